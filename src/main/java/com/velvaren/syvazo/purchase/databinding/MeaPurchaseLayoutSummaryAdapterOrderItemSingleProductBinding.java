/*
 * Binds a single-product order row whose root is a ConstraintLayout: a title, two price views (a
 * text view and a ProductPriceView), a quantity and a total. inflate creates the row from layout
 * R.layout.c0 and hands it to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

public final class MeaPurchaseLayoutSummaryAdapterOrderItemSingleProductBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final VelvarenTextView priceText;

  public final ProductPriceView priceTextExtended;

  public final VelvarenTextView quantityText;

  public final VelvarenTextView titleText;

  public final VelvarenTextView totalText;

  public MeaPurchaseLayoutSummaryAdapterOrderItemSingleProductBinding(
      ConstraintLayout rootView, VelvarenTextView titleText,
      ProductPriceView priceTextExtended, VelvarenTextView priceText,
      VelvarenTextView quantityText, VelvarenTextView totalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.priceTextExtended = priceTextExtended;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutSummaryAdapterOrderItemSingleProductBinding bind(
      View rootView) {
    int id;
    missingId: {
      id = R.id.j3;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.k3;
      ProductPriceView priceTextExtended = ViewBindings.findChildViewById(rootView, id);
      if (priceTextExtended == null) {
        break missingId;
      }

      id = R.id.m3;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.C3;
      VelvarenTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.F3;
      VelvarenTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so only a layout whose children are all
      // present reaches the ConstraintLayout check.
      return new MeaPurchaseLayoutSummaryAdapterOrderItemSingleProductBinding(
          (ConstraintLayout) rootView, titleText, priceTextExtended, priceText, quantityText,
          totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflation passes false for attaching, so the parent supplies layout params for the root
   * without yet holding it as a child. The root is added with addView only when attachToParent is
   * true, and in that case parent must be non-null. bind runs after that step, so a missing child
   * throws even though the view has already been added to parent.
   */
  public static MeaPurchaseLayoutSummaryAdapterOrderItemSingleProductBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
