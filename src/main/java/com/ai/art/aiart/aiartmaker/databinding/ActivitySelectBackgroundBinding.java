/*
 * Holds typed references to the views of the background selection screen, covering its three
 * RecyclerViews, the ad and no-ads options, and the back arrow. The inflate overloads load
 * R.layout.activity_select_background and pass the root to bind. bind finds each required child by
 * id and builds the instance through the private constructor. The first missing id ends the search
 * with an exception, so a binding is only ever returned with every field filled.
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

import com.ai.art.aiart.aiartmaker.R;

/**
 * Each field corresponds to one layout id, sometimes under a different spelling. For example,
 * R.id.tv_noAds_Btn fills tvNoAdsBtn, and a changed id has to be updated in bind.
 */
public final class ActivitySelectBackgroundBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allBackgroundsRecyclerView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Filled by casting the root view, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final ConstraintLayout replaceBG;

  @NonNull
  public final TextView replaceBGtext;

  @NonNull
  public final ConstraintLayout replaceBgBtn;

  @NonNull
  public final ConstraintLayout replaceWithNoAds;

  @NonNull
  public final RecyclerView simpleBgRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBetterEffectNoAds;

  @NonNull
  public final TextView tvNoAdsBtn;

  @NonNull
  public final ConstraintLayout viewAllBackgroundLayout;

  @NonNull
  public final TextView viewAllSimpleBackgrounds;

  @NonNull
  public final ConstraintLayout viewBackgroundLayout;

  @NonNull
  public final TextView watchAdtext;

  /**
   * Private, so instances come only from bind, after all its lookups have succeeded.
   */
  private ActivitySelectBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allBackgroundsRecyclerView, @NonNull ImageView backArrow,
      @NonNull RecyclerView colorsRecyclerView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pro,
      @NonNull ConstraintLayout replaceBG, @NonNull TextView replaceBGtext,
      @NonNull ConstraintLayout replaceBgBtn, @NonNull ConstraintLayout replaceWithNoAds,
      @NonNull RecyclerView simpleBgRecyclerView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView tvAppName,
      @NonNull TextView tvBetterEffectNoAds, @NonNull TextView tvNoAdsBtn,
      @NonNull ConstraintLayout viewAllBackgroundLayout, @NonNull TextView viewAllSimpleBackgrounds,
      @NonNull ConstraintLayout viewBackgroundLayout, @NonNull TextView watchAdtext) {
    this.rootView = rootView;
    this.allBackgroundsRecyclerView = allBackgroundsRecyclerView;
    this.backArrow = backArrow;
    this.colorsRecyclerView = colorsRecyclerView;
    this.constraintLayout2 = constraintLayout2;
    this.main = main;
    this.pro = pro;
    this.replaceBG = replaceBG;
    this.replaceBGtext = replaceBGtext;
    this.replaceBgBtn = replaceBgBtn;
    this.replaceWithNoAds = replaceWithNoAds;
    this.simpleBgRecyclerView = simpleBgRecyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAppName = tvAppName;
    this.tvBetterEffectNoAds = tvBetterEffectNoAds;
    this.tvNoAdsBtn = tvNoAdsBtn;
    this.viewAllBackgroundLayout = viewAllBackgroundLayout;
    this.viewAllSimpleBackgrounds = viewAllSimpleBackgrounds;
    this.viewBackgroundLayout = viewBackgroundLayout;
    this.watchAdtext = watchAdtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent LayoutParams. This suits a view handed to
   * setContentView.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, or the addView call fails.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back and is handed
    // to bind. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id with no view. The exception message
   * names that id, not every missing one.
   */
  @NonNull
  public static ActivitySelectBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from inside this block skips the return and lands on the throw. id is left at the
    // failing lookup.
    missingId: {
      id = R.id.allBackgroundsRecyclerView;
      RecyclerView allBackgroundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allBackgroundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.colorsRecyclerView;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // A cast rather than a lookup. It runs after constraintLayout2 is found, so a missing
      // constraintLayout2 is reported by the exception before any ClassCastException from a root
      // that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.replaceBG;
      ConstraintLayout replaceBG = ViewBindings.findChildViewById(rootView, id);
      if (replaceBG == null) {
        break missingId;
      }

      id = R.id.replaceBGtext;
      TextView replaceBGtext = ViewBindings.findChildViewById(rootView, id);
      if (replaceBGtext == null) {
        break missingId;
      }

      id = R.id.replaceBgBtn;
      ConstraintLayout replaceBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (replaceBgBtn == null) {
        break missingId;
      }

      id = R.id.replaceWithNoAds;
      ConstraintLayout replaceWithNoAds = ViewBindings.findChildViewById(rootView, id);
      if (replaceWithNoAds == null) {
        break missingId;
      }

      id = R.id.simpleBgRecyclerView;
      RecyclerView simpleBgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleBgRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_better_effect_no_ads;
      TextView tvBetterEffectNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetterEffectNoAds == null) {
        break missingId;
      }

      // The id spelling differs from the field name, so renaming the id requires editing this line
      // and not the field.
      id = R.id.tv_noAds_Btn;
      TextView tvNoAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdsBtn == null) {
        break missingId;
      }

      id = R.id.viewAllBackgroundLayout;
      ConstraintLayout viewAllBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.viewAllSimpleBackgrounds;
      TextView viewAllSimpleBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSimpleBackgrounds == null) {
        break missingId;
      }

      id = R.id.viewBackgroundLayout;
      ConstraintLayout viewBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.watchAdtext;
      TextView watchAdtext = ViewBindings.findChildViewById(rootView, id);
      if (watchAdtext == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root view fills both rootView and
      // main.
      return new ActivitySelectBackgroundBinding((ConstraintLayout) rootView,
          allBackgroundsRecyclerView, backArrow, colorsRecyclerView, constraintLayout2, main, pro,
          replaceBG, replaceBGtext, replaceBgBtn, replaceWithNoAds, simpleBgRecyclerView, textView,
          textView2, textView4, tvAppName, tvBetterEffectNoAds, tvNoAdsBtn, viewAllBackgroundLayout,
          viewAllSimpleBackgrounds, viewBackgroundLayout, watchAdtext);
    }
    // Example: if all lookups through replaceBgBtn succeed and replaceWithNoAds is missing, id
    // holds R.id.replaceWithNoAds. The message then names that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout without these ids always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
