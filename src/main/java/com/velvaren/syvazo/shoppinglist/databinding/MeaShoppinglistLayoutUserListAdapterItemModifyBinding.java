/*
 * Binds the modify row for a user list, laid out like the product modify row: the ConstraintLayout
 * root also serves as content, and an image and a divider are looked up beneath it. bind throws a
 * NullPointerException naming whichever of the two ids it fails to find first.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutUserListAdapterItemModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  public MeaShoppinglistLayoutUserListAdapterItemModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout content, @NonNull View divider) {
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
  public static MeaShoppinglistLayoutUserListAdapterItemModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_list_modify_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast after the image lookup and before the divider lookup, so a missing image is reported
      // even when the root type is wrong.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Shares the modify_divider id with the product modify binding.
      id = R.id.modify_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MeaShoppinglistLayoutUserListAdapterItemModifyBinding((ConstraintLayout) rootView,
          image, content, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
