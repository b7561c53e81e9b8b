/*
 * Wraps a layout made of a single ComposeView, with no child lookups at all.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class MeaUiLayoutTabsSliderBoxBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView contentView;

  public MeaUiLayoutTabsSliderBoxBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutTabsSliderBoxBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, not with a lookup error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One ComposeView fills both rootView and contentView; a root of another type fails this cast.
    ComposeView contentView = (ComposeView) rootView;
    return new MeaUiLayoutTabsSliderBoxBinding(contentView, contentView);
  }
}
