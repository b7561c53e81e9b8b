package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenCheckbox;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.tooltip.TooltipView;

/**
 * Views of one return item in the return form, under a LinearLayout root. All six children are
 * required.
 */
public final class MeaOrderLayoutOrderHistoryReturnFormReturnItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RibbonView ribbonView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TooltipView tooltipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VelvarenCheckbox velvarenCheckbox;

  @NonNull
  public final View view;

  public MeaOrderLayoutOrderHistoryReturnFormReturnItemBinding(@NonNull LinearLayout rootView,
      @NonNull RibbonView ribbonView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TooltipView tooltipView, @NonNull RecyclerView recyclerView,
      @NonNull VelvarenCheckbox velvarenCheckbox, @NonNull View view) {
    this.rootView = rootView;
    this.ribbonView = ribbonView;
    this.constraintLayout = constraintLayout;
    this.tooltipView = tooltipView;
    this.recyclerView = recyclerView;
    this.velvarenCheckbox = velvarenCheckbox;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Six lookups run in order, and id always holds the ID being tried. The thrown message therefore
   * names the first absent view, and later views are never searched.
   */
  @NonNull
  public static MeaOrderLayoutOrderHistoryReturnFormReturnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J1;
      RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.P1;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.Q1;
      TooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.b2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.h2;
      VelvarenCheckbox velvarenCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (velvarenCheckbox == null) {
        break missingId;
      }

      // This view is bound as a plain View, so any widget type under this ID satisfies the lookup.
      id = R.id.i2;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the root is another type,
      // even when all six children exist.
      return new MeaOrderLayoutOrderHistoryReturnFormReturnItemBinding((LinearLayout) rootView,
          ribbonView, constraintLayout, tooltipView, recyclerView, velvarenCheckbox, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
