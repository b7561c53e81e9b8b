package com.velvaren.syvazo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.order.view.StoreOrderHistoryView;

/**
 * The root is itself the StoreOrderHistoryView, so rootView and storeOrderHistoryView refer to the
 * same object.
 */
public final class MeaOrderLayoutStoreOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  public final StoreOrderHistoryView rootView;

  @NonNull
  public final StoreOrderHistoryView storeOrderHistoryView;

  public MeaOrderLayoutStoreOrderHistoryItemBinding(@NonNull StoreOrderHistoryView rootView,
      @NonNull StoreOrderHistoryView storeOrderHistoryView) {
    this.rootView = rootView;
    this.storeOrderHistoryView = storeOrderHistoryView;
  }

  @Override
  @NonNull
  public StoreOrderHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOrderLayoutStoreOrderHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflated view is returned rather than the parent,
    // while parent still supplies layout params. It is added to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeaOrderLayoutStoreOrderHistoryItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a StoreOrderHistoryView throws ClassCastException here.
    StoreOrderHistoryView storeOrderHistoryView = (StoreOrderHistoryView) rootView;
    return new MeaOrderLayoutStoreOrderHistoryItemBinding((StoreOrderHistoryView) rootView,
        storeOrderHistoryView);
  }
}
