package com.velvaren.syvazo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The loading overlay laid over a screen, of which its callers read only the root view.
 */
public final class MeaUiLayoutLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MeaUiLayoutLoadingOverlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutLoadingOverlayBinding bind(@NonNull View rootView) {
    return new MeaUiLayoutLoadingOverlayBinding(rootView);
  }
}
