/*
 * Gives typed access to the item_view_my_work layout. Both inflate overloads end in bind, which
 * finds ivArt under the root once and keeps it with the root in an immutable holder.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

/**
 * Holds the views of layout item_view_my_work, whose root must be a ConstraintLayout.
 */
public final class ItemViewMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArt;

  /**
   * Private, so instances come only from bind, and only after every required view was found.
   */
  private ItemViewMyWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArt) {
    this.rootView = rootView;
    this.ivArt = ivArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view. Adding it, when wanted, is done on the next lines, and parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its id.
   */
  @NonNull
  public static ItemViewMyWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_art;
      ImageView ivArt = ViewBindings.findChildViewById(rootView, id);
      if (ivArt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemViewMyWorkBinding((ConstraintLayout) rootView, ivArt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
