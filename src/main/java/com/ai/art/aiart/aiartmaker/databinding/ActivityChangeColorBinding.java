/*
 * Holds direct references to the views of the activity_change_color layout so callers avoid
 * repeated lookups. inflate turns the layout into a view tree, attaches it to a parent if asked,
 * and passes the root to bind. bind looks up each required child by ID in a fixed order and wraps
 * the included banner view in its own binding. It then hands everything to the private
 * constructor. If a required child is missing, bind stops at the first gap and throws a
 * NullPointerException naming that ID. The root must be a ConstraintLayout, since bind casts it.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityChangeColorBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it as the top of the inflated tree.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView allBackgroundsRecyclerView;

  /**
   * Not a raw view: this nested binding wraps the included banner layout found under the
   * bannerAdView ID, so that layout's own children are reached through this object.
   */
  public final LayoutBannerControlBinding bannerAdView;

  public final FrameLayout bannerAdViewLyt;

  public final CardView cardView;

  public final ConstraintLayout changeColorButton;

  public final ConstraintLayout clHeader;

  public final RecyclerView colorsRecyclerView;

  public final ComposeView composeView;

  public final ConstraintLayout constraintLayout3;

  public final LinearLayout flagIcon;

  public final ImageView imageView9;

  public final ImageView ivBack;

  public final ShapeableImageView ivSelectedImage;

  public final View lineView;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is the same instance as
   * rootView.
   */
  public final ConstraintLayout main;

  public final ConstraintLayout replaceBgBtnWithoutAds;

  public final TextView replaceWithNoAds;

  public final ConstraintLayout saveButton;

  public final SpinKitView spinKit;

  public final TextView textView;

  public final TextView textView12;

  public final TextView tvAppName;

  public final TextView tvBetterEffectNoAds;

  public final TextView tvNoAdsBtn;

  public final ConstraintLayout viewAllBackgroundLayout;

  public final LinearLayout warningLayout;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up child for
   * null; the constructor just stores the references.
   */
  private ActivityChangeColorBinding(ConstraintLayout rootView,
      RecyclerView allBackgroundsRecyclerView,
      LayoutBannerControlBinding bannerAdView, FrameLayout bannerAdViewLyt,
      CardView cardView, ConstraintLayout changeColorButton,
      ConstraintLayout clHeader, RecyclerView colorsRecyclerView,
      ComposeView composeView, ConstraintLayout constraintLayout3,
      LinearLayout flagIcon, ImageView imageView9, ImageView ivBack,
      ShapeableImageView ivSelectedImage, View lineView,
      ConstraintLayout main, ConstraintLayout replaceBgBtnWithoutAds,
      TextView replaceWithNoAds, ConstraintLayout saveButton,
      SpinKitView spinKit, TextView textView, TextView textView12,
      TextView tvAppName, TextView tvBetterEffectNoAds,
      TextView tvNoAdsBtn, ConstraintLayout viewAllBackgroundLayout,
      LinearLayout warningLayout) {
    this.rootView = rootView;
    this.allBackgroundsRecyclerView = allBackgroundsRecyclerView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.cardView = cardView;
    this.changeColorButton = changeColorButton;
    this.clHeader = clHeader;
    this.colorsRecyclerView = colorsRecyclerView;
    this.composeView = composeView;
    this.constraintLayout3 = constraintLayout3;
    this.flagIcon = flagIcon;
    this.imageView9 = imageView9;
    this.ivBack = ivBack;
    this.ivSelectedImage = ivSelectedImage;
    this.lineView = lineView;
    this.main = main;
    this.replaceBgBtnWithoutAds = replaceBgBtnWithoutAds;
    this.replaceWithNoAds = replaceWithNoAds;
    this.saveButton = saveButton;
    this.spinKit = spinKit;
    this.textView = textView;
    this.textView12 = textView12;
    this.tvAppName = tvAppName;
    this.tvBetterEffectNoAds = tvBetterEffectNoAds;
    this.tvNoAdsBtn = tvNoAdsBtn;
    this.viewAllBackgroundLayout = viewAllBackgroundLayout;
    this.warningLayout = warningLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the returned root gets no layout params from a
   * parent and the caller must add it to the screen, for example via
   * setContentView(binding.getRoot()).
   */
  public static ActivityChangeColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root is added by hand below; with attachToRoot true, inflate would return the
    // parent, and bind would then be given the wrong root.
    View root = inflater.inflate(R.layout.activity_change_color, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeColorBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Labeled block used as a forward jump: any break skips the return and falls through to the
    // error path after the block. Lookups run in the order shown, so only the first missing ID is
    // reported; for example, if both cardView and warningLayout are absent, the message names
    // cardView.
    missingId: {
      id = R.id.allBackgroundsRecyclerView;
      RecyclerView allBackgroundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allBackgroundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The included banner layout is found as a plain View and then bound as its own binding;
      // this nested bind runs only after the null check above has passed.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.changeColorButton;
      ConstraintLayout changeColorButton = ViewBindings.findChildViewById(rootView, id);
      if (changeColorButton == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.colorsRecyclerView;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      LinearLayout flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_selected_image;
      ShapeableImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so main needs no null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.replaceBgBtnWithoutAds;
      ConstraintLayout replaceBgBtnWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (replaceBgBtnWithoutAds == null) {
        break missingId;
      }

      id = R.id.replaceWithNoAds;
      TextView replaceWithNoAds = ViewBindings.findChildViewById(rootView, id);
      if (replaceWithNoAds == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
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

      id = R.id.tv_noAds_Btn;
      TextView tvNoAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBtn == null) {
        break missingId;
      }

      id = R.id.viewAllBackgroundLayout;
      ConstraintLayout viewAllBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed as both the
      // rootView and main arguments.
      return new ActivityChangeColorBinding((ConstraintLayout) rootView, allBackgroundsRecyclerView,
          binding_bannerAdView, bannerAdViewLyt, cardView, changeColorButton, clHeader,
          colorsRecyclerView, composeView, constraintLayout3, flagIcon, imageView9, ivBack,
          ivSelectedImage, lineView, main, replaceBgBtnWithoutAds, replaceWithNoAds, saveButton,
          spinKit, textView, textView12, tvAppName, tvBetterEffectNoAds, tvNoAdsBtn,
          viewAllBackgroundLayout, warningLayout);
    }
    // Turns the numeric ID left in id by the failing step into its full resource name for the
    // message, for example a name ending in id/spin_kit when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails here with its ID named,
    // instead of leaving a null field that fails later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
