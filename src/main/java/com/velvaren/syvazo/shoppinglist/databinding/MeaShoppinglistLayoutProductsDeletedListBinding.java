/*
 * Binds the layout shown for a deleted list: a NestedScrollView root holding a button, title,
 * image and message. bind finds the four children by id in that order and stops at the first
 * absent one. It then throws a NullPointerException whose message carries that view's resource
 * name. The details screen binds this layout through its deletedList field.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutProductsDeletedListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final VelvarenTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final VelvarenTextView message;

  public MeaShoppinglistLayoutProductsDeletedListBinding(@NonNull NestedScrollView rootView,
      @NonNull Button button, @NonNull VelvarenTextView title, @NonNull ImageView image,
      @NonNull VelvarenTextView message) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutProductsDeletedListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both title and message are absent, id still points at
    // deleted_list_title when the block is left.
    missingId: {
      id = R.id.deleted_list_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.deleted_list_title;
      VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.deleted_list_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.deleted_list_message;
      VelvarenTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all four children were found.
      return new MeaShoppinglistLayoutProductsDeletedListBinding((NestedScrollView) rootView, button,
          title, image, message);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
