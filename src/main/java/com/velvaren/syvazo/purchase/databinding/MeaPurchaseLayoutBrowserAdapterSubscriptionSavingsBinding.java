/*
 * Binds a layout of two ImageViews, a custom text view and a ConstraintLayout root that doubles as
 * the content layout. bind looks up the three children by id in order and throws naming the first
 * one missing; otherwise it returns the filled binding.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutBrowserAdapterSubscriptionSavingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ConstraintLayout contentLayout;

  public final VelvarenTextView savingsText;

  /**
   * Stores the references unchecked; when built by bind, contentLayout and rootView are the same
   * object.
   */
  public MeaPurchaseLayoutBrowserAdapterSubscriptionSavingsBinding(
      ConstraintLayout rootView, ImageView firstImage,
      ImageView secondImage, ConstraintLayout contentLayout,
      VelvarenTextView savingsText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.savingsText = savingsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutBrowserAdapterSubscriptionSavingsBinding bind(
      View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.X;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.O1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Cast after the two image lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once both images were found, and before the text view is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.D4;
      VelvarenTextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutBrowserAdapterSubscriptionSavingsBinding((ConstraintLayout) rootView,
          firstImage, secondImage, contentLayout, savingsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
