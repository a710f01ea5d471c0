/*
 * Gives typed access to the views of the activity_iesaved_work_detail layout: three
 * MaterialCardView buttons, a CardView, a ShapeableImageView, a SpinKitView, a LinearLayout, a
 * header, and a FrameLayout with an included shimmer layout. inflate creates the tree and
 * delegates to bind. bind resolves thirteen ids in a fixed order, wraps includeShimmer in a
 * NativeAd06LoadingBinding, and takes the root as main. Any missing id stops the lookups and
 * raises a NullPointerException naming that id, so every field of a returned instance is set.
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

public final class ActivityIesavedWorkDetailBinding implements ViewBinding {
  /**
   * Held only for getRoot; it refers to the same ConstraintLayout as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnSave;

  @NonNull
  public final MaterialCardView btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds the NativeAd06LoadingBinding built from the includeShimmer view, not that view itself.
   */
  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivResultImage;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private; bind is the only caller and passes fifteen non-null arguments, with the root passed
   * twice, as rootView and as main.
   */
  private ActivityIesavedWorkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnDelete, @NonNull MaterialCardView btnSave,
      @NonNull MaterialCardView btnShare, @NonNull CardView cardView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flAdNative,
      @NonNull NativeAd06LoadingBinding includeShimmer, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivResultImage, @NonNull LinearLayout llAction,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro, @NonNull SpinKitView spinKit,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.clHeader = clHeader;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.ivBack = ivBack;
    this.ivResultImage = ivResultImage;
    this.llAction = llAction;
    this.main = main;
    this.pro = pro;
    this.spinKit = spinKit;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIesavedWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIesavedWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns an unattached root. The
    // addView below attaches it only when asked, and a non-null parent is needed then.
    View root = inflater.inflate(R.layout.activity_iesaved_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIesavedWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup skip the remaining lookups and the constructor, jumping
    // straight to the error handling below.
    missingId: {
      id = R.id.btn_delete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only once includeShimmer is found, so the nested bind always gets a non-null view.
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_result_image;
      ShapeableImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root itself; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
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

      // Every local reaching this call has passed its null check, matching the @NonNull fields.
      return new ActivityIesavedWorkDetailBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          btnShare, cardView, clHeader, flAdNative, binding_includeShimmer, ivBack, ivResultImage,
          llAction, main, pro, spinKit, tvAppName);
    }
    // Example: if btn_save is missing, btn_delete is found first, then the break leaves id at
    // R.id.btn_save. The message becomes "Missing required view with ID: " followed by a name like
    // package:id/btn_save, and btn_share onward are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
