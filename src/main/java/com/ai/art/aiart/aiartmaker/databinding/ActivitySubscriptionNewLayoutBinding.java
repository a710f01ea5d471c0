/*
 * Wraps the inflated subscription screen layout so callers get typed, non-null references to its
 * listed views instead of calling findViewById themselves. Either inflate overload builds the view
 * tree from R.layout.activity_subscription_new_layout and hands its root to bind. bind looks up
 * all 31 child ids in a fixed order and passes them, with the root, to the private constructor.
 * bind throws as soon as one id is not found, so a binding that is returned has every field set.
 * The object holds no state beyond these final references and never changes the views' content.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements ViewBinding so code that accepts any binding can reach the layout's root through
 * getRoot; every public field is final and is assigned once, in the constructor.
 */
public final class ActivitySubscriptionNewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root for the matching id. The
   * declared type must match the view class in the layout, because the generic lookup result is
   * cast to the field's type when bind assigns it, and a mismatch fails there at runtime.
   */
  @NonNull
  public final ConstraintLayout btnPremium;

  @NonNull
  public final ConstraintLayout clAdFreeExp1;

  @NonNull
  public final ConstraintLayout clAdFreeExp123;

  @NonNull
  public final ConstraintLayout clAdFreeExp1dff;

  @NonNull
  public final ConstraintLayout clAdFreeExp231;

  @NonNull
  public final ConstraintLayout clAdFreeExp27531;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final TextView durationDiscription;

  @NonNull
  public final TextView durationText;

  /**
   * Declared as the AppCompat SwitchCompat, so the view with id freeTrailSwitch must be that class
   * or a subclass of it.
   */
  @NonNull
  public final SwitchCompat freeTrailSwitch;

  @NonNull
  public final TextView freeTrialText;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick632354;

  @NonNull
  public final ImageView ivTick6534;

  @NonNull
  public final ImageView ivTick654;

  @NonNull
  public final ImageView ivTick65434;

  @NonNull
  public final ImageView ivTick6543434;

  @NonNull
  public final LinearLayout llData;

  /**
   * bind only finds this Lottie view; loading or starting any animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvTerms;

  /**
   * Typed as plain View, so any view class placed under the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weeklyPlan;

  @NonNull
  public final TextView yearlyPlan;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null. The parameter order must match the order bind passes them, because most
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySubscriptionNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPremium, @NonNull ConstraintLayout clAdFreeExp1,
      @NonNull ConstraintLayout clAdFreeExp123, @NonNull ConstraintLayout clAdFreeExp1dff,
      @NonNull ConstraintLayout clAdFreeExp231, @NonNull ConstraintLayout clAdFreeExp27531,
      @NonNull ConstraintLayout clMonthly, @NonNull TextView durationDiscription,
      @NonNull TextView durationText, @NonNull SwitchCompat freeTrailSwitch,
      @NonNull TextView freeTrialText, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView ivClose, @NonNull ImageView ivTick632354,
      @NonNull ImageView ivTick6534, @NonNull ImageView ivTick654, @NonNull ImageView ivTick65434,
      @NonNull ImageView ivTick6543434, @NonNull LinearLayout llData,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView planText,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRestorePurchase,
      @NonNull TextView tvTerms, @NonNull View view, @NonNull TextView weeklyPlan,
      @NonNull TextView yearlyPlan) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.clAdFreeExp1 = clAdFreeExp1;
    this.clAdFreeExp123 = clAdFreeExp123;
    this.clAdFreeExp1dff = clAdFreeExp1dff;
    this.clAdFreeExp231 = clAdFreeExp231;
    this.clAdFreeExp27531 = clAdFreeExp27531;
    this.clMonthly = clMonthly;
    this.durationDiscription = durationDiscription;
    this.durationText = durationText;
    this.freeTrailSwitch = freeTrailSwitch;
    this.freeTrialText = freeTrialText;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.ivClose = ivClose;
    this.ivTick632354 = ivTick632354;
    this.ivTick6534 = ivTick6534;
    this.ivTick654 = ivTick654;
    this.ivTick65434 = ivTick65434;
    this.ivTick6543434 = ivTick6543434;
    this.llData = llData;
    this.lottieAnimationView = lottieAnimationView;
    this.planText = planText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTerms = tvTerms;
    this.view = view;
    this.weeklyPlan = weeklyPlan;
    this.yearlyPlan = yearlyPlan;
  }

  /**
   * Returns the same root object that bind received, so the caller can hand it to an activity or
   * dialog as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the inflater builds no layout params from the
   * root's own layout attributes.
   */
  @NonNull
  public static ActivitySubscriptionNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivitySubscriptionNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. With false the inflater returns the
    // layout's own root rather than parent, and bind needs that root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_subscription_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs in both the attached and the detached case. When attachToParent is true, a missing view
    // therefore throws only after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout. rootView must be a ConstraintLayout containing
   * every id looked up below, or this method throws.
   */
  @NonNull
  public static ActivitySubscriptionNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block, id still holds the
    // view that was not found and the code after the block can report it.
    missingId: {
      id = R.id.btn_premium;
      ConstraintLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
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

      id = R.id.cl_ad_free_exp1dff;
      ConstraintLayout clAdFreeExp1dff = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp1dff == null) {
        break missingId;
      }

      id = R.id.cl_ad_free_exp231;
      ConstraintLayout clAdFreeExp231 = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp231 == null) {
        break missingId;
      }

      id = R.id.cl_ad_free_exp27531;
      ConstraintLayout clAdFreeExp27531 = ViewBindings.findChildViewById(rootView, id);
      if (clAdFreeExp27531 == null) {
        break missingId;
      }

      // Example: if cl_monthly is absent, the six lookups before it succeed and the break leaves
      // id equal to R.id.cl_monthly. Later ids such as durationText are never searched, so only
      // the first missing view is reported.
      id = R.id.cl_monthly;
      ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.durationDiscription;
      TextView durationDiscription = ViewBindings.findChildViewById(rootView, id);
      if (durationDiscription == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.freeTrailSwitch;
      SwitchCompat freeTrailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailSwitch == null) {
        break missingId;
      }

      id = R.id.freeTrialText;
      TextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialText == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tick632354;
      ImageView ivTick632354 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick632354 == null) {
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

      id = R.id.iv_tick65434;
      ImageView ivTick65434 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick65434 == null) {
        break missingId;
      }

      id = R.id.iv_tick6543434;
      ImageView ivTick6543434 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick6543434 == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.planText;
      TextView planText = ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The layout id is literally named view, so the local shares its name with the
      // android.view.View type it is declared as.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      TextView weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      TextView yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root is cast to ConstraintLayout
      // only here, so a root of another class fails with a ClassCastException after every child
      // was already found.
      return new ActivitySubscriptionNewLayoutBinding((ConstraintLayout) rootView, btnPremium,
          clAdFreeExp1, clAdFreeExp123, clAdFreeExp1dff, clAdFreeExp231, clAdFreeExp27531,
          clMonthly, durationDiscription, durationText, freeTrailSwitch, freeTrialText, imageView10,
          imageView11, ivClose, ivTick632354, ivTick6534, ivTick654, ivTick65434, ivTick6543434,
          llData, lottieAnimationView, planText, tv1, tv2, tvPrice, tvPrivacyPolicy,
          tvRestorePurchase, tvTerms, view, weeklyPlan, yearlyPlan);
    }
    // getResourceName returns the package:type/entry form, so a missing cl_monthly yields a
    // message ending in :id/cl_monthly after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
