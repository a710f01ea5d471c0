/*
 * Gives typed access to a fragment layout with six ConstraintLayout containers, a native ad
 * FrameLayout, a ScrollView and one included sub-layout. inflate creates the root and hands it to
 * bind. bind resolves each id under the root in order, wraps the included sub-layout in its own
 * NativeAd01LoadingBinding, and then either constructs this binding or throws with the first id
 * that came back null. Views inside the included layout are reached through the nested binding,
 * not through ids on this root.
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

public final class InhanceFragmentLayoutBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot and cast to ConstraintLayout in bind.
   */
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
   * Holds a nested binding object rather than a raw view, so the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final NativeAd01LoadingBinding includeShimmer;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private InhanceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static InhanceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. attachToParent true needs a non-null
   * parent, because addView is called on it before bind runs.
   */
  @NonNull
  public static InhanceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inhance_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InhanceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it names the first view in this order
    // that was not found.
    missingId: {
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

      // The id on an include names the root of the included layout, so this lookup yields that
      // root view, not a view inside it.
      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included root is bound here, in the middle of the sequence, so the scrollView2 check
      // runs only after the nested binding has been created.
      NativeAd01LoadingBinding binding_includeShimmer = NativeAd01LoadingBinding.bind(includeShimmer);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the nested binding is passed in place
      // of the raw include view.
      return new InhanceFragmentLayoutBinding((ConstraintLayout) rootView, BGRemoverLayout,
          ChangeBgLayout, EnhanceImageLayout, ImageToSketchLayout, RecolorImageLayout,
          UpscaleImageLayout, flAdNative, binding_includeShimmer, scrollView2);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
