package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.payment.R;

/**
 * Binding with three LinearLayout fields. containerLayout is the root itself, so rootView and
 * containerLayout are always the same object.
 */
public final class MeaPaymentLayoutOtherCategoryViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout leadingLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout trailingLayout;

  public MeaPaymentLayoutOtherCategoryViewBinding(LinearLayout rootView,
      LinearLayout leadingLayout, LinearLayout containerLayout,
      LinearLayout trailingLayout) {
    this.rootView = rootView;
    this.leadingLayout = leadingLayout;
    this.containerLayout = containerLayout;
    this.trailingLayout = trailingLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentLayoutOtherCategoryViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.m;
      LinearLayout leadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadingLayout == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a LinearLayout fails here with
      // ClassCastException, before trailingLayout is looked up.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.x;
      LinearLayout trailingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingLayout == null) {
        break missingId;
      }

      return new MeaPaymentLayoutOtherCategoryViewBinding((LinearLayout) rootView, leadingLayout,
          containerLayout, trailingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
