package com.velvaren.syvazo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.payment.R;

public final class MeaPaymentOtherCategoryViewItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VelvarenTextView label;

  public final LinearLayout container;

  public MeaPaymentOtherCategoryViewItemBinding(LinearLayout rootView,
      VelvarenTextView label, LinearLayout container) {
    this.rootView = rootView;
    this.label = label;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentOtherCategoryViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false even when attaching. parent still supplies layout
    // params, but bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeaPaymentOtherCategoryViewItemBinding bind(View rootView) {
    // There is only one lookup, so this throws directly without the labeled-block pattern.
    int id = R.id.s;
    VelvarenTextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout container = (LinearLayout) rootView;

    return new MeaPaymentOtherCategoryViewItemBinding((LinearLayout) rootView, label, container);
  }
}
