/*
 * Binds the photo_picker_dialog_layout tree to typed final fields. The tree is a ConstraintLayout
 * root with camera and gallery ConstraintLayouts, a CardView, two ImageViews and three TextViews.
 * inflate creates the tree and forwards it to bind, and bind alone can wrap an existing tree. All
 * eight children are looked up by id before the private constructor runs, so any instance has
 * every field set. The first missing id ends binding with a NullPointerException naming that id.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class PhotoPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraButton;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout galleryButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvNoAdsBtn;

  private PhotoPickerDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraButton, @NonNull CardView cardView7,
      @NonNull ConstraintLayout galleryButton, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView tvBtn, @NonNull TextView tvLang,
      @NonNull TextView tvNoAdsBtn) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.cardView7 = cardView7;
    this.galleryButton = galleryButton;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.tvBtn = tvBtn;
    this.tvLang = tvLang;
    this.tvNoAdsBtn = tvNoAdsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept from the inflater and applied through addView, so bind runs on the
    // same unattached-or-attached root either way. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.photo_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.cameraButton;
      ConstraintLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ConstraintLayout galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_noAds_Btn;
      TextView tvNoAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBtn == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new PhotoPickerDialogLayoutBinding((ConstraintLayout) rootView, cameraButton, cardView7,
          galleryButton, imageView4, imageView5, tvBtn, tvLang, tvNoAdsBtn);
    }
    // For example, if tv_lang is absent, the six views before it were found, but tv_noAds_Btn is
    // never checked, and the message names tv_lang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
