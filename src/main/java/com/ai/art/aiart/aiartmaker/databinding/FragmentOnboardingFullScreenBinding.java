/*
 * Binds the fragment_onboarding_full_screen layout, whose ConstraintLayout root holds two required
 * children: a FrameLayout and an included view, wrapped as a LoadingNativeAdFullScreenBinding. The
 * inflate overloads build the tree and pass it to bind. bind checks both ids in order, throws on
 * the first one missing, and otherwise constructs the binding whose getRoot returns the cast root.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class FragmentOnboardingFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNativeFullScreen;

  /**
   * A nested binding created in bind from the included view, so that layout's views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LoadingNativeAdFullScreenBinding includeShimmerFullScreen;

  private FragmentOnboardingFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNativeFullScreen,
      @NonNull LoadingNativeAdFullScreenBinding includeShimmerFullScreen) {
    this.rootView = rootView;
    this.flAdNativeFullScreen = flAdNativeFullScreen;
    this.includeShimmerFullScreen = includeShimmerFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, returning a detached root with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_full_screen, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFullScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names flAdNativeFullScreen.
      id = R.id.flAdNativeFullScreen;
      FrameLayout flAdNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (flAdNativeFullScreen == null) {
        break missingId;
      }

      id = R.id.includeShimmerFullScreen;
      View includeShimmerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerFullScreen == null) {
        break missingId;
      }
      // id is not updated for this call, so a failure inside LoadingNativeAdFullScreenBinding.bind
      // propagates from that method, not from the report below.
      LoadingNativeAdFullScreenBinding binding_includeShimmerFullScreen = LoadingNativeAdFullScreenBinding.bind(includeShimmerFullScreen);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingFullScreenBinding((ConstraintLayout) rootView,
          flAdNativeFullScreen, binding_includeShimmerFullScreen);
    }
    // Example: with includeShimmerFullScreen absent, id holds R.id.includeShimmerFullScreen and
    // the message ends with a name such as
    // com.ai.art.aiart.aiartmaker:id/includeShimmerFullScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
