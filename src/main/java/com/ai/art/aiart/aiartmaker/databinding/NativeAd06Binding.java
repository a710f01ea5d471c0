/*
 * Wraps the native_ad_06 layout so its NativeAdView root and six child views can be reached as
 * typed final fields instead of repeated id lookups. Callers either inflate the layout, which
 * builds the view tree and passes it to bind, or call bind on a tree they already hold. bind
 * resolves every child by id before the private constructor runs. As a result, an instance exists
 * only when all six views were found, and its fields are never reassigned.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAd06Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final CardView cvCustomMedia;

  @NonNull
  public final ConstraintLayout lngCustomContainerAds;

  private NativeAd06Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull TextView adLabel, @NonNull MediaView adMedia, @NonNull CardView cvCustomMedia,
      @NonNull ConstraintLayout lngCustomContainerAds) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
    this.cvCustomMedia = cvCustomMedia;
    this.lngCustomContainerAds = lngCustomContainerAds;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAd06Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // left to the addView below, so attachToParent true requires a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.native_ad_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd06Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first view that was
    // not found. Lookups after it are never run.
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.cv_custom_media;
      CardView cvCustomMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomMedia == null) {
        break missingId;
      }

      id = R.id.lng_custom_containerAds;
      ConstraintLayout lngCustomContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (lngCustomContainerAds == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast runs after them, so a missing child
      // is reported before a wrong root type.
      return new NativeAd06Binding((NativeAdView) rootView, adCallToAction, adHeadline, adLabel,
          adMedia, cvCustomMedia, lngCustomContainerAds);
    }
    // Turns the numeric id into its package:type/name resource name for the exception message,
    // naming only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
