/*
 * Holds typed references to the views of the fragment_enhance layout: six ConstraintLayout
 * sections, a FrameLayout, a ScrollView, and a nested binding for the view with id includeShimmer.
 * Both inflate overloads build the tree and pass it to bind. bind resolves each required child by
 * id in a fixed order, throws on the first one that is absent, and only then calls the private
 * constructor. getRoot returns the ConstraintLayout root that bind cast from its argument.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

public final class FragmentEnhanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout BGRemoverLayout;

  @NonNull
  public final ConstraintLayout ChangeBgLayout;

  @NonNull
  public final ConstraintLayout EnhanceImageLayout;

  @NonNull
  public final ConstraintLayout ImageToSketchLayout;

  @NonNull
  public final ConstraintLayout RecolorImageLayout;

  @NonNull
  public final ConstraintLayout UpscaleImageLayout;

  @NonNull
  public final FrameLayout flAdNative;

  /**
   * Holds a NativeAd01LoadingBinding rather than a view: bind finds the included view by id and
   * wraps it, so the included layout's views are reached through that binding.
   */
  @NonNull
  public final NativeAd01LoadingBinding includeShimmer;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private; only bind calls it, and only after every lookup and the nested bind have produced
   * non-null values.
   */
  private FragmentEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout BGRemoverLayout, @NonNull ConstraintLayout ChangeBgLayout,
      @NonNull ConstraintLayout EnhanceImageLayout, @NonNull ConstraintLayout ImageToSketchLayout,
      @NonNull ConstraintLayout RecolorImageLayout, @NonNull ConstraintLayout UpscaleImageLayout,
      @NonNull FrameLayout flAdNative, @NonNull NativeAd01LoadingBinding includeShimmer,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.BGRemoverLayout = BGRemoverLayout;
    this.ChangeBgLayout = ChangeBgLayout;
    this.EnhanceImageLayout = EnhanceImageLayout;
    this.ImageToSketchLayout = ImageToSketchLayout;
    this.RecolorImageLayout = RecolorImageLayout;
    this.UpscaleImageLayout = UpscaleImageLayout;
    this.flAdNative = flAdNative;
    this.includeShimmer = includeShimmer;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root comes back
    // detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets a non-null parent supply layout parameters without adding the
    // root; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_enhance, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnhanceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id on the first missing view; views
      // after it are not looked up.
      id = R.id.BGRemoverLayout;
      ConstraintLayout BGRemoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (BGRemoverLayout == null) {
        break missingId;
      }

      id = R.id.ChangeBgLayout;
      ConstraintLayout ChangeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (ChangeBgLayout == null) {
        break missingId;
      }

      id = R.id.EnhanceImageLayout;
      ConstraintLayout EnhanceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (EnhanceImageLayout == null) {
        break missingId;
      }

      id = R.id.ImageToSketchLayout;
      ConstraintLayout ImageToSketchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageToSketchLayout == null) {
        break missingId;
      }

      id = R.id.RecolorImageLayout;
      ConstraintLayout RecolorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (RecolorImageLayout == null) {
        break missingId;
      }

      id = R.id.UpscaleImageLayout;
      ConstraintLayout UpscaleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (UpscaleImageLayout == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Looked up as a plain View because it is only needed as the root handed to
      // NativeAd01LoadingBinding.bind.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // id is not updated for this call, so a failure thrown inside NativeAd01LoadingBinding.bind
      // propagates from there, not through the report at the end of this method; the wrapping also
      // happens before scrollView2 is checked.
      NativeAd01LoadingBinding binding_includeShimmer = NativeAd01LoadingBinding.bind(includeShimmer);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentEnhanceBinding((ConstraintLayout) rootView, BGRemoverLayout,
          ChangeBgLayout, EnhanceImageLayout, ImageToSketchLayout, RecolorImageLayout,
          UpscaleImageLayout, flAdNative, binding_includeShimmer, scrollView2);
    }
    // Example: with scrollView2 absent but all earlier views present, id holds R.id.scrollView2
    // and the exception message ends with the full resource name, such as
    // com.ai.art.aiart.aiartmaker:id/scrollView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
