/*
 * Collects the views of the activity_ieshare_and_saved layout into public final fields, resolving
 * them once when bind runs. Both inflate overloads build the tree and pass its root to bind, and
 * bind is the only place that calls the private constructor. Two entries, bannerAdView and
 * includeShimmer, are included layouts and are stored as their own nested binding objects rather
 * than as plain views. Lookups run in a fixed order, and the first id that yields null ends
 * binding with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class ActivityIeshareAndSavedBinding implements ViewBinding {
  /**
   * Same reference as main; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the banner include, built in bind from the view with the bannerAdView id.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final ConstraintLayout btnFacebookShare;

  @NonNull
  public final ConstraintLayout btnInstagram;

  @NonNull
  public final ConstraintLayout btnShareAll;

  @NonNull
  public final ConstraintLayout btnWhatsappShare;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Nested binding for the view under the includeShimmer id; that layout's own fields are reached
   * through this object.
   */
  @NonNull
  public final NativeAd01LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebookShare;

  @NonNull
  public final ImageView ivRegenrate;

  @NonNull
  public final ImageView ivResultImage;

  @NonNull
  public final ImageView ivSaveNew;

  @NonNull
  public final ImageView ivWhatsappShare;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Not a separate child: bind sets it to the cast root, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout tryAgainButton;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFacebookShare;

  @NonNull
  public final TextView tvNoAdsBtn;

  @NonNull
  public final TextView tvSaveNew;

  @NonNull
  public final TextView tvShareDess;

  @NonNull
  public final TextView tvWhatsappShare;

  /**
   * Private so that only bind can build an instance, and bind calls it only once every lookup has
   * succeeded; every field is therefore non-null, as the annotations state.
   */
  private ActivityIeshareAndSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull ConstraintLayout btnFacebookShare, @NonNull ConstraintLayout btnInstagram,
      @NonNull ConstraintLayout btnShareAll, @NonNull ConstraintLayout btnWhatsappShare,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flAdNative,
      @NonNull NativeAd01LoadingBinding includeShimmer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFacebookShare, @NonNull ImageView ivRegenrate,
      @NonNull ImageView ivResultImage, @NonNull ImageView ivSaveNew,
      @NonNull ImageView ivWhatsappShare, @NonNull View lineView, @NonNull LinearLayout llAction,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro, @NonNull TextView textView5,
      @NonNull ConstraintLayout tryAgainButton, @NonNull TextView tvAppName,
      @NonNull TextView tvFacebookShare, @NonNull TextView tvNoAdsBtn,
      @NonNull TextView tvSaveNew, @NonNull TextView tvShareDess,
      @NonNull TextView tvWhatsappShare) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.btnFacebookShare = btnFacebookShare;
    this.btnInstagram = btnInstagram;
    this.btnShareAll = btnShareAll;
    this.btnWhatsappShare = btnWhatsappShare;
    this.clHeader = clHeader;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.ivBack = ivBack;
    this.ivFacebookShare = ivFacebookShare;
    this.ivRegenrate = ivRegenrate;
    this.ivResultImage = ivResultImage;
    this.ivSaveNew = ivSaveNew;
    this.ivWhatsappShare = ivWhatsappShare;
    this.lineView = lineView;
    this.llAction = llAction;
    this.main = main;
    this.pro = pro;
    this.textView5 = textView5;
    this.tryAgainButton = tryAgainButton;
    this.tvAppName = tvAppName;
    this.tvFacebookShare = tvFacebookShare;
    this.tvNoAdsBtn = tvNoAdsBtn;
    this.tvSaveNew = tvSaveNew;
    this.tvShareDess = tvShareDess;
    this.tvWhatsappShare = tvWhatsappShare;
  }

  /**
   * Returns the view given to bind, which is the inflated layout root when an inflate overload was
   * used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not derived from any
   * parent.
   */
  @NonNull
  public static ActivityIeshareAndSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeshareAndSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed to false so the inflater returns this layout's root rather than
    // the parent; the parent, when given, is used only to produce layout params for the root.
    View root = inflater.inflate(R.layout.activity_ieshare_and_saved, parent, false);
    // Attaching happens only here; a true flag with a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's root: the children are searched for below it, and it is
   * itself cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityIeshareAndSavedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: if the view under tryAgainButton is missing, all earlier lookups, both nested
    // bindings and the main cast have already run, id holds R.id.tryAgainButton, and tv_app_name
    // and the ids after it are never checked.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The include's root is passed to the nested bind before the next lookup; the field keeps
      // the nested binding, not this view.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.btn_facebook_share;
      ConstraintLayout btnFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookShare == null) {
        break missingId;
      }

      id = R.id.btn_instagram_;
      ConstraintLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_share_all;
      ConstraintLayout btnShareAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAll == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp_share;
      ConstraintLayout btnWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappShare == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // on the next statement.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Same pattern as the banner include: the binding, not the raw view, goes into
      // includeShimmer.
      NativeAd01LoadingBinding binding_includeShimmer = NativeAd01LoadingBinding.bind(includeShimmer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_facebook_share;
      ImageView ivFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookShare == null) {
        break missingId;
      }

      id = R.id.iv_regenrate;
      ImageView ivRegenrate = ViewBindings.findChildViewById(rootView, id);
      if (ivRegenrate == null) {
        break missingId;
      }

      id = R.id.iv_result_image;
      ImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.iv_save_new;
      ImageView ivSaveNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveNew == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp_share;
      ImageView ivWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappShare == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it; id still holds the previous id, so a root of
      // another type fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      ConstraintLayout tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_facebook_share;
      TextView tvFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookShare == null) {
        break missingId;
      }

      id = R.id.tv_noAds_Btn;
      TextView tvNoAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBtn == null) {
        break missingId;
      }

      id = R.id.tv_save_new;
      TextView tvSaveNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNew == null) {
        break missingId;
      }

      id = R.id.tv_share_dess;
      TextView tvShareDess = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDess == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_share;
      TextView tvWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappShare == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so main and getRoot return the same object.
      return new ActivityIeshareAndSavedBinding((ConstraintLayout) rootView, binding_bannerAdView,
          bannerAdViewLyt, btnFacebookShare, btnInstagram, btnShareAll, btnWhatsappShare, clHeader,
          flAdNative, binding_includeShimmer, ivBack, ivFacebookShare, ivRegenrate, ivResultImage,
          ivSaveNew, ivWhatsappShare, lineView, llAction, main, pro, textView5, tryAgainButton,
          tvAppName, tvFacebookShare, tvNoAdsBtn, tvSaveNew, tvShareDess, tvWhatsappShare);
    }
    // Resolves the failing numeric id to its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
