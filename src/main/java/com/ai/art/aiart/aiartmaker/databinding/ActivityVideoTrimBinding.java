/*
 * Binds the video trim screen layout, giving callers typed references to its video, timeline,
 * trim-time, title and navigation views. The inflate overloads build R.layout.activity_video_trim
 * and pass its root to bind. bind looks up the children in a fixed order and throws on the first
 * id it cannot find. main is the one field that is not looked up: it is the root itself, cast to
 * ConstraintLayout, so main and getRoot return the same object.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.ai.art.aiart.aiartmaker.utils.CustomVideoTimelinePlayView;

public final class ActivityVideoTrimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mbTrimTimeCurrentPlaying;

  @NonNull
  public final TextView mbTrimTimeInPoint;

  @NonNull
  public final TextView mbTrimTimeOutPoint;

  @NonNull
  public final LinearLayout mbtgMbTrimTime;

  @NonNull
  public final TextView mtvGifDurationS;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ConstraintLayout rl;

  /**
   * CustomVideoTimelinePlayView is this app's own view class. bind only requires that the view
   * with id timelineView is an instance of it, and sets nothing on it.
   */
  @NonNull
  public final CustomVideoTimelinePlayView timelineView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * A platform VideoView; setting its source and starting playback is left to the caller.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Receives the root twice, as rootView and as main, because bind passes the same cast root for
   * both parameters.
   */
  private ActivityVideoTrimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull ConstraintLayout main,
      @NonNull TextView mbTrimTimeCurrentPlaying, @NonNull TextView mbTrimTimeInPoint,
      @NonNull TextView mbTrimTimeOutPoint, @NonNull LinearLayout mbtgMbTrimTime,
      @NonNull TextView mtvGifDurationS, @NonNull ConstraintLayout nextButton,
      @NonNull ConstraintLayout rl, @NonNull CustomVideoTimelinePlayView timelineView,
      @NonNull TextView tvAppName, @NonNull TextView tvTotalTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.main = main;
    this.mbTrimTimeCurrentPlaying = mbTrimTimeCurrentPlaying;
    this.mbTrimTimeInPoint = mbTrimTimeInPoint;
    this.mbTrimTimeOutPoint = mbTrimTimeOutPoint;
    this.mbtgMbTrimTime = mbtgMbTrimTime;
    this.mtvGifDurationS = mtvGifDurationS;
    this.nextButton = nextButton;
    this.rl = rl;
    this.timelineView = timelineView;
    this.tvAppName = tvAppName;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching calls parent.addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs. A
    // non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_video_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      // main gets no lookup and no null check because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Example: if backArrow, constraintLayout2 and linearLayoutCompat2 are found but this view
      // is not, id still holds R.id.mbTrimTimeCurrentPlaying when the break runs, so the message
      // names that id.
      id = R.id.mbTrimTimeCurrentPlaying;
      TextView mbTrimTimeCurrentPlaying = ViewBindings.findChildViewById(rootView, id);
      if (mbTrimTimeCurrentPlaying == null) {
        break missingId;
      }

      id = R.id.mbTrimTimeInPoint;
      TextView mbTrimTimeInPoint = ViewBindings.findChildViewById(rootView, id);
      if (mbTrimTimeInPoint == null) {
        break missingId;
      }

      id = R.id.mbTrimTimeOutPoint;
      TextView mbTrimTimeOutPoint = ViewBindings.findChildViewById(rootView, id);
      if (mbTrimTimeOutPoint == null) {
        break missingId;
      }

      id = R.id.mbtgMbTrimTime;
      LinearLayout mbtgMbTrimTime = ViewBindings.findChildViewById(rootView, id);
      if (mbtgMbTrimTime == null) {
        break missingId;
      }

      id = R.id.mtvGifDurationS;
      TextView mtvGifDurationS = ViewBindings.findChildViewById(rootView, id);
      if (mtvGifDurationS == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.timelineView;
      CustomVideoTimelinePlayView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all fourteen looked-up views were found. The same cast root goes in as
      // rootView and, through main, as a public field.
      return new ActivityVideoTrimBinding((ConstraintLayout) rootView, backArrow, constraintLayout2,
          linearLayoutCompat2, main, mbTrimTimeCurrentPlaying, mbTrimTimeInPoint,
          mbTrimTimeOutPoint, mbtgMbTrimTime, mtvGifDurationS, nextButton, rl, timelineView,
          tvAppName, tvTotalTime, videoView);
    }
    // The id left in place by the break is turned into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
