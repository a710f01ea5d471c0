/*
 * Wraps the views of the flag_dialog_layout layout in one object with a typed, non-null field per
 * view, so callers reach each view without their own lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each of the fourteen required children by id, stops at
 * the first one that is absent, and otherwise calls the private constructor. getRoot then returns
 * the top view. Because an instance is only built after every lookup succeeds, no field of a
 * returned binding is null.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class FlagDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the root view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout thumbsDownLayout;

  @NonNull
  public final LinearLayout thumbsUpLayout;

  @NonNull
  public final TextView tvLang;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. bind
   * reaches this constructor only after every lookup has returned a non-null view.
   */
  private FlagDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView7,
      @NonNull ConstraintLayout feedbackLayout, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout9,
      @NonNull ConstraintLayout mainLayout, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull LinearLayout submitLayout,
      @NonNull TextView textView11, @NonNull TextView textView9,
      @NonNull LinearLayout thumbsDownLayout, @NonNull LinearLayout thumbsUpLayout,
      @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.feedbackLayout = feedbackLayout;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout9 = linearLayout9;
    this.mainLayout = mainLayout;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.submitLayout = submitLayout;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.thumbsDownLayout = thumbsDownLayout;
    this.thumbsUpLayout = thumbsUpLayout;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and gets no layout
   * parameters from a container; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FlagDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so when present it supplies layout parameters
    // for the root without adding it; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.flag_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate, and throws NullPointerException
   * rather than return a binding with a missing view.
   */
  @NonNull
  public static FlagDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so after a break it
      // names exactly the first absent view and no later id is checked.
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.thumbsDownLayout;
      LinearLayout thumbsDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownLayout == null) {
        break missingId;
      }

      id = R.id.thumbsUpLayout;
      LinearLayout thumbsUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpLayout == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException instead of the missing-view
      // error.
      return new FlagDialogLayoutBinding((ConstraintLayout) rootView, cardView7, feedbackLayout,
          imageView7, imageView8, linearLayout9, mainLayout, radioButton, radioButton2,
          submitLayout, textView11, textView9, thumbsDownLayout, thumbsUpLayout, tvLang);
    }
    // Example: if the tree lacks feedbackLayout, id still holds R.id.feedbackLayout,
    // getResourceName returns the package:type/entry form such as
    // com.ai.art.aiart.aiartmaker:id/feedbackLayout, and the thrown message reads Missing required
    // view with ID: com.ai.art.aiart.aiartmaker:id/feedbackLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
