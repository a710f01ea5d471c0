/*
 * Looks up the views of the activity_ieselected_image layout once and keeps them in public final
 * fields, so callers reach each child by field instead of repeated id searches. Either inflate
 * overload builds the view tree and hands its root to bind, which is the only path that creates an
 * instance. bind checks each required id in a fixed order and throws on the first one it cannot
 * find. The root must be a ConstraintLayout, and it is exposed both through getRoot and through
 * the main field.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityIeselectedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included banner layout, not a plain view; bind builds it from the
   * view found under the bannerAdView id.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final ConstraintLayout cBtn;

  @NonNull
  public final ConstraintLayout cBtnNoAd;

  @NonNull
  public final ConstraintLayout cSubscribedBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final VideoView ivVideo;

  @NonNull
  public final View lineView;

  /**
   * Refers to the same object as rootView, since bind casts the root rather than searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBetterEffectNoAds;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNoAdsBtn;

  @NonNull
  public final TextView tvSubscribedBtn;

  @NonNull
  public final TextView tvWatchAd;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is null in a built instance.
   */
  private ActivityIeselectedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull ConstraintLayout cBtn, @NonNull ConstraintLayout cBtnNoAd,
      @NonNull ConstraintLayout cSubscribedBtn, @NonNull CardView cardView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectedImage, @NonNull VideoView ivVideo, @NonNull View lineView,
      @NonNull ConstraintLayout main, @NonNull SpinKitView spinKit, @NonNull TextView tvAppName,
      @NonNull TextView tvBetterEffectNoAds, @NonNull TextView tvBtn, @NonNull TextView tvNoAdsBtn,
      @NonNull TextView tvSubscribedBtn, @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.cBtn = cBtn;
    this.cBtnNoAd = cBtnNoAd;
    this.cSubscribedBtn = cSubscribedBtn;
    this.cardView = cardView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivSelectedImage = ivSelectedImage;
    this.ivVideo = ivVideo;
    this.lineView = lineView;
    this.main = main;
    this.spinKit = spinKit;
    this.tvAppName = tvAppName;
    this.tvBetterEffectNoAds = tvBetterEffectNoAds;
    this.tvBtn = tvBtn;
    this.tvNoAdsBtn = tvNoAdsBtn;
    this.tvSubscribedBtn = tvSubscribedBtn;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Returns the root passed to bind; after an inflate call that is the view freshly inflated from
   * the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout params come from no parent, and it stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIeselectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeselectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root
    // instead of the parent; a non-null parent still lets the inflater build matching layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_ieselected_image, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent ends in a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: every lookup searches below it, and the root itself is
   * cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityIeselectedImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: if cardView is absent, the lookups for bannerAdView through cSubscribedBtn succeed,
    // id is left at R.id.cardView, and the message ends with that id's resource name; cl_header
    // and the later ids are never checked.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The found include root is passed to the nested binding's bind before the next id is
      // checked; the field then keeps that nested binding.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.cBtn;
      ConstraintLayout cBtn = ViewBindings.findChildViewById(rootView, id);
      if (cBtn == null) {
        break missingId;
      }

      id = R.id.cBtn_no_ad;
      ConstraintLayout cBtnNoAd = ViewBindings.findChildViewById(rootView, id);
      if (cBtnNoAd == null) {
        break missingId;
      }

      id = R.id.cSubscribedBtn;
      ConstraintLayout cSubscribedBtn = ViewBindings.findChildViewById(rootView, id);
      if (cSubscribedBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_selected_image;
      ImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      VideoView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup for main: the root is reused and id is not updated, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_better_effect_no_ads;
      TextView tvBetterEffectNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetterEffectNoAds == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_noAds_Btn;
      TextView tvNoAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBtn == null) {
        break missingId;
      }

      id = R.id.tvSubscribedBtn;
      TextView tvSubscribedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedBtn == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // The cast repeats the one made for main, so rootView and main end up as the same reference.
      return new ActivityIeselectedImageBinding((ConstraintLayout) rootView, binding_bannerAdView,
          bannerAdViewLyt, cBtn, cBtnNoAd, cSubscribedBtn, cardView, clHeader, ivBack,
          ivSelectedImage, ivVideo, lineView, main, spinKit, tvAppName, tvBetterEffectNoAds, tvBtn,
          tvNoAdsBtn, tvSubscribedBtn, tvWatchAd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
