/*
 * A view binding over the list layout: bind looks up one required child by its id, wraps it in
 * MeaPurchaseLayoutBrowserEmptyBinding and keeps it with the root, so callers reach both without
 * further lookups.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;

/**
 * The cart browser's list layout: its root and the empty state inside it (the only child its
 * callers read).
 */
public final class MeaPurchaseLayoutBrowserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MeaPurchaseLayoutBrowserEmptyBinding empty;

  private MeaPurchaseLayoutBrowserListBinding(@NonNull View rootView,
      @NonNull MeaPurchaseLayoutBrowserEmptyBinding empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutBrowserListBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no child has that id; bind then fails at once with the
    // id's resource name in the message, not later at first use.
    View empty = ViewBindings.findChildViewById(rootView, R.id.g);
    if (empty == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.g)));
    }
    return new MeaPurchaseLayoutBrowserListBinding(rootView, MeaPurchaseLayoutBrowserEmptyBinding.bind(empty));
  }
}
