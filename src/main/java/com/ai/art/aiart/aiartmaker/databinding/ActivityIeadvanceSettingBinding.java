/*
 * Gives typed access to the views of the activity_ieadvance_setting layout, rooted in a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which resolves
 * each child ID in a fixed order and throws at the first absent one. The bannerAdView slot is an
 * included layout: bind finds its root view and wraps it in a LayoutBannerControlBinding. Callers
 * therefore reach the banner's views through that nested binding rather than through a plain view.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityIeadvanceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; bind builds it from the included layout's root.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdView;

  @NonNull
  public final FrameLayout bannerAdViewLyt;

  @NonNull
  public final ConstraintLayout btnEditPrompt;

  @NonNull
  public final ConstraintLayout cSaveSettingBtn;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MaterialCardView cvAspectRatio;

  @NonNull
  public final MaterialCardView cvGfcScale;

  @NonNull
  public final MaterialCardView cvPrompt;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineView;

  /**
   * Same object as rootView, the layout's root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final RecyclerView rvImageSizes;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvGfcScale;

  /**
   * Private; bind is the only caller, and it passes the nested banner binding in place of the raw
   * included view.
   */
  private ActivityIeadvanceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerAdView, @NonNull FrameLayout bannerAdViewLyt,
      @NonNull ConstraintLayout btnEditPrompt, @NonNull ConstraintLayout cSaveSettingBtn,
      @NonNull ConstraintLayout clHeader, @NonNull MaterialCardView cvAspectRatio,
      @NonNull MaterialCardView cvGfcScale, @NonNull MaterialCardView cvPrompt,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull View lineView,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro,
      @NonNull RecyclerView rvImageSizes, @NonNull ScrollView scrollView, @NonNull SeekBar slider,
      @NonNull TextView tvAppName, @NonNull TextView tvAr, @NonNull TextView tvGfcScale) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdViewLyt = bannerAdViewLyt;
    this.btnEditPrompt = btnEditPrompt;
    this.cSaveSettingBtn = cSaveSettingBtn;
    this.clHeader = clHeader;
    this.cvAspectRatio = cvAspectRatio;
    this.cvGfcScale = cvGfcScale;
    this.cvPrompt = cvPrompt;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.main = main;
    this.pro = pro;
    this.rvImageSizes = rvImageSizes;
    this.scrollView = scrollView;
    this.slider = slider;
    this.tvAppName = tvAppName;
    this.tvAr = tvAr;
    this.tvGfcScale = tvGfcScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIeadvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeadvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets inflate attach, so the returned view is always this layout's root; a non-null
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_ieadvance_setting, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and builds the binding, or throws
   * NullPointerException naming the first ID it could not find.
   */
  @NonNull
  public static ActivityIeadvanceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor, and id then holds the last ID tried, which
    // is the one that was missing.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before bannerAdViewLyt and the later IDs are
      // checked, so whatever this call does with the banner's own children happens first.
      LayoutBannerControlBinding bindingBannerAdView = LayoutBannerControlBinding.bind(bannerAdView);

      id = R.id.bannerAdViewLyt;
      FrameLayout bannerAdViewLyt = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewLyt == null) {
        break missingId;
      }

      id = R.id.btn_edit_prompt;
      ConstraintLayout btnEditPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPrompt == null) {
        break missingId;
      }

      id = R.id.cSaveSettingBtn;
      ConstraintLayout cSaveSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (cSaveSettingBtn == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cv_aspectRatio;
      MaterialCardView cvAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (cvAspectRatio == null) {
        break missingId;
      }

      id = R.id.cv_gfc_scale;
      MaterialCardView cvGfcScale = ViewBindings.findChildViewById(rootView, id);
      if (cvGfcScale == null) {
        break missingId;
      }

      id = R.id.cv_prompt;
      MaterialCardView cvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cvPrompt == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this ID passes the check.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is not searched for by ID, since findChildViewById looks only at descendants; a
      // root that is not a ConstraintLayout fails the cast with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.rv_image_sizes;
      RecyclerView rvImageSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSizes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_gfc_scale;
      TextView tvGfcScale = ViewBindings.findChildViewById(rootView, id);
      if (tvGfcScale == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned a view; the root is passed twice, as
      // rootView and as main.
      return new ActivityIeadvanceSettingBinding((ConstraintLayout) rootView, bindingBannerAdView,
          bannerAdViewLyt, btnEditPrompt, cSaveSettingBtn, clHeader, cvAspectRatio, cvGfcScale,
          cvPrompt, etInput, ivBack, lineView, main, pro, rvImageSizes, scrollView, slider,
          tvAppName, tvAr, tvGfcScale);
    }
    // With et_input absent, for example, the first eight lookups succeed, id is R.id.et_input, and
    // the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
