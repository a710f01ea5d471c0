/*
 * Binds the views of the fragment_onboarding_screen4 layout, among them a MaterialCardView, an
 * ImageView and a SwitchCompat, to public final fields. inflate produces the detached layout root
 * and passes it to bind. bind checks ten ids beneath it in a fixed order, converts the
 * includeShimmer view into a NativeAd03LoadingBinding, and calls the private constructor once all
 * are present. If any id is missing, bind throws a NullPointerException naming it, so an instance
 * never holds a null field.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentOnboardingScreen4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cBtn;

  @NonNull
  public final MaterialCardView cvPermission;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NativeAd03LoadingBinding includeShimmer;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final SwitchCompat sbBusyMode;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNext;

  private FragmentOnboardingScreen4Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cBtn,
      @NonNull MaterialCardView cvPermission, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imageView, @NonNull NativeAd03LoadingBinding includeShimmer,
      @NonNull LinearLayout indicatorLayout, @NonNull SwitchCompat sbBusyMode,
      @NonNull TextView tvChoice1, @NonNull TextView tvDone, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cBtn = cBtn;
    this.cvPermission = cvPermission;
    this.flAdNative = flAdNative;
    this.imageView = imageView;
    this.includeShimmer = includeShimmer;
    this.indicatorLayout = indicatorLayout;
    this.sbBusyMode = sbBusyMode;
    this.tvChoice1 = tvChoice1;
    this.tvDone = tvDone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no layout parameters until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Since attachToRoot is false,
    // inflate returns the layout root that bind needs, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreen4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cBtn;
      ConstraintLayout cBtn = ViewBindings.findChildViewById(rootView, id);
      if (cBtn == null) {
        break missingId;
      }

      id = R.id.cvPermission;
      MaterialCardView cvPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvPermission == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Built right after its view is found, so its lookups run before indicatorLayout,
      // sb_busy_mode and the rest are checked.
      NativeAd03LoadingBinding binding_includeShimmer = NativeAd03LoadingBinding.bind(includeShimmer);

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.sb_busy_mode;
      SwitchCompat sbBusyMode = ViewBindings.findChildViewById(rootView, id);
      if (sbBusyMode == null) {
        break missingId;
      }

      id = R.id.tv_choice1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All ten views were found; the cast succeeds only if the layout's root is a
      // ConstraintLayout.
      return new FragmentOnboardingScreen4Binding((ConstraintLayout) rootView, cBtn, cvPermission,
          flAdNative, imageView, binding_includeShimmer, indicatorLayout, sbBusyMode, tvChoice1,
          tvDone, tvNext);
    }
    // id holds the lookup that broke out of the block. With only tv_choice1 absent, the first
    // seven lookups pass, the eighth breaks, and the message ends in id/tv_choice1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
