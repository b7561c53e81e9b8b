package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.order.view.StoreOrderHistorySummaryView;

/**
 * The root is kept as a plain View. The three required children include a
 * StoreOrderHistorySummaryView.
 */
public final class MeaOrderLayoutStoreOrderHistoryViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final StoreOrderHistorySummaryView storeOrderHistorySummaryView;

  public MeaOrderLayoutStoreOrderHistoryViewBinding(@NonNull View rootView,
      @NonNull LinearLayout linearLayout, @NonNull VelvarenTextView velvarenTextView,
      @NonNull StoreOrderHistorySummaryView storeOrderHistorySummaryView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.velvarenTextView = velvarenTextView;
    this.storeOrderHistorySummaryView = storeOrderHistorySummaryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Three lookups run in order. A null at any step breaks out with id naming that view, and the
   * remaining views are not searched.
   */
  @NonNull
  public static MeaOrderLayoutStoreOrderHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.w2;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.x2;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.z2;
      StoreOrderHistorySummaryView storeOrderHistorySummaryView =
          ViewBindings.findChildViewById(rootView, id);
      if (storeOrderHistorySummaryView == null) {
        break missingId;
      }

      // The root is passed uncast, so any View type works as the root of this binding.
      return new MeaOrderLayoutStoreOrderHistoryViewBinding(rootView, linearLayout, velvarenTextView,
          storeOrderHistorySummaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
