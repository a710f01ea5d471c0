/*
 * Gives typed access to the dialog_saving_images layout: a text view named tvLang and a Lottie
 * animation view. inflate loads the layout and passes its root to bind. bind finds both views by
 * id and creates the binding only when both exist; otherwise it throws with the missing view's
 * name.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of layout dialog_saving_images, whose root must be a ConstraintLayout.
 */
public final class DialogSavingImagesBinding implements ViewBinding {
  /**
   * The layout root, kept as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final LottieAnimationView watchAnimation;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private DialogSavingImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLang,
      @NonNull LottieAnimationView watchAnimation) {
    this.rootView = rootView;
    this.tvLang = tvLang;
    this.watchAnimation = watchAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavingImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavingImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the root is added by hand below. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_saving_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its id.
   */
  @NonNull
  public static DialogSavingImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_lang is checked before watch_animation, so if both are absent the message names
      // tv_lang.
      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.watch_animation;
      LottieAnimationView watchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (watchAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSavingImagesBinding((ConstraintLayout) rootView, tvLang, watchAnimation);
    }
    // id still holds the view whose lookup failed, and getResourceName expands it to a full
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
