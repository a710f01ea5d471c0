/*
 * Binds the recolor_colors_itemview layout, a ConstraintLayout holding two ShapeableImageViews and
 * a TextView, to typed final fields. inflate builds the tree and passes it to bind. bind checks
 * the three ids in order and builds the object only when all of them are found. The first missing
 * id raises a NullPointerException carrying its resource name.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class RecolorColorsItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final ShapeableImageView filterImage;

  @NonNull
  public final TextView filterName;

  private RecolorColorsItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backgroundImage, @NonNull ShapeableImageView filterImage,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.filterImage = filterImage;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecolorColorsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecolorColorsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only when asked. attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.recolor_colors_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecolorColorsItemviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the view that is missing.
    missingId: {
      id = R.id.backgroundImage;
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ShapeableImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once all three children were found.
      return new RecolorColorsItemviewBinding((ConstraintLayout) rootView, backgroundImage,
          filterImage, filterName);
    }
    // For example, a tree with backgroundImage but no filter_image stops at the second lookup. The
    // message then names filter_image, and filterName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
