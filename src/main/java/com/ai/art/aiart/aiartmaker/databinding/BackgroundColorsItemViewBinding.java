/*
 * Binds a small item layout that holds two ShapeableImageView children, colorImage and tickImage,
 * under a ConstraintLayout root. inflate builds R.layout.background_colors_item_view and calls
 * bind, which either finds both views or throws a NullPointerException naming the first missing
 * id. The binding itself sets no image, colour or visibility on either view.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BackgroundColorsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorImage;

  @NonNull
  public final ShapeableImageView tickImage;

  private BackgroundColorsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView colorImage, @NonNull ShapeableImageView tickImage) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundColorsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from parent while
   * leaving it detached. parent must be non-null when attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static BackgroundColorsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_colors_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundColorsItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If colorImage is missing, tickImage is never searched and the exception names colorImage's
    // id.
    missingId: {
      id = R.id.colorImage;
      ShapeableImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.tickImage;
      ShapeableImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another class throws a ClassCastException here.
      return new BackgroundColorsItemViewBinding((ConstraintLayout) rootView, colorImage,
          tickImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
