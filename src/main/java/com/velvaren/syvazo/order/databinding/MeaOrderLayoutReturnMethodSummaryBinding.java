package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.ButtonWithLoader;

/**
 * Views of the return-method summary: an image, a ButtonWithLoader and six text views under a
 * ConstraintLayout root.
 */
public final class MeaOrderLayoutReturnMethodSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ButtonWithLoader buttonWithLoader;

  @NonNull
  public final VelvarenTextView velvarenTextView;

  @NonNull
  public final VelvarenTextView velvarenTextView2;

  @NonNull
  public final VelvarenTextView velvarenTextView3;

  @NonNull
  public final VelvarenTextView velvarenTextView4;

  @NonNull
  public final VelvarenTextView velvarenTextView5;

  @NonNull
  public final VelvarenTextView velvarenTextView6;

  public MeaOrderLayoutReturnMethodSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ButtonWithLoader buttonWithLoader,
      @NonNull VelvarenTextView velvarenTextView, @NonNull VelvarenTextView velvarenTextView2,
      @NonNull VelvarenTextView velvarenTextView3, @NonNull VelvarenTextView velvarenTextView4,
      @NonNull VelvarenTextView velvarenTextView5, @NonNull VelvarenTextView velvarenTextView6) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.buttonWithLoader = buttonWithLoader;
    this.velvarenTextView = velvarenTextView;
    this.velvarenTextView2 = velvarenTextView2;
    this.velvarenTextView3 = velvarenTextView3;
    this.velvarenTextView4 = velvarenTextView4;
    this.velvarenTextView5 = velvarenTextView5;
    this.velvarenTextView6 = velvarenTextView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Eight lookups are each guarded the same way. Because id is reassigned just before each
   * findChildViewById, breaking out leaves it on the failing view. For example, if only
   * velvarenTextView4 is absent, the message names R.id.V1 and the last two views are not checked.
   */
  @NonNull
  public static MeaOrderLayoutReturnMethodSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.M;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.R1;
      ButtonWithLoader buttonWithLoader = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithLoader == null) {
        break missingId;
      }

      id = R.id.S1;
      VelvarenTextView velvarenTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView == null) {
        break missingId;
      }

      id = R.id.T1;
      VelvarenTextView velvarenTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView2 == null) {
        break missingId;
      }

      id = R.id.U1;
      VelvarenTextView velvarenTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView3 == null) {
        break missingId;
      }

      id = R.id.V1;
      VelvarenTextView velvarenTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView4 == null) {
        break missingId;
      }

      id = R.id.W1;
      VelvarenTextView velvarenTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView5 == null) {
        break missingId;
      }

      id = R.id.X1;
      VelvarenTextView velvarenTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (velvarenTextView6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two VelvarenTextView
      // arguments still compiles but binds the wrong views to the fields.
      return new MeaOrderLayoutReturnMethodSummaryBinding((ConstraintLayout) rootView, imageView,
          buttonWithLoader, velvarenTextView, velvarenTextView2, velvarenTextView3, velvarenTextView4,
          velvarenTextView5, velvarenTextView6);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
