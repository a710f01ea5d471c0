/*
 * Gives typed access to the views of the fragment_generate layout: an EditText, four ImageViews,
 * three RecyclerViews, five TextViews, two MaterialCardViews, a NestedScrollView, a FrameLayout, a
 * ConstraintLayout, and a nested NativeAd02LoadingBinding for the included view with id
 * includeShimmer. Control flows from either inflate overload into bind. bind looks up every
 * required child by id, stops at the first one missing, and reports it through a
 * NullPointerException. Otherwise it passes all of them to the private constructor. The resulting
 * fields are final and non-null, and getRoot returns the ConstraintLayout root.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Field names are camel-case forms of the resource ids used in bind; for example, the id
 * cv_aspectRatio fills cvAspectRatio and tv_view_more fills tvViewMore.
 */
public final class FragmentGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGenerate;

  @NonNull
  public final MaterialCardView cvAspectRatio;

  @NonNull
  public final MaterialCardView cvPrompt;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds the NativeAd02LoadingBinding built in bind from the included view, not the view itself;
   * the included layout's views are reached through that object.
   */
  @NonNull
  public final NativeAd02LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSuggestions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImageSizes;

  @NonNull
  public final RecyclerView rvImageStyles;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvStyles;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so instances come only from bind, which supplies every argument only after each
   * lookup has succeeded.
   */
  private FragmentGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGenerate, @NonNull MaterialCardView cvAspectRatio,
      @NonNull MaterialCardView cvPrompt, @NonNull EditText etInput,
      @NonNull FrameLayout flAdNative, @NonNull NativeAd02LoadingBinding includeShimmer,
      @NonNull ImageView ivClear, @NonNull ImageView ivMic, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSuggestions, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvImageSizes,
      @NonNull RecyclerView rvImageStyles, @NonNull TextView tvAr, @NonNull TextView tvExplore,
      @NonNull TextView tvIp, @NonNull TextView tvStyles, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.clGenerate = clGenerate;
    this.cvAspectRatio = cvAspectRatio;
    this.cvPrompt = cvPrompt;
    this.etInput = etInput;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.ivClear = ivClear;
    this.ivMic = ivMic;
    this.ivSetting = ivSetting;
    this.ivSuggestions = ivSuggestions;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvImageSizes = rvImageSizes;
    this.rvImageStyles = rvImageStyles;
    this.tvAr = tvAr;
    this.tvExplore = tvExplore;
    this.tvIp = tvIp;
    this.tvStyles = tvStyles;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide layout parameters for the root
    // while leaving the decision to add it to the check below.
    View root = inflater.inflate(R.layout.fragment_generate, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; it returns a fully populated binding or throws, never a
   * partial one.
   */
  @NonNull
  public static FragmentGenerateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The twenty lookups run top to bottom, and id is reassigned before each, so a break leaves
      // id on the first absent view and skips all later ones.
      id = R.id.cl_generate;
      ConstraintLayout clGenerate = ViewBindings.findChildViewById(rootView, id);
      if (clGenerate == null) {
        break missingId;
      }

      id = R.id.cv_aspectRatio;
      MaterialCardView cvAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (cvAspectRatio == null) {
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

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a plain View because it only serves as the root passed to
      // NativeAd02LoadingBinding.bind.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // id is not reassigned for this call, so a failure raised inside
      // NativeAd02LoadingBinding.bind comes from that method rather than the report below; the
      // wrapping happens before iv_clear and later ids are checked.
      NativeAd02LoadingBinding binding_includeShimmer = NativeAd02LoadingBinding.bind(includeShimmer);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_suggestions;
      ImageView ivSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestions == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_image_sizes;
      RecyclerView rvImageSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSizes == null) {
        break missingId;
      }

      id = R.id.rv_image_styles;
      RecyclerView rvImageStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvImageStyles == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_styles;
      TextView tvStyles = ViewBindings.findChildViewById(rootView, id);
      if (tvStyles == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // All lookups succeeded; rootView must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentGenerateBinding((ConstraintLayout) rootView, clGenerate, cvAspectRatio,
          cvPrompt, etInput, flAdNative, binding_includeShimmer, ivClear, ivMic, ivSetting,
          ivSuggestions, nestedScrollView, recyclerView, rvImageSizes, rvImageStyles, tvAr,
          tvExplore, tvIp, tvStyles, tvViewMore);
    }
    // Example: if only tv_view_more is absent, the nineteen earlier lookups pass, id holds
    // R.id.tv_view_more, and the message ends with a name such as
    // com.ai.art.aiart.aiartmaker:id/tv_view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
