/*
 * Gives typed access to the views of the activity_edit_and_save_video_screen layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. Bind
 * resolves nine child IDs in a fixed order and throws at the first one it cannot find, so an
 * instance exists only when every field holds a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.ai.art.aiart.aiartmaker.utils.DraggableImageViewForGlide;

public final class ActivityEditAndSaveVideoScreenBinding implements ViewBinding {
  /**
   * Same object as main, because bind casts the root once and passes it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final DraggableImageViewForGlide backgroundVideo;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout editorLayout;

  @NonNull
  public final DraggableImageViewForGlide foreGroundVideo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pro;

  @NonNull
  public final ConstraintLayout saveButton;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so instances come only from bind, after each lookup has found its view.
   */
  private ActivityEditAndSaveVideoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull DraggableImageViewForGlide backgroundVideo,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout editorLayout,
      @NonNull DraggableImageViewForGlide foreGroundVideo, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout pro, @NonNull ConstraintLayout saveButton,
      @NonNull TextView tvAppName, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backgroundVideo = backgroundVideo;
    this.constraintLayout2 = constraintLayout2;
    this.editorLayout = editorLayout;
    this.foreGroundVideo = foreGroundVideo;
    this.main = main;
    this.pro = pro;
    this.saveButton = saveButton;
    this.tvAppName = tvAppName;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAndSaveVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root's layout attributes have
    // no container to resolve against; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAndSaveVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root rather than
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_and_save_video_screen, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAndSaveVideoScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the missing
    // view; if only tv_done is absent, eight lookups succeed and id ends as R.id.tv_done.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backgroundVideo;
      DraggableImageViewForGlide backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      ConstraintLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.foreGroundVideo;
      DraggableImageViewForGlide foreGroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (foreGroundVideo == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the given view;
      // a root of another type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new ActivityEditAndSaveVideoScreenBinding((ConstraintLayout) rootView, backArrow,
          backgroundVideo, constraintLayout2, editorLayout, foreGroundVideo, main, pro, saveButton,
          tvAppName, tvDone);
    }
    // Only the first missing ID is reported, and its resource name makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
