/*
 * Gives typed access to the views of the activity_pop_up layout: a root MaterialCardView holding a
 * RecyclerView and a Toolbar. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up each child by id and builds the binding only when both are present.
 */
package com.velsalor.filepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velsalor.filepickerlibrary.R;

public final class ActivityPopUpBinding implements ViewBinding {
  public final RecyclerView rvItems;

  public final Toolbar tbToolbar;

  private final MaterialCardView rootView;

  private ActivityPopUpBinding(MaterialCardView rootView,
      RecyclerView rvItems, Toolbar tbToolbar) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tbToolbar = tbToolbar;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ActivityPopUpBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Leaving this labelled block skips the constructor and falls through to the exception, so the
    // Toolbar lookup runs only after the RecyclerView was found.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a MaterialCardView.
      return new ActivityPopUpBinding((MaterialCardView) rootView, rvItems, tbToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its full resource name, ending in id/tbToolbar for example, so the
    // message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the returned view, not the parent.
    View root = inflater.inflate(R.layout.activity_pop_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the single-argument overload passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }
}
