/*
 * Gives typed access to the views of the activity_ieimage_result layout, so an activity can work
 * with them without repeated lookups. inflate creates the hierarchy and delegates to bind, which
 * finds each required id beneath the root. bind wraps the two included layouts, the banner and the
 * loading placeholder, in their own bindings. The first id that cannot be found aborts
 * construction with a NullPointerException naming it, so any instance returned has every field
 * set. getRoot() supplies the view to install as the activity's content.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind can create instances, since the constructor is private, and every field is final, so
 * the set of views is fixed once bound.
 */
public final class ActivityIeimageResultBinding implements ViewBinding {
  /**
   * The same object as main; bind derives both from one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child binding for the included banner layout; its inner views are reached through its
   * fields, not through findViewById on this root.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final MaterialCardView btnRegenerate;

  @NonNull
  public final MaterialCardView btnSave;

  @NonNull
  public final MaterialCardView btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNoWaterMaker;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final ImageView editPrompt;

  /**
   * An EditText here, so its text is user-editable, while the field of the same name in the
   * details screen binding is a plain TextView.
   */
  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * An ImageView in this layout, whereas the details screen binds an id of this name as a
   * FrameLayout; each binding follows its own layout.
   */
  @NonNull
  public final ImageView flagIcon;

  /**
   * Also a nested binding, built from the included loading layout rather than held as a raw view.
   */
  @NonNull
  public final NativeAd01LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResultImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Filled from the root itself rather than from a child lookup, because the layout's root carries
   * this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final LinearLayout warningLayout;

  private ActivityIeimageResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull MaterialCardView btnRegenerate, @NonNull MaterialCardView btnSave,
      @NonNull MaterialCardView btnShare, @NonNull CardView cardView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clNoWaterMaker,
      @NonNull ConstraintLayout clPrompt, @NonNull ImageView editPrompt, @NonNull EditText etPrompt,
      @NonNull FrameLayout flAdNative, @NonNull ImageView flagIcon,
      @NonNull NativeAd01LoadingBinding includeShimmer, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivResultImage, @NonNull View lineView,
      @NonNull LinearLayout llAction, @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro,
      @NonNull SpinKitView spinKit, @NonNull TextView tvAppName, @NonNull ImageView tvLogo,
      @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.btnRegenerate = btnRegenerate;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.clHeader = clHeader;
    this.clNoWaterMaker = clNoWaterMaker;
    this.clPrompt = clPrompt;
    this.editPrompt = editPrompt;
    this.etPrompt = etPrompt;
    this.flAdNative = flAdNative;
    this.flagIcon = flagIcon;
    this.includeShimmer = includeShimmer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivResultImage = ivResultImage;
    this.lineView = lineView;
    this.llAction = llAction;
    this.main = main;
    this.pro = pro;
    this.spinKit = spinKit;
    this.tvAppName = tvAppName;
    this.tvLogo = tvLogo;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top of the inflated tree, typically passed to setContentView or added to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityIeimageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeimageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here, so inflate returns the layout root that bind expects
    // instead of the parent; the optional attachment happens by hand next.
    View root = inflater.inflate(R.layout.activity_ieimage_result, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIeimageResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup jumps past the return to the code after this block. The variable id,
    // assigned just before each lookup, then names the missing view. Lookups stop at the first
    // failure, so later missing ids go unreported.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // Built right after its container is found; the child binding's own bind may throw if the
      // banner layout lacks an id it needs.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.btn_regenerate;
      MaterialCardView btnRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialCardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialCardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.cl_no_water_maker;
      ConstraintLayout clNoWaterMaker = ViewBindings.findChildViewById(rootView, id);
      if (clNoWaterMaker == null) {
        break missingId;
      }

      id = R.id.cl_prompt;
      ConstraintLayout clPrompt = ViewBindings.findChildViewById(rootView, id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.edit_prompt;
      ImageView editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The placeholder's binding is created only once its include view exists; a missing inner
      // view surfaces as that binding's own exception.
      NativeAd01LoadingBinding binding_includeShimmer = NativeAd01LoadingBinding.bind(includeShimmer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result_image;
      ImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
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

      // A cast, not a lookup: a root of any other type throws ClassCastException instead of the
      // missing-id error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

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

      id = R.id.tv_logo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Only reached after all lookups return non-null, so no field of the new binding is null.
      return new ActivityIeimageResultBinding((ConstraintLayout) rootView, binding_bannerAdView,
          bannerAdViewLyt, btnRegenerate, btnSave, btnShare, cardView, clHeader, clNoWaterMaker,
          clPrompt, editPrompt, etPrompt, flAdNative, flagIcon, binding_includeShimmer, ivBack,
          ivClose, ivResultImage, lineView, llAction, main, pro, spinKit, tvAppName, tvLogo,
          warningLayout);
    }
    // Converts the failed numeric id into its full resource name, e.g. a missing save button
    // reports a name ending in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
