package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.chooser.VelvarenChooserList;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutLoadingOverlayBinding;

/**
 * Exposes the chooser list and the loading overlay. The overlay is wrapped in its own binding, so
 * its children are reached through loadingOverlay.
 */
public final class MeaPurchaseFragmentDeliveryMethodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VelvarenChooserList chooserList;

  @NonNull
  public final MeaUiLayoutLoadingOverlayBinding loadingOverlay;

  public MeaPurchaseFragmentDeliveryMethodsBinding(@NonNull FrameLayout rootView,
      @NonNull VelvarenChooserList chooserList,
      @NonNull MeaUiLayoutLoadingOverlayBinding loadingOverlay) {
    this.rootView = rootView;
    this.chooserList = chooserList;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentDeliveryMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.j1;
      VelvarenChooserList chooserList = (VelvarenChooserList) ViewBindings.findChildViewById(rootView, id);
      if (chooserList == null) {
        break missingId;
      }

      id = R.id.k1;
      // The overlay is found as a plain View and then bound. If its own children are missing, the
      // nested bind throws before this binding exists.
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      MeaUiLayoutLoadingOverlayBinding binding_loadingOverlay = MeaUiLayoutLoadingOverlayBinding.bind(loadingOverlay);

      // The cast to FrameLayout is the last step. A root of another type fails with
      // ClassCastException only after both lookups succeeded.
      return new MeaPurchaseFragmentDeliveryMethodsBinding((FrameLayout) rootView, chooserList,
          binding_loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
