/*
 * Gives typed access to the views of the activity_iemain layout: a header, a TabLayout with a
 * ViewPager2, a line view and a banner area. inflate creates the tree from
 * R.layout.activity_iemain and passes its root to bind. bind checks each required id in a fixed
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first missing id. bannerAdView is exposed as a nested LayoutBannerControlBinding, while
 * bannerAdViewLyt is a plain FrameLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIemainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivSavedWork;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no argument is null.
   */
  private ActivityIemainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivSavedWork, @NonNull View lineView,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro, @NonNull TabLayout tabs,
      @NonNull TextView tvAppName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.clHeader = clHeader;
    this.ivSavedWork = ivSavedWork;
    this.lineView = lineView;
    this.main = main;
    this.pro = pro;
    this.tabs = tabs;
    this.tvAppName = tvAppName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIemainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; the parent is still
    // passed so the root receives layout params from it.
    View root = inflater.inflate(R.layout.activity_iemain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIemainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // Converts the raw included view into its binding before the remaining lookups; if a later
      // lookup fails, this binding is discarded with the rest.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_saved_work;
      ImageView ivSavedWork = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedWork == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Not looked up: the root fills the main role, and the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIemainBinding((ConstraintLayout) rootView, binding_bannerAdView,
          bannerAdViewLyt, clHeader, ivSavedWork, lineView, main, pro, tabs, tvAppName, viewPager);
    }
    // Example: with every view present except tabs, id still equals R.id.tabs, and getResourceName
    // yields a name of the form package:id/tabs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
