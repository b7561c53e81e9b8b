/*
 * Holds a thumbnail carousel layout, all found under one root: a ViewPager, a FrameLayout named
 * pagerContainer, a ViewPagerIndicator and an overlay ImageView. bind resolves R.id.o0, Y0, Z0 and
 * e2 in that order. It throws a NullPointerException naming the first id that returns null, and
 * later ids are then not looked up.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvaren.syvazo.ui.R;
import com.velvaren.syvazo.ui.components.viewpager.ViewPagerIndicator;

public final class MeaUiLayoutThumbnailsBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot returns View and bind accepts a root of any type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  @NonNull
  public final ImageView overlayImage;

  public MeaUiLayoutThumbnailsBinding(@NonNull View rootView, @NonNull ViewPager viewPager,
      @NonNull FrameLayout pagerContainer, @NonNull ViewPagerIndicator pagerIndicator,
      @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.pagerContainer = pagerContainer;
    this.pagerIndicator = pagerIndicator;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutThumbnailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.o0;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.Y0;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.Z0;
      ViewPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.e2;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // Unlike the other holders here, no cast is applied to the root. The four lookups are the
      // only failure paths.
      return new MeaUiLayoutThumbnailsBinding(rootView, viewPager, pagerContainer, pagerIndicator,
          overlayImage);
    }
    // For example, if the pager and the container exist but the indicator does not, id is R.id.Z0
    // here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
