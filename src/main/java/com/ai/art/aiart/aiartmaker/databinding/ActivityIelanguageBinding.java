/*
 * Gives typed access to the views of the activity_ielanguage layout. inflate builds the view tree
 * and hands its root to bind, and bind can also be called on a root inflated elsewhere. bind finds
 * each required view by id and wraps the includeShimmer subtree in a NativeAd06LoadingBinding. It
 * throws a NullPointerException naming the first id it could not find, so no instance exists with
 * a missing view.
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

public final class ActivityIelanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final NativeAd06LoadingBinding includeShimmer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAdvanceAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout tick;

  @NonNull
  public final TextView tvAppName;

  private ActivityIelanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull NativeAd06LoadingBinding includeShimmer,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull FrameLayout nativeAdvanceAd, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout tick, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.includeShimmer = includeShimmer;
    this.ivBack = ivBack;
    this.main = main;
    this.nativeAdvanceAd = nativeAdvanceAd;
    this.recyclerView = recyclerView;
    this.tick = tick;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIelanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIelanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and addView
    // below does the attaching. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ielanguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIelanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that lookup, and
    // control falls through to the throw after it.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      NativeAd06LoadingBinding binding_includeShimmer = NativeAd06LoadingBinding.bind(includeShimmer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is itself the main view, and findChildViewById only searches below the root, so
      // it is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdvanceAd;
      FrameLayout nativeAdvanceAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvanceAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tick;
      ConstraintLayout tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityIelanguageBinding((ConstraintLayout) rootView, clHeader,
          binding_includeShimmer, ivBack, main, nativeAdvanceAd, recyclerView, tick, tvAppName);
    }
    // Example: if cl_header and includeShimmer are found but iv_back is not, id is R.id.iv_back
    // and the message ends in a name of the form package:id/iv_back. Views after the first missing
    // one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
