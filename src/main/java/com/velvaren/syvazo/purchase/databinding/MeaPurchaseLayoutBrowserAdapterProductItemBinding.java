/*
 * Binds a layout whose FrameLayout root holds one RecyclerView, giving callers typed access to
 * both. bind casts the root, looks up the list by resource id and, if the list is absent, throws a
 * NullPointerException naming that resource.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutBrowserAdapterProductItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public final RecyclerView recyclerView;

  public MeaPurchaseLayoutBrowserAdapterProductItemBinding(FrameLayout rootView,
      FrameLayout contentLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutBrowserAdapterProductItemBinding bind(View rootView) {
    // The content layout is the root view itself; a root of any other type fails here with
    // ClassCastException before the list is searched.
    FrameLayout contentLayout = (FrameLayout) rootView;

    int id = R.id.D3;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MeaPurchaseLayoutBrowserAdapterProductItemBinding((FrameLayout) rootView,
        contentLayout, recyclerView);
  }
}
