/*
 * Binds the fragment_onboarding_screen2 layout's views to public final fields, including a
 * LottieAnimationView, a ConstraintLayout Group and an AppCompatTextView for the swipe elements.
 * inflate inflates the layout detached and hands its root to bind. bind checks eleven ids one
 * after another beneath that root, wraps the includeShimmer subtree in a NativeAd03LoadingBinding,
 * and only then calls the private constructor. Any absent id stops the chain and bind throws, so
 * no instance is created with a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentOnboardingScreen2Binding implements ViewBinding {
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
  public final LottieAnimationView swipeAnimation;

  @NonNull
  public final Group swipeLyt;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvSwipe;

  @NonNull
  public final TextView tvTopText;

  private FragmentOnboardingScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cBtn, @NonNull FrameLayout flAdNative,
      @NonNull NativeAd03LoadingBinding includeShimmer, @NonNull LinearLayout indicatorLayout,
      @NonNull LottieAnimationView swipeAnimation, @NonNull Group swipeLyt,
      @NonNull TextView tvBottomText, @NonNull TextView tvDone, @NonNull TextView tvNext,
      @NonNull AppCompatTextView tvSwipe, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.cBtn = cBtn;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.indicatorLayout = indicatorLayout;
    this.swipeAnimation = swipeAnimation;
    this.swipeLyt = swipeLyt;
    this.tvBottomText = tvBottomText;
    this.tvDone = tvDone;
    this.tvNext = tvNext;
    this.tvSwipe = tvSwipe;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a root with no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout parameters, and
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen2, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreen2Binding bind(@NonNull View rootView) {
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
      // The view found for includeShimmer is bound straight away, so the nested binding's lookups
      // run before swipe_animation and the later ids are checked.
      NativeAd03LoadingBinding binding_includeShimmer = NativeAd03LoadingBinding.bind(includeShimmer);

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.swipe_animation;
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.swipe_lyt;
      Group swipeLyt = ViewBindings.findChildViewById(rootView, id);
      if (swipeLyt == null) {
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

      id = R.id.tv_swipe;
      AppCompatTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast expects a ConstraintLayout root and
      // throws ClassCastException for any other.
      return new FragmentOnboardingScreen2Binding((ConstraintLayout) rootView, cBtn, flAdNative,
          binding_includeShimmer, indicatorLayout, swipeAnimation, swipeLyt, tvBottomText, tvDone,
          tvNext, tvSwipe, tvTopText);
    }
    // id still holds the lookup that broke out. If swipe_lyt alone is absent, the first five
    // lookups pass, the sixth breaks, and the message ends with id/swipe_lyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
