/*
 * Gives typed access to the exit_dialog_layout's two text views, cancelLayout and exitLayout.
 * inflate loads the layout and passes its root to bind. bind creates the binding only when both
 * views are found by id, and otherwise throws with the first missing id.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

/**
 * Holds the views of layout exit_dialog_layout, whose root must be a ConstraintLayout.
 */
public final class ExitDialogLayoutBinding implements ViewBinding {
  /**
   * The layout root, kept as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, this is a TextView, as is exitLayout below.
   */
  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final TextView exitLayout;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ExitDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelLayout,
      @NonNull TextView exitLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.exitLayout = exitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when attachToParent is true. In that case
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its id.
   */
  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancelLayout is looked up first, so if both views are absent it is the one reported.
      id = R.id.cancelLayout;
      TextView cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.exitLayout;
      TextView exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ExitDialogLayoutBinding((ConstraintLayout) rootView, cancelLayout, exitLayout);
    }
    // For example, a missing exitLayout leaves id at R.id.exitLayout, whose full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
