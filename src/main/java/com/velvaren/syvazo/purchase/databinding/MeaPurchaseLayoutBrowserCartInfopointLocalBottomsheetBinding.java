/*
 * Binds a bottom-sheet layout with two buttons, an icon, a RecyclerView and a title text, all
 * under a ConstraintLayout root. bind resolves the five children by resource id in declaration
 * order. The first null result leaves the labelled block with id pointing at that view, so the
 * thrown NullPointerException carries its resource name. No child here is the root itself; the
 * root is cast only when the binding is returned.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutBrowserCartInfopointLocalBottomsheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button confirmButton;

  public final Button cancelButton;

  public final ImageView iconImage;

  public final RecyclerView itemsRecyclerView;

  public final VelvarenTextView titleText;

  /**
   * No checks are made; a binding built directly can hold nulls that bind would have rejected.
   */
  public MeaPurchaseLayoutBrowserCartInfopointLocalBottomsheetBinding(
      ConstraintLayout rootView, Button confirmButton,
      Button cancelButton, ImageView iconImage,
      RecyclerView itemsRecyclerView, VelvarenTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutBrowserCartInfopointLocalBottomsheetBinding bind(
      View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.m0;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.p0;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Example: with both buttons present and no view under R.id.I1, bind throws naming that
      // resource and never searches for the list or the title.
      id = R.id.I1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.b4;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.U4;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast can still fail with ClassCastException after every child was found, if the root
      // is another kind of view.
      return new MeaPurchaseLayoutBrowserCartInfopointLocalBottomsheetBinding((ConstraintLayout) rootView,
          confirmButton, cancelButton, iconImage, itemsRecyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
