/*
 * Binds the views of the activity_iesplash layout to public final fields in one pass, so the
 * screen's code reads them by field. Inflating goes through either inflate overload into bind, the
 * only caller of the private constructor. bind checks each id in a fixed order, turns the
 * bannerAdView include into its nested binding, and throws NullPointerException naming the first
 * id it cannot find.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityIesplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  /**
   * Nested binding built from the included banner view, not the view itself.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final ConstraintLayout cvGetStart;

  @NonNull
  public final View lineView;

  /**
   * The cast root, so the same object as rootView rather than a separately found child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View view;

  /**
   * Reached only from bind after all lookups succeed, so none of these fields can be null.
   */
  private ActivityIesplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adText,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull ConstraintLayout cvGetStart, @NonNull View lineView, @NonNull ConstraintLayout main,
      @NonNull SpinKitView spinKit, @NonNull ImageView splashBg, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull View view) {
    this.rootView = rootView;
    this.adText = adText;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.cvGetStart = cvGetStart;
    this.lineView = lineView;
    this.main = main;
    this.spinKit = spinKit;
    this.splashBg = splashBg;
    this.title1 = title1;
    this.title2 = title2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIesplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIesplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; a given parent only supplies
    // layout params, and a true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_iesplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works only on this layout's root, which must be a ConstraintLayout; children are found by id
   * below it.
   */
  @NonNull
  public static ActivityIesplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: with ad_text present but splash_bg absent, the lookups through spin_kit and the
      // main cast run, id is left at R.id.splash_bg, and title1, title2 and view are not checked.
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The nested bind receives the include's root before bannerAdViewLyt is looked up.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.cvGetStart;
      ConstraintLayout cvGetStart = ViewBindings.findChildViewById(rootView, id);
      if (cvGetStart == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup and no change to id here: a root of the wrong type throws ClassCastException,
      // not the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.splash_bg;
      ImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityIesplashBinding((ConstraintLayout) rootView, adText,
          binding_bannerAdView, bannerAdViewLyt, cvGetStart, lineView, main, spinKit, splashBg,
          title1, title2, view);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
