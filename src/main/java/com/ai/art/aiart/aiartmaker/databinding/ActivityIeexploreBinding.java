/*
 * Gives typed access to the views of the activity_ieexplore layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. Bind resolves
 * seven IDs in order, turns the includeShimmer include into a NativeAd01LoadingBinding and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class ActivityIeexploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Nested binding of the included layout rather than a view.
   */
  @NonNull
  public final NativeAd01LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppName;

  private ActivityIeexploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flAdNative,
      @NonNull NativeAd01LoadingBinding includeShimmer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.ivBack = ivBack;
    this.main = main;
    this.pro = pro;
    this.recyclerView = recyclerView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIeexploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeexploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ieexplore, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIeexploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after an early break it names the view that was not
    // found; if recyclerView alone is missing, for example, five lookups pass and id is
    // R.id.recyclerView.
    missingId: {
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
      // Runs before iv_back and the later IDs are checked.
      NativeAd01LoadingBinding bindingIncludeShimmer = NativeAd01LoadingBinding.bind(includeShimmer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only below the given
      // view; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root fills both rootView and main.
      return new ActivityIeexploreBinding((ConstraintLayout) rootView, clHeader, flAdNative,
          bindingIncludeShimmer, ivBack, main, pro, recyclerView, tvAppName);
    }
    // Only this one missing ID is reported even if later ones are absent too, because the later
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
