/*
 * Holds typed references to a toolbar sub-layout under a ConstraintLayout root: the Toolbar, a
 * left icon, a right icon and a title text. The static bind looks up the four children by resource
 * ID in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first one absent. MeaScanCodeFragmentEmptyResultBinding calls
 * this bind for its nested toolbar, so a failure here surfaces from that outer bind.
 */
package com.velvaren.syvazo.scancode.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.scancode.R;

public final class MeaScanCodeLayoutEmptyResultToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar emptyResultToolbar;

  @NonNull
  public final ImageView toolbarLeftIcon;

  @NonNull
  public final ImageView emptyResultToolbarRightIcon;

  @NonNull
  public final VelvarenTextView emptyResultToolbarTitle;

  public MeaScanCodeLayoutEmptyResultToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar emptyResultToolbar, @NonNull ImageView toolbarLeftIcon,
      @NonNull ImageView emptyResultToolbarRightIcon,
      @NonNull VelvarenTextView emptyResultToolbarTitle) {
    this.rootView = rootView;
    this.emptyResultToolbar = emptyResultToolbar;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.emptyResultToolbarRightIcon = emptyResultToolbarRightIcon;
    this.emptyResultToolbarTitle = emptyResultToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaScanCodeLayoutEmptyResultToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block means a lookup returned null, with id already naming the
    // view that was not found.
    missingId: {
      Toolbar emptyResultToolbar = ViewBindings.findChildViewById(rootView, R.id.emptyResultToolbar);
      if (emptyResultToolbar != null) {
        id = R.id.toolbarLeftIcon;
        ImageView toolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLeftIcon == null) {
          break missingId;
        }

        id = R.id.emptyResultToolbarRightIcon;
        ImageView emptyResultToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
        if (emptyResultToolbarRightIcon == null) {
          break missingId;
        }

        id = R.id.emptyResultToolbarTitle;
        VelvarenTextView emptyResultToolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (emptyResultToolbarTitle == null) {
          break missingId;
        }

        // Casting rootView throws ClassCastException unless the sub-layout's root is a
        // ConstraintLayout.
        return new MeaScanCodeLayoutEmptyResultToolbarBinding((ConstraintLayout) rootView,
            emptyResultToolbar, toolbarLeftIcon, emptyResultToolbarRightIcon,
            emptyResultToolbarTitle);
      }
      // Only the first lookup passes its ID inline, so its failure sets id here before control
      // falls through to the error.
      id = R.id.emptyResultToolbar;
    }
    // Only one view is named per call, and a view later in the order may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
