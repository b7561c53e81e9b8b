/*
 * Holds the root FrameLayout of a thumbnail item and its AspectRatioImageView. bind looks up
 * R.id.B0 under the given root and builds the holder if it is found. Otherwise it throws a
 * NullPointerException with that id's resource name.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;
import com.velvaren.syvazo.ui.thumbnail.AspectRatioImageView;

public final class MeaUiLayoutThumbnailItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView thumbnailImage;

  public MeaUiLayoutThumbnailItemBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioImageView thumbnailImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutThumbnailItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.B0;
      AspectRatioImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after the image lookup. A root of another type therefore
      // fails with ClassCastException rather than with the missing-view message.
      return new MeaUiLayoutThumbnailItemBinding((FrameLayout) rootView, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
