/*
 * Gives typed access to the views of the activity_ieexplore_image_details layout, so an activity
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, or passes an already inflated root to bind. Then it reads the public final
 * fields and hands getRoot() to the window. bind resolves each required id in a fixed order and
 * wraps the included banner layout in its own binding. It throws as soon as any id is absent, so a
 * successfully built instance never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate;
 * nothing is reassigned after construction.
 */
public final class ActivityIeexploreImageDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as the public main field,
   * because bind casts the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a raw
   * view, so the banner's own children are reached through its fields.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final MaterialCardView btnCopy;

  @NonNull
  public final MaterialCardView btnEdit;

  @NonNull
  public final MaterialCardView btnShare;

  @NonNull
  public final ConstraintLayout cRegenerateImageBtn;

  @NonNull
  public final ConstraintLayout cSaveImageBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView etPrompt;

  /**
   * Typed as FrameLayout to match this layout, so code that treats it as an ImageView would fail
   * to compile rather than at run time.
   */
  @NonNull
  public final FrameLayout flagIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivResultImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAction;

  /**
   * No child lookup produces this field; it is the root itself, which carries this id in the
   * layout.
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
  public final TextView tvBtn;

  /**
   * Declared as an ImageView despite its prefix, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final ConstraintLayout waterMark;

  @NonNull
  public final FrameLayout watermarkLayout;

  private ActivityIeexploreImageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull MaterialCardView btnCopy, @NonNull MaterialCardView btnEdit,
      @NonNull MaterialCardView btnShare, @NonNull ConstraintLayout cRegenerateImageBtn,
      @NonNull ConstraintLayout cSaveImageBtn, @NonNull CardView cardView,
      @NonNull ConstraintLayout clHeader, @NonNull TextView etPrompt,
      @NonNull FrameLayout flagIcon, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivResultImage, @NonNull View lineView,
      @NonNull LinearLayout llAction, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout pro, @NonNull SpinKitView spinKit, @NonNull TextView tvAppName,
      @NonNull TextView tvBtn, @NonNull ImageView tvLogo, @NonNull LinearLayout warningLayout,
      @NonNull ConstraintLayout waterMark, @NonNull FrameLayout watermarkLayout) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.cRegenerateImageBtn = cRegenerateImageBtn;
    this.cSaveImageBtn = cSaveImageBtn;
    this.cardView = cardView;
    this.clHeader = clHeader;
    this.etPrompt = etPrompt;
    this.flagIcon = flagIcon;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivResultImage = ivResultImage;
    this.lineView = lineView;
    this.llAction = llAction;
    this.main = main;
    this.pro = pro;
    this.spinKit = spinKit;
    this.tvAppName = tvAppName;
    this.tvBtn = tvBtn;
    this.tvLogo = tvLogo;
    this.warningLayout = warningLayout;
    this.waterMark = waterMark;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated hierarchy's top view, the one to pass to setContentView or to add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityIeexploreImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, which
    // suits an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeexploreImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of the
    // parent; bind needs that root. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_ieexplore_image_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIeexploreImageDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return. At that point id
    // still holds the id that failed, which the error message below reports. Views are checked in
    // this order, so only the first missing one is named.
    missingId: {
      id = R.id.bannerAdView;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches, which is the only failure this block tests.
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The nested bind runs only after the include is found and may throw its own exception if
      // the included layout lacks one of its ids.
      LayoutBannerControlBinding binding_bannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialCardView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialCardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cRegenerateImageBtn;
      ConstraintLayout cRegenerateImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (cRegenerateImageBtn == null) {
        break missingId;
      }

      id = R.id.cSaveImageBtn;
      ConstraintLayout cSaveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (cSaveImageBtn == null) {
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

      id = R.id.et_prompt;
      TextView etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      FrameLayout flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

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
      ShapeableImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it is
      // not checked by the missing-id logic.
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

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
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

      id = R.id.water_mark;
      ConstraintLayout waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.watermarkLayout;
      FrameLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here for the private
      // rootView field.
      return new ActivityIeexploreImageDetailsBinding((ConstraintLayout) rootView, binding_bannerAdView,
          bannerAdViewLyt, btnCopy, btnEdit, btnShare, cRegenerateImageBtn, cSaveImageBtn, cardView,
          clHeader, etPrompt, flagIcon, ivBack, ivClose, ivResultImage, lineView, llAction, main,
          pro, spinKit, tvAppName, tvBtn, tvLogo, warningLayout, waterMark, watermarkLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing copy button would
    // be reported with its full resource name, ending in id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
