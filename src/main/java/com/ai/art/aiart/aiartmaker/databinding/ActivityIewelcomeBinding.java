/*
 * Gives typed access to the views of the activity_iewelcome layout through the same
 * inflate-then-bind path: inflate creates the layout, and bind finds each required child by id and
 * passes them to the private constructor. The includeShimmer child is not stored as a bare view;
 * it is wrapped by NativeAd06LoadingBinding.bind, so callers reach its inner views through that
 * nested binding. The main field is the root itself rather than a looked-up child, so main and
 * getRoot return the same object. A missing id aborts with a NullPointerException naming it.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityIewelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cNextBtn;

  @NonNull
  public final MaterialCardView cvImageEnhancer;

  @NonNull
  public final MaterialCardView cvTextToImage;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imvCheck1;

  @NonNull
  public final ImageView imvCheck2;

  /**
   * A nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  @NonNull
  public final View view;

  private ActivityIewelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cNextBtn, @NonNull MaterialCardView cvImageEnhancer,
      @NonNull MaterialCardView cvTextToImage, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imvCheck1, @NonNull ImageView imvCheck2,
      @NonNull NativeAd06LoadingBinding includeShimmer, @NonNull ConstraintLayout main,
      @NonNull ImageView splashBg, @NonNull TextView title, @NonNull TextView tvChoice1,
      @NonNull TextView tvChoice2, @NonNull View view) {
    this.rootView = rootView;
    this.cNextBtn = cNextBtn;
    this.cvImageEnhancer = cvImageEnhancer;
    this.cvTextToImage = cvTextToImage;
    this.flAdNative = flAdNative;
    this.imvCheck1 = imvCheck1;
    this.imvCheck2 = imvCheck2;
    this.includeShimmer = includeShimmer;
    this.main = main;
    this.splashBg = splashBg;
    this.title = title;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIewelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIewelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back while parent still supplies
    // layout params; attaching happens by hand below, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_iewelcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIewelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As in the other binding, id is set before each lookup so a break leaves the failing id in
    // place for the error message.
    missingId: {
      id = R.id.cNextBtn;
      ConstraintLayout cNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (cNextBtn == null) {
        break missingId;
      }

      id = R.id.cvImageEnhancer;
      MaterialCardView cvImageEnhancer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageEnhancer == null) {
        break missingId;
      }

      id = R.id.cvTextToImage;
      MaterialCardView cvTextToImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTextToImage == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imv_check1;
      ImageView imvCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck1 == null) {
        break missingId;
      }

      id = R.id.imv_check2;
      ImageView imvCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck2 == null) {
        break missingId;
      }

      // Only the included root is checked here; the nested binding is then built from whatever
      // view this lookup found.
      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      // No lookup and no null check, since main is the root. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.splash_bg;
      ImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_choice1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_choice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The first two ConstraintLayout arguments, rootView and main, refer to the same object, so
      // getRoot and main agree.
      return new ActivityIewelcomeBinding((ConstraintLayout) rootView, cNextBtn, cvImageEnhancer,
          cvTextToImage, flAdNative, imvCheck1, imvCheck2, binding_includeShimmer, main, splashBg,
          title, tvChoice1, tvChoice2, view);
    }
    // Reached only after a break; the message names the missing id in package:type/entry form, for
    // example ...:id/tv_choice2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
