/*
 * Binds the warnning_prohibited_words_dialog_layout view tree and exposes crossIcon next to the
 * ConstraintLayout root. Its inflate and bind paths match the other bindings and end in a single
 * lookup of R.id.crossIcon.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;

/**
 * Holds the views of layout warnning_prohibited_words_dialog_layout, whose root must be a ConstraintLayout.
 */
public final class WarnningProhibitedWordsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once construction succeeds, because bind throws before building the holder when the
   * view is absent.
   */
  @NonNull
  public final ImageView crossIcon;

  private WarnningProhibitedWordsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossIcon) {
    this.rootView = rootView;
    this.crossIcon = crossIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnningProhibitedWordsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnningProhibitedWordsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching, so root is the layout's own root
    // and not parent.
    View root = inflater.inflate(R.layout.warnning_prohibited_words_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its id.
   */
  @NonNull
  public static WarnningProhibitedWordsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crossIcon;
      // Searches below rootView. A root that is not a ViewGroup has no children, so the lookup
      // returns null and the error path runs.
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      return new WarnningProhibitedWordsDialogLayoutBinding((ConstraintLayout) rootView, crossIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
