/*
 * Binds the view_all_background_item_view layout to typed final fields: its ConstraintLayout root
 * plus three ShapeableImageViews found by id. inflate creates the tree and passes it to bind, and
 * bind also works on a tree inflated elsewhere. Every lookup is checked before construction, so
 * all fields of an instance are non-null. The first id without a matching view aborts binding with
 * a NullPointerException.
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

public final class ViewAllBackgroundItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ShapeableImageView colorImage;

  @NonNull
  public final ShapeableImageView tickImage;

  private ViewAllBackgroundItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAllBackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllBackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens below through addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_all_background_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllBackgroundItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so on a break it names the first view that could not
    // be found.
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

      // Reached once all three views exist. The root is cast here, so a root that is not a
      // ConstraintLayout raises a ClassCastException.
      return new ViewAllBackgroundItemViewBinding((ConstraintLayout) rootView, background,
          colorImage, tickImage);
    }
    // For example, if tickImage alone were missing, the first two lookups succeed, the third
    // breaks, and the message names tickImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
