/*
 * Binds four VelvarenTextView children found under a root that is kept as a plain View, not cast
 * to a layout class. bind resolves v2, y2, A2 and B2 in order, and the constructor receives them
 * in that same order. The numbered field names therefore follow lookup order.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutStoreOrderHistorySummaryBinding implements ViewBinding {
  /**
   * Typed as View, so bind needs no cast and accepts a root of any class. getRoot returns it with
   * that same type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  @NonNull
  public final VelvarenTextView velvarenTextView3;

  @NonNull
  public final VelvarenTextView velvarenTextView4;

  public MeaOrderLayoutStoreOrderHistorySummaryBinding(@NonNull View rootView,
      @NonNull VelvarenTextView velvarenTextView, @NonNull VelvarenTextView velvarenTextView2,
      @NonNull VelvarenTextView velvarenTextView3, @NonNull VelvarenTextView velvarenTextView4) {
    this.rootView = rootView;
    this.velvarenTextView = velvarenTextView;
    this.velvarenTextView2 = velvarenTextView2;
    this.velvarenTextView3 = velvarenTextView3;
    this.velvarenTextView4 = velvarenTextView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOrderLayoutStoreOrderHistorySummaryBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the block is left early, with id pointing at the failing view. For
    // example, if v2 and y2 resolve but A2 does not, the exception names A2 and B2 is not
    // searched.
    missingId: {
      id = R.id.v2;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.y2;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      id = R.id.A2;
      VelvarenTextView velvarenTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView3 == null) {
        break missingId;
      }

      id = R.id.B2;
      VelvarenTextView velvarenTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView4 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this construction cannot throw ClassCastException
      // for the root.
      return new MeaOrderLayoutStoreOrderHistorySummaryBinding(rootView, velvarenTextView,
          velvarenTextView2, velvarenTextView3, velvarenTextView4);
    }
    // getResourceName yields the package-qualified name of the failing id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
