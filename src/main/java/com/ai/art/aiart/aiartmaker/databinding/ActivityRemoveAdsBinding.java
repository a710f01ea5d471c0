/*
 * Holds typed references to the views of the remove-ads screen layout so callers can use them
 * without calling findViewById themselves. Both inflate overloads inflate
 * R.layout.activity_remove_ads and then pass the root to bind. bind resolves every required child
 * by id and builds the instance through the private constructor. If any id has no matching view,
 * no binding is returned and bind throws instead. All fields are final and set once, so a binding
 * always reflects the single view tree it was built from.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

/**
 * Each public field matches one id in the layout, and its type is the type bind assigns the
 * looked-up view to. Changing a view's class in the layout therefore means changing the field, the
 * constructor parameter and the local in bind together.
 */
public final class ActivityRemoveAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, because bind casts the root view once for
   * each of them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPremium;

  @NonNull
  public final ImageView buyNowYearly;

  @NonNull
  public final ConstraintLayout clAdFreeExp;

  @NonNull
  public final ConstraintLayout clAdFreeExp123;

  @NonNull
  public final ConstraintLayout clAdFreeExp124323;

  @NonNull
  public final ConstraintLayout clAnnually;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clWeekly;

  /**
   * Declared as a TextView even though its id reads like an image. The element with
   * R.id.imageView2 must actually be a TextView, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick3;

  @NonNull
  public final ImageView ivTick63243534;

  @NonNull
  public final ImageView ivTick6534;

  @NonNull
  public final ImageView ivTick65676534;

  /**
   * These three tick fields are typed only as View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View ivTickAnnually;

  @NonNull
  public final View ivTickMonthly;

  @NonNull
  public final View ivTickWeekly;

  @NonNull
  public final LinearLayout llData;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView subsBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnnually;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPriceAnnually;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View view;

  private ActivityRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPremium, @NonNull ImageView buyNowYearly,
      @NonNull ConstraintLayout clAdFreeExp, @NonNull ConstraintLayout clAdFreeExp123,
      @NonNull ConstraintLayout clAdFreeExp124323, @NonNull ConstraintLayout clAnnually,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clWeekly,
      @NonNull TextView imageView2, @NonNull ImageView ivClose, @NonNull ImageView ivTick3,
      @NonNull ImageView ivTick63243534, @NonNull ImageView ivTick6534,
      @NonNull ImageView ivTick65676534, @NonNull View ivTickAnnually, @NonNull View ivTickMonthly,
      @NonNull View ivTickWeekly, @NonNull LinearLayout llData, @NonNull ConstraintLayout main,
      @NonNull ImageView subsBg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAnnually, @NonNull TextView tvMonthly, @NonNull TextView tvPriceAnnually,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRestorePurchase,
      @NonNull TextView tvTerms, @NonNull TextView tvWeekly, @NonNull View view) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.buyNowYearly = buyNowYearly;
    this.clAdFreeExp = clAdFreeExp;
    this.clAdFreeExp123 = clAdFreeExp123;
    this.clAdFreeExp124323 = clAdFreeExp124323;
    this.clAnnually = clAnnually;
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivTick3 = ivTick3;
    this.ivTick63243534 = ivTick63243534;
    this.ivTick6534 = ivTick6534;
    this.ivTick65676534 = ivTick65676534;
    this.ivTickAnnually = ivTickAnnually;
    this.ivTickMonthly = ivTickMonthly;
    this.ivTickWeekly = ivTickWeekly;
    this.llData = llData;
    this.main = main;
    this.subsBg = subsBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnnually = tvAnnually;
    this.tvMonthly = tvMonthly;
    this.tvPriceAnnually = tvPriceAnnually;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTerms = tvTerms;
    this.tvWeekly = tvWeekly;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. Callers can pass the result straight
   * to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root is inflated without parent LayoutParams. Nothing is
   * attached anywhere.
   */
  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants attaching. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view. The parent is still passed so the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so the root added here is the same view later handed to
      // bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree has this layout's ids, including one inflated elsewhere. Lookups
   * run in a fixed order, and the first one that returns null ends the search.
   */
  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return straight to the exception code below. At that point id
    // still holds the id of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so the failing id is the one reported.
      id = R.id.btn_premium;
      ConstraintLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.buy_now_yearly;
      ImageView buyNowYearly = ViewBindings.findChildViewById(rootView, id);
      if (buyNowYearly == null) {
        break missingId;
      }

      id = R.id.cl_ad_free_exp;
      ConstraintLayout clAdFreeExp = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp == null) {
        break missingId;
      }

      id = R.id.cl_ad_free_exp123;
      ConstraintLayout clAdFreeExp123 = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp123 == null) {
        break missingId;
      }

      id = R.id.cl_ad_free_exp124323;
      ConstraintLayout clAdFreeExp124323 = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp124323 == null) {
        break missingId;
      }

      id = R.id.cl_annually;
      ConstraintLayout clAnnually = ViewBindings.findChildViewById(rootView, id);
      if (clAnnually == null) {
        break missingId;
      }

      id = R.id.cl_monthly;
      ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.cl_weekly;
      ConstraintLayout clWeekly = ViewBindings.findChildViewById(rootView, id);
      if (clWeekly == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tick3;
      ImageView ivTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick3 == null) {
        break missingId;
      }

      id = R.id.iv_tick63243534;
      ImageView ivTick63243534 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick63243534 == null) {
        break missingId;
      }

      id = R.id.iv_tick6534;
      ImageView ivTick6534 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick6534 == null) {
        break missingId;
      }

      id = R.id.iv_tick65676534;
      ImageView ivTick65676534 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick65676534 == null) {
        break missingId;
      }

      id = R.id.iv_tick_annually;
      View ivTickAnnually = ViewBindings.findChildViewById(rootView, id);
      if (ivTickAnnually == null) {
        break missingId;
      }

      id = R.id.iv_tick_monthly;
      View ivTickMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivTickMonthly == null) {
        break missingId;
      }

      id = R.id.iv_tick_weekly;
      View ivTickWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivTickWeekly == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can't trigger the missing-id path. If the root is not a
      // ConstraintLayout, this throws a ClassCastException. That only happens once every id from
      // btn_premium to ll_data has already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.subs_bg;
      ImageView subsBg = ViewBindings.findChildViewById(rootView, id);
      if (subsBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_annually;
      TextView tvAnnually = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnually == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_annually;
      TextView tvPriceAnnually = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAnnually == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_weekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_restore_purchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as main.
      return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, btnPremium, buyNowYearly,
          clAdFreeExp, clAdFreeExp123, clAdFreeExp124323, clAnnually, clMonthly, clWeekly,
          imageView2, ivClose, ivTick3, ivTick63243534, ivTick6534, ivTick65676534, ivTickAnnually,
          ivTickMonthly, ivTickWeekly, llData, main, subsBg, tv1, tv2, tvAnnually, tvMonthly,
          tvPriceAnnually, tvPriceMonthly, tvPriceWeekly, tvPrivacyPolicy, tvRestorePurchase,
          tvTerms, tvWeekly, view);
    }
    // Example: if btn_premium through tv_monthly are all present but tv_price_annually is missing,
    // id holds R.id.tv_price_annually. getResourceName then gives the full
    // "package:id/tv_price_annually" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null. Callers that may bind a foreign
    // layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
