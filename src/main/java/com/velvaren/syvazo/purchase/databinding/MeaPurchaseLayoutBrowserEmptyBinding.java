package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The cart browser's empty state, of which its callers read only the root view.
 */
public final class MeaPurchaseLayoutBrowserEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MeaPurchaseLayoutBrowserEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutBrowserEmptyBinding bind(@NonNull View rootView) {
    return new MeaPurchaseLayoutBrowserEmptyBinding(rootView);
  }
}
