/*
 * Binds a list item whose ConstraintLayout root holds an icon and a message. bind finds the icon,
 * then the message, and returns an instance, or throws a NullPointerException naming the first
 * missing id.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutAdapterItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final VelvarenTextView message;

  /**
   * bind passes its root for both rootView and container, so an instance built there has both
   * fields pointing at the same layout.
   */
  public MeaPurchaseLayoutAdapterItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull VelvarenTextView message,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutAdapterItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name whichever of the two views was
      // absent.
      id = R.id.m2;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.n2;
      VelvarenTextView message = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast follows both lookups, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after both children are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new MeaPurchaseLayoutAdapterItemMessageBinding(container, icon, message,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
