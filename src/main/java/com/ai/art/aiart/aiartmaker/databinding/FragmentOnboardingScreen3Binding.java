/*
 * Exposes the views of the fragment_onboarding_screen3 layout as public final fields. Either
 * inflate overload inflates the layout detached and calls bind. bind resolves eight ids in order
 * beneath the root, turns the includeShimmer view into a NativeAd03LoadingBinding along the way,
 * and builds the object through the private constructor only after all of them are found. The
 * first missing id ends the lookups and is reported in a NullPointerException.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class FragmentOnboardingScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cBtn;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final NativeAd03LoadingBinding includeShimmer;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTopText;

  private FragmentOnboardingScreen3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cBtn, @NonNull FrameLayout flAdNative,
      @NonNull NativeAd03LoadingBinding includeShimmer, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView tvBottomText, @NonNull TextView tvDone, @NonNull TextView tvNext,
      @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.cBtn = cBtn;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.indicatorLayout = indicatorLayout;
    this.tvBottomText = tvBottomText;
    this.tvDone = tvDone;
    this.tvNext = tvNext;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. A given parent
    // serves only to build layout parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen3, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreen3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cBtn;
      ConstraintLayout cBtn = ViewBindings.findChildViewById(rootView, id);
      if (cBtn == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Bound immediately after its lookup, ahead of indicatorLayout and the text views.
      NativeAd03LoadingBinding binding_includeShimmer = NativeAd03LoadingBinding.bind(includeShimmer);

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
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

      id = R.id.tvTopText;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast holds only if the layout's root is a
      // ConstraintLayout.
      return new FragmentOnboardingScreen3Binding((ConstraintLayout) rootView, cBtn, flAdNative,
          binding_includeShimmer, indicatorLayout, tvBottomText, tvDone, tvNext, tvTopText);
    }
    // Only a break reaches this line, and id names the view that was missing. With tvBottomText
    // absent, the first four lookups pass, the fifth breaks, and the message ends in
    // id/tvBottomText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
