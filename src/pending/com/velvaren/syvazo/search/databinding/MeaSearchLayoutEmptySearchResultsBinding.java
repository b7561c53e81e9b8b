/*
 * Holds typed references to the empty search results view: a NestedScrollView root holding a
 * button, an image, a title and a description. bind looks up each child by resource ID in that
 * order. The first null lookup ends the labeled block, and the code after it throws a
 * NullPointerException naming that view. Otherwise all four views are stored in final fields of
 * the returned binding.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutEmptySearchResultsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button emptySearchButton;

  @NonNull
  public final ImageView emptySearchImage;

  @NonNull
  public final VelvarenTextView emptySearchTitle;

  @NonNull
  public final VelvarenTextView emptySearchDescription;

  public MeaSearchLayoutEmptySearchResultsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button emptySearchButton, @NonNull ImageView emptySearchImage,
      @NonNull VelvarenTextView emptySearchTitle, @NonNull VelvarenTextView emptySearchDescription) {
    this.rootView = rootView;
    this.emptySearchButton = emptySearchButton;
    this.emptySearchImage = emptySearchImage;
    this.emptySearchTitle = emptySearchTitle;
    this.emptySearchDescription = emptySearchDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSearchLayoutEmptySearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set before every lookup, including the first, so any break carries the right ID
      // without a separate assignment after the block.
      id = R.id.emptySearchButton;
      Button emptySearchButton = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchButton == null) {
        break missingId;
      }

      id = R.id.emptySearchImage;
      ImageView emptySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchImage == null) {
        break missingId;
      }

      id = R.id.emptySearchTitle;
      VelvarenTextView emptySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTitle == null) {
        break missingId;
      }

      id = R.id.emptySearchDescription;
      VelvarenTextView emptySearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchDescription == null) {
        break missingId;
      }

      // getRoot returns the scroll view itself, so the cast needs the root to be a
      // NestedScrollView, and any other type throws ClassCastException.
      return new MeaSearchLayoutEmptySearchResultsBinding((NestedScrollView) rootView,
          emptySearchButton, emptySearchImage, emptySearchTitle, emptySearchDescription);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
