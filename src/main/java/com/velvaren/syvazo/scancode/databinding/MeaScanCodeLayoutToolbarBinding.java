/*
 * Holds typed references to the scan screen's toolbar sub-layout: a Toolbar with a left icon and a
 * right icon under a ConstraintLayout root. bind checks the three children in order and throws a
 * NullPointerException with the resource name of the first one absent. When all three are found,
 * the returned binding keeps them in final fields.
 */
package com.velvaren.syvazo.scancode.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.scancode.R;

public final class MeaScanCodeLayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar scanToolbar;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageView scanToolbarRightIcon;

  public MeaScanCodeLayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar scanToolbar, @NonNull ImageView toolbarLeftIcon,
      @NonNull ImageView scanToolbarRightIcon) {
    this.rootView = rootView;
    this.scanToolbar = scanToolbar;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.scanToolbarRightIcon = scanToolbarRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaScanCodeLayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding that view's ID. The scanToolbar lookup passes
    // its ID inline, so id is assigned after the if block, and only on that failure path.
    missingId: {
      Toolbar scanToolbar = ViewBindings.findChildViewById(rootView, R.id.scanToolbar);
      if (scanToolbar != null) {
        id = R.id.toolbarLeftIcon;
        ImageView toolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLeftIcon == null) {
          break missingId;
        }

        id = R.id.scanToolbarRightIcon;
        ImageView scanToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
        if (scanToolbarRightIcon == null) {
          break missingId;
        }

        // Requires the root to be a ConstraintLayout, because any other root type fails this cast.
        return new MeaScanCodeLayoutToolbarBinding((ConstraintLayout) rootView, scanToolbar,
            toolbarLeftIcon, scanToolbarRightIcon);
      }
      id = R.id.scanToolbar;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
