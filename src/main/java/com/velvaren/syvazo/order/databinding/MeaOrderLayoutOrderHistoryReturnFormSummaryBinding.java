package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.ButtonWithLoader;

/**
 * Views of the return-form summary: two text views and a ButtonWithLoader under a ConstraintLayout
 * root.
 */
public final class MeaOrderLayoutOrderHistoryReturnFormSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final ButtonWithLoader buttonWithLoader;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  public MeaOrderLayoutOrderHistoryReturnFormSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView velvarenTextView, @NonNull ButtonWithLoader buttonWithLoader,
      @NonNull VelvarenTextView velvarenTextView2) {
    this.rootView = rootView;
    this.velvarenTextView = velvarenTextView;
    this.buttonWithLoader = buttonWithLoader;
    this.velvarenTextView2 = velvarenTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Three lookups run in order. The first null breaks out with id still set to that view's ID,
   * which becomes the exception message. A missing view is always an error, never a null field.
   */
  @NonNull
  public static MeaOrderLayoutOrderHistoryReturnFormSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d2;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.e2;
      ButtonWithLoader buttonWithLoader = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithLoader == null) {
        break missingId;
      }

      id = R.id.f2;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces only after all three
      // children are found.
      return new MeaOrderLayoutOrderHistoryReturnFormSummaryBinding((ConstraintLayout) rootView,
          velvarenTextView, buttonWithLoader, velvarenTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
