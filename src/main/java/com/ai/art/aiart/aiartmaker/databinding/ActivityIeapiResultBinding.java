/*
 * Gives typed access to the views of the activity_ieapi_result layout, rooted in a
 * ConstraintLayout that also holds a ComposeView. The inflate overloads create the tree and hand
 * its root to bind. Bind resolves thirteen IDs in order, wraps the includeShimmer include in a
 * NativeAd04LoadingBinding and throws at the first missing ID, so a binding exists only when every
 * lookup has succeeded.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class ActivityIeapiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView flagIcon;

  /**
   * A nested binding for the included layout; its views are reached through it, not through fields
   * here.
   */
  @NonNull
  public final NativeAd04LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout tryAgainButton;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvNoAdsBtn;

  @NonNull
  public final ConstraintLayout warningLayout;

  private ActivityIeapiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ComposeView composeView,
      @NonNull FrameLayout flAdNative, @NonNull ImageView flagIcon,
      @NonNull NativeAd04LoadingBinding includeShimmer, @NonNull ImageView ivBack,
      @NonNull ImageView ivSave, @NonNull LinearLayout linearLayout5, @NonNull ConstraintLayout main,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout tryAgainButton,
      @NonNull TextView tvAppName, @NonNull TextView tvNoAdsBtn,
      @NonNull ConstraintLayout warningLayout) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.composeView = composeView;
    this.flAdNative = flAdNative;
    this.flagIcon = flagIcon;
    this.includeShimmer = includeShimmer;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.linearLayout5 = linearLayout5;
    this.main = main;
    this.scrollView = scrollView;
    this.tryAgainButton = tryAgainButton;
    this.tvAppName = tvAppName;
    this.tvNoAdsBtn = tvNoAdsBtn;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIeapiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeapiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root, and any attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.activity_ieapi_result, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs under rootView and either returns a complete binding or throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityIeapiResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left at the first null lookup with id still set to that lookup's ID,
    // which the code after the block uses for its message.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.composeView;
      // If the view with this ID is not a ComposeView, the assignment fails with
      // ClassCastException rather than the missing-view error.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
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
      // Binding the include happens before iv_back and the later IDs are checked, so anything this
      // call raises for the include's own children comes first.
      NativeAd04LoadingBinding bindingIncludeShimmer = NativeAd04LoadingBinding.bind(includeShimmer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Cast instead of searched for, because findChildViewById skips the view it is given.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_noAds_Btn;
      TextView tvNoAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBtn == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // bindingIncludeShimmer, not the raw include view, is what gets stored in includeShimmer.
      return new ActivityIeapiResultBinding((ConstraintLayout) rootView, clHeader, composeView,
          flAdNative, flagIcon, bindingIncludeShimmer, ivBack, ivSave, linearLayout5, main,
          scrollView, tryAgainButton, tvAppName, tvNoAdsBtn, warningLayout);
    }
    // If only warningLayout is absent, for example, twelve lookups succeed, the block exits with
    // id equal to R.id.warningLayout, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
