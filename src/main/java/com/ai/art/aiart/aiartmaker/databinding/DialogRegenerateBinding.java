/*
 * Gives typed access to the dialog_regenerate layout: two ConstraintLayouts with the ids
 * cBtn_no_ad and cBtn_watch_ad, plus a cancel text view. inflate loads the layout and passes its
 * root to bind. bind builds the binding only when all three views are found, and otherwise throws
 * with the first missing id.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

/**
 * Holds the views of layout dialog_regenerate, whose root must be a ConstraintLayout.
 */
public final class DialogRegenerateBinding implements ViewBinding {
  /**
   * The layout root, kept as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cBtnNoAd;

  @NonNull
  public final ConstraintLayout cBtnWatchAd;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so a binding exists only after bind has found all three views, keeping the NonNull
   * fields non-null.
   */
  private DialogRegenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cBtnNoAd, @NonNull ConstraintLayout cBtnWatchAd,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cBtnNoAd = cBtnNoAd;
    this.cBtnWatchAd = cBtnWatchAd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when attachToParent is true. In that case
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_regenerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its id.
   */
  @NonNull
  public static DialogRegenerateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order cBtn_no_ad, cBtn_watch_ad, tv_cancel, and id tracks the
      // current one, so the error names the first missing view in that order.
      id = R.id.cBtn_no_ad;
      ConstraintLayout cBtnNoAd = ViewBindings.findChildViewById(rootView, id);
      if (cBtnNoAd == null) {
        break missingId;
      }

      id = R.id.cBtn_watch_ad;
      ConstraintLayout cBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (cBtnWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRegenerateBinding((ConstraintLayout) rootView, cBtnNoAd, cBtnWatchAd,
          tvCancel);
    }
    // For example, a missing cBtn_watch_ad leaves id at R.id.cBtn_watch_ad, whose full resource
    // name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
