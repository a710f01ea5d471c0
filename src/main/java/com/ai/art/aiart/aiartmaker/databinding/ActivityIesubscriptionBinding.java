/*
 * Gives typed access to the views of the activity_iesubscription layout so callers need no
 * findViewById calls of their own. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view that is already inflated. bind looks up each
 * required child by resource id and hands them all to the private constructor, whose fields are
 * final and never change afterwards. A child that cannot be found stops construction with a
 * NullPointerException naming its id, so an instance exists only when all 36 children were found.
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

public final class ActivityIesubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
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
  public final ConstraintLayout clAdFreeExp1;

  @NonNull
  public final ConstraintLayout clAdFreeExp123;

  @NonNull
  public final ConstraintLayout clAnnually;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clReliable;

  @NonNull
  public final ConstraintLayout clReliable1;

  @NonNull
  public final ConstraintLayout clReliable324;

  @NonNull
  public final ConstraintLayout clWeekly;

  /**
   * Declared as a TextView, so only TextView methods apply to it, whatever the name suggests.
   */
  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick3;

  @NonNull
  public final ImageView ivTick4;

  @NonNull
  public final ImageView ivTick54;

  @NonNull
  public final ImageView ivTick543;

  @NonNull
  public final ImageView ivTick6534;

  @NonNull
  public final ImageView ivTick654;

  /**
   * This and the two tick fields after it are typed as plain View, so callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View ivTickAnnually;

  @NonNull
  public final View ivTickMonthly;

  @NonNull
  public final View ivTickWeekly;

  @NonNull
  public final LinearLayout llData;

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

  private ActivityIesubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPremium, @NonNull ImageView buyNowYearly,
      @NonNull ConstraintLayout clAdFreeExp, @NonNull ConstraintLayout clAdFreeExp1,
      @NonNull ConstraintLayout clAdFreeExp123, @NonNull ConstraintLayout clAnnually,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clReliable,
      @NonNull ConstraintLayout clReliable1, @NonNull ConstraintLayout clReliable324,
      @NonNull ConstraintLayout clWeekly, @NonNull TextView imageView2, @NonNull ImageView ivClose,
      @NonNull ImageView ivTick3, @NonNull ImageView ivTick4, @NonNull ImageView ivTick54,
      @NonNull ImageView ivTick543, @NonNull ImageView ivTick6534, @NonNull ImageView ivTick654,
      @NonNull View ivTickAnnually, @NonNull View ivTickMonthly, @NonNull View ivTickWeekly,
      @NonNull LinearLayout llData, @NonNull ImageView subsBg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAnnually, @NonNull TextView tvMonthly,
      @NonNull TextView tvPriceAnnually, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceWeekly, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRestorePurchase, @NonNull TextView tvTerms, @NonNull TextView tvWeekly,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.buyNowYearly = buyNowYearly;
    this.clAdFreeExp = clAdFreeExp;
    this.clAdFreeExp1 = clAdFreeExp1;
    this.clAdFreeExp123 = clAdFreeExp123;
    this.clAnnually = clAnnually;
    this.clMonthly = clMonthly;
    this.clReliable = clReliable;
    this.clReliable1 = clReliable1;
    this.clReliable324 = clReliable324;
    this.clWeekly = clWeekly;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivTick3 = ivTick3;
    this.ivTick4 = ivTick4;
    this.ivTick54 = ivTick54;
    this.ivTick543 = ivTick543;
    this.ivTick6534 = ivTick6534;
    this.ivTick654 = ivTick654;
    this.ivTickAnnually = ivTickAnnually;
    this.ivTickMonthly = ivTickMonthly;
    this.ivTickWeekly = ivTickWeekly;
    this.llData = llData;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, which is what an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityIesubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIesubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent, while parent still supplies layout params; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_iesubscription, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException here,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns null or a partly filled
   * instance.
   */
  @NonNull
  public static ActivityIesubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed. For
    // example, if btn_premium is found but buy_now_yearly is not, the break leaves id equal to
    // R.id.buy_now_yearly and no later ids are searched. Only when every lookup succeeds is the
    // return inside the block reached.
    missingId: {
      id = R.id.btn_premium;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // generic result is cast at this assignment, so a view with that id but another class throws
      // ClassCastException instead of breaking out.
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

      id = R.id.cl_ad_free_exp1;
      ConstraintLayout clAdFreeExp1 = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp1 == null) {
        break missingId;
      }

      id = R.id.cl_ad_free_exp123;
      ConstraintLayout clAdFreeExp123 = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp123 == null) {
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

      id = R.id.cl_reliable;
      ConstraintLayout clReliable = ViewBindings.findChildViewById(rootView, id);
      if (clReliable == null) {
        break missingId;
      }

      id = R.id.cl_reliable1;
      ConstraintLayout clReliable1 = ViewBindings.findChildViewById(rootView, id);
      if (clReliable1 == null) {
        break missingId;
      }

      id = R.id.cl_reliable324;
      ConstraintLayout clReliable324 = ViewBindings.findChildViewById(rootView, id);
      if (clReliable324 == null) {
        break missingId;
      }

      id = R.id.cl_weekly;
      ConstraintLayout clWeekly = ViewBindings.findChildViewById(rootView, id);
      if (clWeekly == null) {
        break missingId;
      }

      // Looked up as a TextView, so the layout's view with this id must be a TextView or this
      // assignment throws.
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

      id = R.id.iv_tick4;
      ImageView ivTick4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick4 == null) {
        break missingId;
      }

      id = R.id.iv_tick54;
      ImageView ivTick54 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick54 == null) {
        break missingId;
      }

      id = R.id.iv_tick543;
      ImageView ivTick543 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick543 == null) {
        break missingId;
      }

      id = R.id.iv_tick6534;
      ImageView ivTick6534 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick6534 == null) {
        break missingId;
      }

      id = R.id.iv_tick654;
      ImageView ivTick654 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick654 == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class with this id is accepted.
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

      // rootView must be a ConstraintLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order; since many share a type, swapping two of them
      // would still compile but would wire the wrong views to the fields.
      return new ActivityIesubscriptionBinding((ConstraintLayout) rootView, btnPremium,
          buyNowYearly, clAdFreeExp, clAdFreeExp1, clAdFreeExp123, clAnnually, clMonthly,
          clReliable, clReliable1, clReliable324, clWeekly, imageView2, ivClose, ivTick3, ivTick4,
          ivTick54, ivTick543, ivTick6534, ivTick654, ivTickAnnually, ivTickMonthly, ivTickWeekly,
          llData, subsBg, tv1, tv2, tvAnnually, tvMonthly, tvPriceAnnually, tvPriceMonthly,
          tvPriceWeekly, tvPrivacyPolicy, tvRestorePurchase, tvTerms, tvWeekly, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message reads like ...:id/buy_now_yearly.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so a missing required view fails immediately at bind time
    // rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
