/*
 * Binds the views of the fragment_onboarding_screen1 layout to public final fields. Both inflate
 * overloads end in bind. bind looks up each required id beneath the root in a fixed order, wraps
 * the includeShimmer subtree in its own NativeAd03LoadingBinding and passes everything to the
 * private constructor. An instance therefore exists only when every field is non-null; if an id is
 * missing, bind throws instead.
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

public final class FragmentOnboardingScreen1Binding implements ViewBinding {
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

  private FragmentOnboardingScreen1Binding(@NonNull ConstraintLayout rootView,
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
    // Returns the same ConstraintLayout on every call, the one bind passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. Attachment is always
    // false here and is done by hand below, so bind receives the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreen1Binding bind(@NonNull View rootView) {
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
      // Built as soon as its view is found, before the remaining ids are checked.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root view fails
      // here with a ClassCastException.
      return new FragmentOnboardingScreen1Binding((ConstraintLayout) rootView, cBtn, flAdNative,
          binding_includeShimmer, indicatorLayout, tvBottomText, tvDone, tvNext, tvTopText);
    }
    // Reached only through a break, with id holding the first lookup that failed. If tv_done and
    // tv_next are both absent, tv_done is checked first, so the message names it in the
    // package:id/tv_done form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
