/*
 * Gives typed access to the settings screen layout through 23 public final view fields, so callers
 * do not look up ids themselves. A caller either uses one of the two inflate methods, which create
 * the root and pass it to bind, or passes an already inflated root straight to bind. bind resolves
 * every child id under the root in a fixed order. It then builds the binding in one constructor
 * call or throws naming the first id it could not find, so a returned instance never holds a null
 * view. The root itself stays private and is reached only through getRoot.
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind; kept private so only getRoot
   * hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialCardView cvSetting;

  @NonNull
  public final ConstraintLayout feedbackC;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivA2;

  @NonNull
  public final ImageView ivA3;

  @NonNull
  public final ImageView ivA4;

  @NonNull
  public final ImageView ivA5;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ConstraintLayout langC;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout privacyPolicyC;

  @NonNull
  public final ConstraintLayout rateUsC;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final ConstraintLayout uaf;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views; the
   * parameter order matches the order of the lookups in bind.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull MaterialCardView cvSetting,
      @NonNull ConstraintLayout feedbackC, @NonNull ImageView imageView6, @NonNull ImageView ivA2,
      @NonNull ImageView ivA3, @NonNull ImageView ivA4, @NonNull ImageView ivA5,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivLang, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivRateUs, @NonNull ConstraintLayout langC, @NonNull LinearLayout linearLayout6,
      @NonNull ConstraintLayout privacyPolicyC, @NonNull ConstraintLayout rateUsC,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView tvFeedback,
      @NonNull TextView tvLang, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs,
      @NonNull ConstraintLayout uaf) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.cvSetting = cvSetting;
    this.feedbackC = feedbackC;
    this.imageView6 = imageView6;
    this.ivA2 = ivA2;
    this.ivA3 = ivA3;
    this.ivA4 = ivA4;
    this.ivA5 = ivA5;
    this.ivFeedback = ivFeedback;
    this.ivLang = ivLang;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRateUs = ivRateUs;
    this.langC = langC;
    this.linearLayout6 = linearLayout6;
    this.privacyPolicyC = privacyPolicyC;
    this.rateUsC = rateUsC;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvFeedback = tvFeedback;
    this.tvLang = tvLang;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.uaf = uaf;
  }

  /**
   * Returns the same view that was given to bind; for the inflate paths this is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout attributes are resolved against it;
   * attaching is done by hand below. attachToParent true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView; the binding is built only when all 23 lookups
   * succeed.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // The first missing view in this order is the one reported, even when later ones are missing
    // too, and reordering the lookups changes which one that is.
    missingId: {
      id = R.id.constraintLayout4;
      // The search is scoped to rootView, so a view with the same id elsewhere in the window is
      // not picked up.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cvSetting;
      MaterialCardView cvSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvSetting == null) {
        break missingId;
      }

      id = R.id.feedbackC;
      ConstraintLayout feedbackC = ViewBindings.findChildViewById(rootView, id);
      if (feedbackC == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_a2;
      ImageView ivA2 = ViewBindings.findChildViewById(rootView, id);
      if (ivA2 == null) {
        break missingId;
      }

      id = R.id.iv_a3;
      ImageView ivA3 = ViewBindings.findChildViewById(rootView, id);
      if (ivA3 == null) {
        break missingId;
      }

      id = R.id.iv_a4;
      ImageView ivA4 = ViewBindings.findChildViewById(rootView, id);
      if (ivA4 == null) {
        break missingId;
      }

      id = R.id.iv_a5;
      ImageView ivA5 = ViewBindings.findChildViewById(rootView, id);
      if (ivA5 == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_rate_us;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.langC;
      ConstraintLayout langC = ViewBindings.findChildViewById(rootView, id);
      if (langC == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.privacy_policyC;
      ConstraintLayout privacyPolicyC = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyC == null) {
        break missingId;
      }

      id = R.id.rate_usC;
      ConstraintLayout rateUsC = ViewBindings.findChildViewById(rootView, id);
      if (rateUsC == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.uaf;
      ConstraintLayout uaf = ViewBindings.findChildViewById(rootView, id);
      if (uaf == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentSettingBinding((ConstraintLayout) rootView, constraintLayout4, cvSetting,
          feedbackC, imageView6, ivA2, ivA3, ivA4, ivA5, ivFeedback, ivLang, ivPrivacyPolicy,
          ivRateUs, langC, linearLayout6, privacyPolicyC, rateUsC, textView6, textView8, tvFeedback,
          tvLang, tvPrivacyPolicy, tvRateUs, uaf);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/cvSetting, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
