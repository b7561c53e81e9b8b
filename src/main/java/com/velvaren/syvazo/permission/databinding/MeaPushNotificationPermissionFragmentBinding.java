/*
 * Gives typed access to a permission screen's ConstraintLayout root and its five child views. bind
 * looks each child up by id in a fixed order and either returns one holder with all five or throws
 * naming the first one missing. The fields are final and set once in the constructor.
 */
package com.velvaren.syvazo.permission.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.permission.R;
import com.velvaren.syvazo.ui.video.VelvarenVideoView;

public final class MeaPushNotificationPermissionFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final VelvarenVideoView videoView;

  public final Button primaryButton;

  public final VelvarenTextView descriptionView;

  public final ImageView illustrationView;

  public final Button secondaryButton;

  public MeaPushNotificationPermissionFragmentBinding(ConstraintLayout rootView,
      VelvarenVideoView videoView, Button primaryButton,
      VelvarenTextView descriptionView, ImageView illustrationView,
      Button secondaryButton) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.primaryButton = primaryButton;
    this.descriptionView = descriptionView;
    this.illustrationView = illustrationView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPushNotificationPermissionFragmentBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so on break id holds the first view not found and the
    // later lookups are skipped.
    missingId: {
      id = R.id.a;
      VelvarenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.b;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.c;
      VelvarenTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView illustrationView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationView == null) {
        break missingId;
      }

      id = R.id.e;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other view type fails
      // here with ClassCastException even when all five children exist.
      return new MeaPushNotificationPermissionFragmentBinding((ConstraintLayout) rootView, videoView,
          primaryButton, descriptionView, illustrationView, secondaryButton);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the thrown
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
