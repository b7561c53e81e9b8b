/*
 * Gives typed access to the browser screen's views. bind looks up five children of an inflated
 * root by id, wraps the empty, list, loading and overlay children in their own bindings, and
 * returns an instance whose getRoot is the outer FrameLayout. Any missing child aborts the call
 * with a NullPointerException naming its id, so a partly filled binding is never returned.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutLoadingOverlayBinding;

public final class MeaPurchaseFragmentBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MeaPurchaseLayoutBrowserEmptyBinding empty;

  @NonNull
  public final MeaPurchaseLayoutBrowserListBinding list;

  @NonNull
  public final MeaPurchaseLayoutLoadingBinding loading;

  @NonNull
  public final MeaUiLayoutLoadingOverlayBinding overlay;

  @NonNull
  public final ViewAnimator root;

  /**
   * Parameter order differs from field order. bind passes the same root object for both
   * FrameLayout parameters, so rootView and container are one view.
   */
  public MeaPurchaseFragmentBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull MeaPurchaseLayoutBrowserEmptyBinding empty,
      @NonNull MeaPurchaseLayoutBrowserListBinding list,
      @NonNull MeaPurchaseLayoutLoadingBinding loading,
      @NonNull MeaUiLayoutLoadingOverlayBinding overlay, @NonNull ViewAnimator root,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.overlay = overlay;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break out of this labeled block leaves id holding
    // the one that was not found.
    missingId: {
      id = R.id.g;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Each nested binding is built right after its lookup. A failure inside one throws from that
      // class before the later ids here are checked.
      MeaPurchaseLayoutBrowserEmptyBinding binding_empty = MeaPurchaseLayoutBrowserEmptyBinding.bind(empty);

      id = R.id.i;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      MeaPurchaseLayoutBrowserListBinding binding_list = MeaPurchaseLayoutBrowserListBinding.bind(list);

      id = R.id.j;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      MeaPurchaseLayoutLoadingBinding binding_loading = MeaPurchaseLayoutLoadingBinding.bind(loading);

      id = R.id.k;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      MeaUiLayoutLoadingOverlayBinding binding_overlay = MeaUiLayoutLoadingOverlayBinding.bind(overlay);

      id = R.id.E0;
      ViewAnimator root = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes. A root that is not a FrameLayout fails
      // with ClassCastException, not with the missing-id error.
      FrameLayout container = (FrameLayout) rootView;

      return new MeaPurchaseFragmentBrowserBinding(container, binding_empty,
          binding_list, binding_loading, binding_overlay, root, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
