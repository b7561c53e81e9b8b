/*
 * Gives typed access to a NestedScrollView root holding two VelvarenTextView children and an
 * ImageView. bind checks the ids C, c0 and d0 in that order and builds the binding only when all
 * three are found. The first missing one ends the search and is named in the thrown exception.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutStoreOrderEmptyListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  @NonNull
  public final ImageView imageView;

  public MeaOrderLayoutStoreOrderEmptyListBinding(@NonNull NestedScrollView rootView,
      @NonNull VelvarenTextView velvarenTextView, @NonNull VelvarenTextView velvarenTextView2,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.velvarenTextView = velvarenTextView;
    this.velvarenTextView2 = velvarenTextView2;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOrderLayoutStoreOrderEmptyListBinding bind(@NonNull View rootView) {
    int id;
    // id carries the id most recently searched, and on a break that is the one that failed. For
    // example, if C and c0 are found and d0 is missing, the message names d0.
    missingId: {
      id = R.id.C;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.c0;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all child lookups have succeeded. A root
      // of another type throws ClassCastException here.
      return new MeaOrderLayoutStoreOrderEmptyListBinding((NestedScrollView) rootView, velvarenTextView,
          velvarenTextView2, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
