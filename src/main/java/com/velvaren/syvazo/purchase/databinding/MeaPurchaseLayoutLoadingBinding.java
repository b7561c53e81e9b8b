package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The purchase screens' loading layout, of which its callers read only the root view.
 */
public final class MeaPurchaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MeaPurchaseLayoutLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutLoadingBinding bind(@NonNull View rootView) {
    return new MeaPurchaseLayoutLoadingBinding(rootView);
  }
}
