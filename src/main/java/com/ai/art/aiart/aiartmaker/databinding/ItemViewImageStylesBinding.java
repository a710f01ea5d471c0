/*
 * Gives typed access to one style item layout: two CardViews, a ConstraintLayout, an ImageView and
 * a TextView. inflate creates the root and passes it to bind. bind resolves the five ids under
 * that root in order and builds the binding only if all are found, otherwise it throws naming the
 * first missing id.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class ItemViewImageStylesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvItemBg;

  /**
   * Holds a ConstraintLayout, not an ImageView. The lookup in bind assigns to this type, so the
   * layout must declare a ConstraintLayout under iv_premium or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivPremium;

  @NonNull
  public final ImageView ivStylesImage;

  @NonNull
  public final TextView tvStyleName;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ItemViewImageStylesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItem,
      @NonNull CardView cvItemBg, @NonNull ConstraintLayout ivPremium,
      @NonNull ImageView ivStylesImage, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.cvItemBg = cvItemBg;
    this.ivPremium = ivPremium;
    this.ivStylesImage = ivStylesImage;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewImageStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewImageStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater
    // itself; addView below does that only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_image_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewImageStylesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // cv_item is also looked up by the image size item binding. That causes no clash, because
      // each lookup searches only under the root it is given.
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cv_item_bg;
      CardView cvItemBg = ViewBindings.findChildViewById(rootView, id);
      if (cvItemBg == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ConstraintLayout ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_styles_image;
      ImageView ivStylesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStylesImage == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; five non-null children are passed in the constructor's parameter
      // order.
      return new ItemViewImageStylesBinding((ConstraintLayout) rootView, cvItem, cvItemBg,
          ivPremium, ivStylesImage, tvStyleName);
    }
    // Reached only after a break, with id left on the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
