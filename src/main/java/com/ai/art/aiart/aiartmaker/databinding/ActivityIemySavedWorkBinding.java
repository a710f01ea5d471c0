/*
 * Gives typed access to the views of the activity_iemy_saved_work layout, including a container
 * named clEmpty, a RecyclerView, and a TabLayout with a ViewPager2. Every instance is built by
 * bind, called either directly on an existing root or via inflate, which first inflates
 * R.layout.activity_iemy_saved_work. bind resolves nine child views by id, casts the root for
 * main, and throws a NullPointerException with the resource name of the first id not found. None
 * of the views here is wrapped in a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIemySavedWorkBinding implements ViewBinding {
  /**
   * Private reference to the root for getRoot; main points to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor: bind is the only caller and passes views it has already null-checked.
   */
  private ActivityIemySavedWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivGallery, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout pro, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAppName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.main = main;
    this.pro = pro;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvAppName = tvAppName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIemySavedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIemySavedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_iemy_saved_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIemySavedWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return via this label; the only normal exit is the
    // constructor call at the end.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      // The root view doubles as main; it is cast, not searched for, because findChildViewById
      // looks only among the root's descendants.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIemySavedWorkBinding((ConstraintLayout) rootView, clEmpty, clHeader, ivBack,
          ivGallery, main, pro, recyclerView, tabLayout, tvAppName, viewPager);
    }
    // Reached only on a failed lookup. For example, if recyclerView is absent while the earlier
    // ids resolve, the message names the recyclerView id, and later ids such as tabLayout are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
