package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.counter.CounterView;

/**
 * Holds the views of one return-form product row. Every field is non-null once built, because bind
 * throws instead of returning a partial binding.
 */
public final class MeaOrderLayoutOrderHistoryReturnFormProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  @NonNull
  public final CounterView counterView;

  @NonNull
  public final VelvarenTextView velvarenTextView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final VelvarenTextView velvarenTextView4;

  public MeaOrderLayoutOrderHistoryReturnFormProductItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView velvarenTextView,
      @NonNull ImageView imageView,
      @NonNull VelvarenTextView velvarenTextView2,
      @NonNull CounterView counterView,
      @NonNull VelvarenTextView velvarenTextView3,
      @NonNull LinearLayout linearLayout,
      @NonNull VelvarenTextView velvarenTextView4) {
    this.rootView = rootView;
    this.velvarenTextView = velvarenTextView;
    this.imageView = imageView;
    this.velvarenTextView2 = velvarenTextView2;
    this.counterView = counterView;
    this.velvarenTextView3 = velvarenTextView3;
    this.linearLayout = linearLayout;
    this.velvarenTextView4 = velvarenTextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up seven child views in a fixed order and stops at the first one that is missing. id is
   * set before each lookup, so after the break it still names the missing view. Reordering the
   * lookups changes which ID the error reports.
   */
  @NonNull
  public static MeaOrderLayoutOrderHistoryReturnFormProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v1;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.A1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.B1;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      id = R.id.D1;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.F1;
      VelvarenTextView velvarenTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView3 == null) {
        break missingId;
      }

      id = R.id.K1;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.L1;
      VelvarenTextView velvarenTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView4 == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-ID error.
      return new MeaOrderLayoutOrderHistoryReturnFormProductItemBinding((ConstraintLayout) rootView,
          velvarenTextView, imageView, velvarenTextView2, counterView, velvarenTextView3, linearLayout,
          velvarenTextView4);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
