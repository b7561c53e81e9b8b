/*
 * Binds the overview card for a user list: a ConstraintLayout root, which is also content, with an
 * image, a title and a subtitle found beneath it. Unlike the other bindings here, bind casts the
 * root first, so a wrongly typed root fails with ClassCastException before any id is checked.
 * After that it searches the three ids in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutUserListAdapterItemOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final VelvarenTextView title;

  @NonNull
  public final VelvarenTextView subtitle;

  public MeaShoppinglistLayoutUserListAdapterItemOverviewBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView image, @NonNull VelvarenTextView title, @NonNull VelvarenTextView subtitle) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutUserListAdapterItemOverviewBinding bind(
      @NonNull View rootView) {
    int id;
    // id is assigned before each search, so the code after the block reports the view that was not
    // found.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.overview_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overview_title;
      VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.overview_subtitle;
      VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // content is passed for both rootView and content, so the two fields hold one object and the
      // root is cast only once.
      return new MeaShoppinglistLayoutUserListAdapterItemOverviewBinding(content,
          content, image, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
