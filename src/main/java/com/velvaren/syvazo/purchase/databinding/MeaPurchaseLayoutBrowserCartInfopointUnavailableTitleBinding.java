/*
 * Binds a title layout made of an icon, a divider view, a custom title text and a ConstraintLayout
 * root that also serves as the container. bind casts the root first, then resolves the three
 * children by id in order, throwing with the resource name of the first one missing.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutBrowserCartInfopointUnavailableTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ImageView iconImage;

  /**
   * Kept as a plain View, so any view class under its id is accepted and callers needing a
   * subclass must cast it themselves.
   */
  public final View dividerView;

  public final VelvarenTextView titleText;

  public MeaPurchaseLayoutBrowserCartInfopointUnavailableTitleBinding(
      ConstraintLayout rootView, ConstraintLayout containerLayout,
      ImageView iconImage, View dividerView,
      VelvarenTextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutBrowserCartInfopointUnavailableTitleBinding bind(
      View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException even
      // when every child exists; this cast never reaches the missing-id path.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.O1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Q2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.G3;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutBrowserCartInfopointUnavailableTitleBinding((ConstraintLayout) rootView,
          containerLayout, iconImage, dividerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
