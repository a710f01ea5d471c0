/*
 * Binds the select_background_image_layout tree to typed final fields: the ConstraintLayout root
 * and three ShapeableImageViews looked up by id. inflate creates the tree and forwards it to bind,
 * and bind can also wrap a tree created elsewhere. Construction happens only after every lookup
 * succeeds, so each field of an instance is non-null. The first absent id aborts binding with a
 * NullPointerException.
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

public final class SelectBackgroundImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ShapeableImageView colorImage;

  @NonNull
  public final ShapeableImageView tickImage;

  private SelectBackgroundImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView background, @NonNull ShapeableImageView colorImage,
      @NonNull ShapeableImageView tickImage) {
    this.rootView = rootView;
    this.background = background;
    this.colorImage = colorImage;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBackgroundImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBackgroundImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_background_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBackgroundImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves it holding the first id that found no
    // view.
    missingId: {
      id = R.id.background;
      ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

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

      // Reached only with all three views found. The root must be a ConstraintLayout, or this cast
      // throws a ClassCastException.
      return new SelectBackgroundImageLayoutBinding((ConstraintLayout) rootView, background,
          colorImage, tickImage);
    }
    // With colorImage missing, background is found, the block exits at the second check, and
    // tickImage is never looked for. The message then carries colorImage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
