/*
 * Wraps the root of native_ad_04_loading, with no child views bound. Every path, whether from
 * inflate or a direct call, goes through bind's null check and cast.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.art.aiart.aiartmaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout native_ad_04_loading, whose root must be a ShimmerFrameLayout; only the root
 * is bound.
 */
public final class NativeAd04LoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private NativeAd04LoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAd04LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no LayoutParams; the container it is added to must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd04LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_04_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd04LoadingBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null is stopped here with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is of another type.
    return new NativeAd04LoadingBinding((ShimmerFrameLayout) rootView);
  }
}
