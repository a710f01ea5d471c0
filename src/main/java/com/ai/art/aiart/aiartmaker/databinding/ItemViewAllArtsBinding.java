/*
 * Gives typed access to one list item layout: a CardView, an ImageView and a LottieAnimationView.
 * inflate creates the root and bind looks up the three ids under it. bind throws on the first one
 * missing, so a returned binding has all three views set.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemViewAllArtsBinding implements ViewBinding {
  /**
   * The item root, exposed through getRoot; for a list row this is the view the list holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivArt;

  @NonNull
  public final LottieAnimationView watchAnimation;

  private ItemViewAllArtsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView ivArt, @NonNull LottieAnimationView watchAnimation) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivArt = ivArt;
    this.watchAnimation = watchAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllArtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets the parent's layout params but stays
   * detached, which suits containers that attach child views themselves. Passing true requires a
   * non-null parent.
   */
  @NonNull
  public static ItemViewAllArtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_arts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllArtsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found;
    // lookups run cardView2, then iv_art, then watch_animation.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_art;
      ImageView ivArt = ViewBindings.findChildViewById(rootView, id);
      if (ivArt == null) {
        break missingId;
      }

      id = R.id.watch_animation;
      LottieAnimationView watchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (watchAnimation == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException here.
      return new ItemViewAllArtsBinding((ConstraintLayout) rootView, cardView2, ivArt,
          watchAnimation);
    }
    // getResourceName supplies the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
