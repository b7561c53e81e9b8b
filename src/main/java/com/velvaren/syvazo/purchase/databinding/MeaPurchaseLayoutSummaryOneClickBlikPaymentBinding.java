/*
 * Binds a LinearLayout-rooted layout: bind finds five children in a fixed order, reuses the root
 * itself as one more field, and builds the instance. A missing child stops binding with a
 * NullPointerException naming its id, and the root cast comes only after all lookups.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenTextView primaryText;

  @NonNull
  public final VelvarenTextView secondaryText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final VelvarenTextView labelText;

  @NonNull
  public final VelvarenTextView valueText;

  /**
   * Refers to the same object as rootView, not to a child, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final LinearLayout extraContainer;

  public MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenTextView primaryText, @NonNull VelvarenTextView secondaryText,
      @NonNull LinearLayout container, @NonNull VelvarenTextView labelText,
      @NonNull VelvarenTextView valueText, @NonNull LinearLayout extraContainer) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraContainer = extraContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a0;
      VelvarenTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.b0;
      VelvarenTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.c0;
      // Typed LinearLayout by assignment, so a view of another class under this id throws
      // ClassCastException.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.t1;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.r2;
      VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it needs no null check; it cannot be
      // missing, but it fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout extraContainer = (LinearLayout) rootView;

      // Both LinearLayout root arguments here are the same object, so the binding needs only five
      // distinct children.
      return new MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding((LinearLayout) rootView,
          primaryText, secondaryText, container, labelText, valueText, extraContainer);
    }
    // Example: with labelText absent, id stays at R.id.t1 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
