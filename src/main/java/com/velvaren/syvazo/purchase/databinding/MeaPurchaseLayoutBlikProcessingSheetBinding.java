/*
 * Wraps a sheet layout in typed references to its action button, progress bar and two custom text
 * views, so callers reach them without repeated lookups. The static bind method looks up each
 * required child by resource id in a fixed order. It stops at the first absent one and throws
 * naming its resource; otherwise it returns the finished binding. The root must be a
 * ConstraintLayout, because it is cast and stored both as the root and as the container.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutBlikProcessingSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final VelvarenTextView primaryText;

  public final ProgressBar progressBar;

  public final ConstraintLayout containerLayout;

  public final VelvarenTextView secondaryText;

  /**
   * Stores the references unchecked; only bind guarantees that none of them is null.
   */
  public MeaPurchaseLayoutBlikProcessingSheetBinding(ConstraintLayout rootView,
      Button actionButton, VelvarenTextView primaryText,
      ProgressBar progressBar, ConstraintLayout containerLayout,
      VelvarenTextView secondaryText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.progressBar = progressBar;
    this.containerLayout = containerLayout;
    this.secondaryText = secondaryText;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutBlikProcessingSheetBinding bind(View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.l0;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.s1;
      VelvarenTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.L3;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched, so it needs no null check. A
      // root of another type throws ClassCastException here, after three children were already
      // found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.U4;
      VelvarenTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutBlikProcessingSheetBinding((ConstraintLayout) rootView,
          actionButton, primaryText, progressBar, containerLayout, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
