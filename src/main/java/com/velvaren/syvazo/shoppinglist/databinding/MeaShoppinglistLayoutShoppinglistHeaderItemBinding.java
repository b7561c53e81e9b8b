/*
 * Binds a header row of the shopping list: a ConstraintLayout root that also serves as content,
 * with title, subtitle and count text views found beneath it. bind checks the three ids in order
 * and throws a NullPointerException naming the first missing one. The root cast happens between
 * the title and subtitle lookups.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutShoppinglistHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView title;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final VelvarenTextView subtitle;

  @NonNull
  public final VelvarenTextView count;

  public MeaShoppinglistLayoutShoppinglistHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView title, @NonNull ConstraintLayout content,
      @NonNull VelvarenTextView subtitle, @NonNull VelvarenTextView count) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
    this.subtitle = subtitle;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutShoppinglistHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so leaving the block keeps the failing id for
    // the message; for example, a missing header_count produces a message ending in
    // id/header_count.
    missingId: {
      id = R.id.header_title;
      VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.header_subtitle;
      VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.header_count;
      VelvarenTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts see the same object.
      return new MeaShoppinglistLayoutShoppinglistHeaderItemBinding((ConstraintLayout) rootView,
          title, content, subtitle, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
