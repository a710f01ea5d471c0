/*
 * Binds the item_view_native_ad layout, whose only named child is the FrameLayout flNativeAd. The
 * two inflate overloads end in bind, and the no-parent overload inflates without LayoutParams from
 * any parent.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

/**
 * Holds the views of layout item_view_native_ad, whose root must be a ConstraintLayout.
 */
public final class ItemViewNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  private ItemViewNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false and attaching is done by hand below, so bind
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_view_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its id.
   */
  @NonNull
  public static ItemViewNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_native_ad;
      // findChildViewById searches the descendants of rootView, so flNativeAd may sit at any
      // depth, but the root itself is never matched.
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      return new ItemViewNativeAdBinding((ConstraintLayout) rootView, flNativeAd);
    }
    // Reached only through the break, so id holds the id whose lookup returned null;
    // getResourceName turns it into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
