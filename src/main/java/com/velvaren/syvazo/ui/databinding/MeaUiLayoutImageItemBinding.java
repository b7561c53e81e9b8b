/*
 * Binds one gallery page's layout: bind finds the image view under a FrameLayout root and wraps
 * both. The constructor is public, so views already at hand can be wrapped without a lookup.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;

/**
 * Holds the zoomable image of one gallery page, found under a FrameLayout root.
 */
public final class MeaUiLayoutImageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView viewGalleryImage;

  public MeaUiLayoutImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewGalleryImage) {
    this.rootView = rootView;
    this.viewGalleryImage = viewGalleryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutImageItemBinding bind(@NonNull View rootView) {
    int id = R.id.view_gallery_image;
    ImageView viewGalleryImage = ViewBindings.findChildViewById(rootView, id);
    if (viewGalleryImage == null) {
      // getResourceName turns the id into its package:type/name form for the message. It throws
      // Resources.NotFoundException for an id the resources do not know.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MeaUiLayoutImageItemBinding((FrameLayout) rootView, viewGalleryImage);
  }
}
