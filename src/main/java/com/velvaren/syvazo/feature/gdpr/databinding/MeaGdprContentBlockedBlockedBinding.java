/*
 * Binds a blocked-content layout rooted at a ConstraintLayout, exposing a button, an icon, a
 * divider and two text views. bind resolves five child ids in order and constructs the binding
 * only when all are present; otherwise it throws an exception naming the first id it could not
 * find.
 */
package com.velvaren.syvazo.feature.gdpr.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.feature.gdpr.R;

public final class MeaGdprContentBlockedBlockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView messageText;

  /**
   * Assigns the views as passed. Only bind guarantees that every one of them was found under the
   * root.
   */
  public MeaGdprContentBlockedBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView iconView, @NonNull View divider,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaGdprContentBlockedBlockedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // the id just tried. For example, a null at R.id.i after R.id.a and R.id.g succeed reports
    // R.id.i.
    missingId: {
      id = R.id.a;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.i;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.k;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l;
      VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was given a root of
      // another type, even when every child was found.
      return new MeaGdprContentBlockedBlockedBinding((ConstraintLayout) rootView, button, iconView,
          divider, titleText, messageText);
    }
    // The resource name of the failing id goes into the NullPointerException message, so the
    // caller learns which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
