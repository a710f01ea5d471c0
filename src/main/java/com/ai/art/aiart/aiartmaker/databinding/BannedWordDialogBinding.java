/*
 * Binds a dialog layout whose ConstraintLayout root holds a CardView, a feedbackLayout container,
 * a text view and two LinearLayouts, one of them with id tryAgainButton. The inflate overloads
 * create R.layout.banned_word_dialog and pass its root to bind. bind finds the five children in
 * declaration order and throws a NullPointerException naming the first id it does not find.
 * Behaviour such as click handling is set up by the caller; this class only holds the references.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class BannedWordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout tryAgainButton;

  /**
   * Only bind calls this constructor, after checking that each argument is non-null.
   */
  private BannedWordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView7, @NonNull ConstraintLayout feedbackLayout,
      @NonNull LinearLayout linearLayout9, @NonNull TextView textView11,
      @NonNull LinearLayout tryAgainButton) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.feedbackLayout = feedbackLayout;
    this.linearLayout9 = linearLayout9;
    this.textView11 = textView11;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannedWordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static BannedWordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.banned_word_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannedWordDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break carries the missing view's id out of the
    // block.
    missingId: {
      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      LinearLayout tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another class throws a
      // ClassCastException only after all five children were found.
      return new BannedWordDialogBinding((ConstraintLayout) rootView, cardView7, feedbackLayout,
          linearLayout9, textView11, tryAgainButton);
    }
    // Converts the id left by the break into its package:type/entry name. For example, an absent
    // tryAgainButton gives a message ending in :id/tryAgainButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
