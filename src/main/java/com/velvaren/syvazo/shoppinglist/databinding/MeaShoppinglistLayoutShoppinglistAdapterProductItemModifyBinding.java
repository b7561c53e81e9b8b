/*
 * Binds the modify row for a product item: the ConstraintLayout root is both rootView and content,
 * with an image and a divider looked up beneath it. bind throws a NullPointerException naming the
 * first of the two ids that is absent.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutShoppinglistAdapterProductItemModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Shares its object with rootView; bind casts the root once for content and again for rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  public MeaShoppinglistLayoutShoppinglistAdapterProductItemModifyBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout content, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.content = content;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutShoppinglistAdapterProductItemModifyBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_modify_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a wrongly typed root fails after the image
      // check but before the divider check.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // modify_divider is also the divider id in the user-list modify binding.
      id = R.id.modify_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MeaShoppinglistLayoutShoppinglistAdapterProductItemModifyBinding((ConstraintLayout) rootView,
          image, content, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
