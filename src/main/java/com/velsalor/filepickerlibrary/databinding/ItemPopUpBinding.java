/*
 * Gives typed access to the views of the item_pop_up layout: a root MaterialCardView holding a
 * MaterialTextView and a ShapeableImageView. Both inflate overloads inflate the layout and hand
 * its root to bind, which checks that both children exist before building the binding. A missing
 * child raises NullPointerException naming that view's id.
 */
package com.velsalor.filepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.velsalor.filepickerlibrary.R;

public final class ItemPopUpBinding implements ViewBinding {
  public final MaterialTextView mtvText;

  public final ShapeableImageView sivLogo;

  private final MaterialCardView rootView;

  private ItemPopUpBinding(MaterialCardView rootView, MaterialTextView mtvText,
      ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.mtvText = mtvText;
    this.sivLogo = sivLogo;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemPopUpBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out here, so sivLogo is only searched for after mtvText was found,
    // and the error reports the first view that is absent.
    missingId: {
      id = R.id.mtvText;
      MaterialTextView mtvText = ViewBindings.findChildViewById(rootView, id);
      if (mtvText == null) {
        break missingId;
      }

      id = R.id.sivLogo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // The supplied root must itself be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new ItemPopUpBinding((MaterialCardView) rootView, mtvText, sivLogo);
    }
    // For example, a missing logo view yields a resource name ending in id/sivLogo for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemPopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_pop_up, parent, false);
    if (attachToParent) {
      // Adding the view manually requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
