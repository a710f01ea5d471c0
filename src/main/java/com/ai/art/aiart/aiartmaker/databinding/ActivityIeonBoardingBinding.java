/*
 * Gives typed access to the views of the activity_ieon_boarding layout: a ViewPager2, an indicator
 * LinearLayout, a ConstraintLayout named cBtn, a FrameLayout and an ImageView. inflate produces
 * the root, and bind fills all six public fields, treating the root as main. If an id is absent,
 * bind throws a NullPointerException naming the first one it could not find.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.art.aiart.aiartmaker.R;

public final class ActivityIeonBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cBtn;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imvCloseFullNative;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind constructs instances, after the five id lookups succeed.
   */
  private ActivityIeonBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cBtn, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imvCloseFullNative, @NonNull LinearLayout indicatorLayout,
      @NonNull ConstraintLayout main, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cBtn = cBtn;
    this.flAdNative = flAdNative;
    this.imvCloseFullNative = imvCloseFullNative;
    this.indicatorLayout = indicatorLayout;
    this.main = main;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that main holds.
    return rootView;
  }

  @NonNull
  public static ActivityIeonBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeonBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; addView below does the attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ieon_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIeonBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups break out here with id left at the failing resource, which the code after the
    // block turns into the error message.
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

      id = R.id.imvCloseFullNative;
      ImageView imvCloseFullNative = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseFullNative == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // main is the root itself; the cast throws ClassCastException when the layout's root is some
      // other view type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIeonBoardingBinding((ConstraintLayout) rootView, cBtn, flAdNative,
          imvCloseFullNative, indicatorLayout, main, viewPager);
    }
    // Example: a layout lacking indicatorLayout but holding cBtn, flAdNative and
    // imvCloseFullNative produces a message ending in package:id/indicatorLayout, and viewPager is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
