/*
 * Gives typed access to a language list item, an ImageView and a TextView under a ConstraintLayout
 * root. inflate creates the root and hands it to bind. bind resolves both ids under that root and
 * either builds the binding or throws naming the missing id, so a returned binding always has both
 * views set.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class ItemViewLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only through bind, so neither field is ever null.
   */
  private ItemViewLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCountryFlag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent false with a parent gives the root the parent's layout params without attaching
   * it. Passing true needs a non-null parent for addView.
   */
  @NonNull
  public static ItemViewLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id first, so the break leaves id on the missing view: iv_country_flag, then
    // tv_title.
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemViewLanguagesBinding((ConstraintLayout) rootView, ivCountryFlag, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
