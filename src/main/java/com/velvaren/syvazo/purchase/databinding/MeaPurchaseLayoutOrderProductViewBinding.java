/*
 * Binds a product row layout: given its inflated root view, bind looks up four VelvarenTextView
 * children by resource id in a fixed order and wraps them, with the root, in an immutable holder.
 * Callers read the public final fields to set text, and getRoot returns the same root that was
 * passed to bind. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that id's resource, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than at first use.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutOrderProductViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView quantityText;

  @NonNull
  public final VelvarenTextView priceText;

  @NonNull
  public final VelvarenTextView totalText;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was found,
   * so code calling this constructor directly must supply real views itself.
   */
  public MeaPurchaseLayoutOrderProductViewBinding(@NonNull View rootView,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView quantityText,
      @NonNull VelvarenTextView priceText, @NonNull VelvarenTextView totalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutOrderProductViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that after a break out of the labelled block the
    // error path knows which id to report.
    int id;
    missingId: {
      id = R.id.m3;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The id is updated before each lookup, which keeps the reported name tied to the lookup
      // that actually failed.
      id = R.id.z3;
      VelvarenTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.C3;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.F3;
      VelvarenTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; each assignment above would already
      // have thrown ClassCastException if a found view were not a VelvarenTextView.
      return new MeaPurchaseLayoutOrderProductViewBinding(rootView, titleText, quantityText,
          priceText, totalText);
    }
    // Reached only through a break; for example, if the second lookup finds nothing, id still
    // equals R.id.z3 and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
