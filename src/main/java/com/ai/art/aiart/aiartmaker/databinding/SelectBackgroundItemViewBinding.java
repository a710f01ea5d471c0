/*
 * Binds the select_background_item_view layout, a ConstraintLayout root with three
 * ShapeableImageViews, to typed final fields. inflate produces the tree and hands it to bind,
 * which may also be called directly on an existing tree. The three ids are resolved in order
 * before the private constructor runs, so an instance never holds a null view. A missing id stops
 * binding with a NullPointerException naming it.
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

public final class SelectBackgroundItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ShapeableImageView colorImage;

  @NonNull
  public final ShapeableImageView tickImage;

  private SelectBackgroundItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectBackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so layout params still come from the parent. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.select_background_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBackgroundItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so the break path knows which view was absent.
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

      // Runs after all three lookups. A root of a class other than ConstraintLayout throws a
      // ClassCastException at this cast.
      return new SelectBackgroundItemViewBinding((ConstraintLayout) rootView, background,
          colorImage, tickImage);
    }
    // Only the first gap is reported. For example, if background and tickImage were both missing,
    // the message would name background, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
