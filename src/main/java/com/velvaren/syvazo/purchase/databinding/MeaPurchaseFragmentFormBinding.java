package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutLoadingOverlayBinding;

/**
 * The animator switches between the form and the loading layouts, while the overlay sits over
 * them. All four children are required.
 */
public final class MeaPurchaseFragmentFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final MeaPurchaseLayoutFormBinding form;

  @NonNull
  public final MeaPurchaseLayoutLoadingBinding loading;

  @NonNull
  public final MeaUiLayoutLoadingOverlayBinding overlay;

  /**
   * Parameters come as overlay, animator, form, loading. The field order differs, so callers must
   * follow this signature.
   */
  public MeaPurchaseFragmentFormBinding(@NonNull FrameLayout rootView,
      @NonNull MeaUiLayoutLoadingOverlayBinding overlay,
      @NonNull ViewAnimator animator, @NonNull MeaPurchaseLayoutFormBinding form,
      @NonNull MeaPurchaseLayoutLoadingBinding loading) {
    this.rootView = rootView;
    this.animator = animator;
    this.form = form;
    this.loading = loading;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.k and R.id.E0 are the same constants the browser binding uses for its overlay and its
      // ViewAnimator. findChildViewById searches only under this root, so the match comes from
      // this layout.
      id = R.id.k;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      MeaUiLayoutLoadingOverlayBinding binding_overlay = MeaUiLayoutLoadingOverlayBinding.bind(overlay);

      id = R.id.E0;
      ViewAnimator animator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // The nested form and loading bindings are created as soon as their views are found. A
      // failure inside them surfaces before any later lookup.
      id = R.id.F1;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      MeaPurchaseLayoutFormBinding binding_form = MeaPurchaseLayoutFormBinding.bind(form);

      id = R.id.i2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      MeaPurchaseLayoutLoadingBinding binding_loading = MeaPurchaseLayoutLoadingBinding.bind(loading);

      return new MeaPurchaseFragmentFormBinding((FrameLayout) rootView, binding_overlay, animator,
          binding_form, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
