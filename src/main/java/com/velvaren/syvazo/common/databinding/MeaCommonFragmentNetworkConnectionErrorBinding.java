/*
 * Wraps the views of a scrollable error screen, namely an image, a title, a message and one button
 * under a NestedScrollView root, as final typed fields. bind finds each child by id below the
 * given root. It returns a binding only when all four exist, and otherwise throws naming the first
 * id it failed to find. getRoot returns the root unchanged.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonFragmentNetworkConnectionErrorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VelvarenTextView messageText;

  @NonNull
  public final VelvarenTextView titleText;

  public MeaCommonFragmentNetworkConnectionErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull Button button, @NonNull ImageView imageView, @NonNull VelvarenTextView messageText,
      @NonNull VelvarenTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Order matters for the error: button is checked first and titleText last. A layout missing both
   * imageView and messageText therefore reports imageView. The root is cast only at the end, so a
   * root that is not a NestedScrollView throws ClassCastException once every child has been found.
   */
  @NonNull
  public static MeaCommonFragmentNetworkConnectionErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageText;
      VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MeaCommonFragmentNetworkConnectionErrorBinding((NestedScrollView) rootView, button,
          imageView, messageText, titleText);
    }
    // Reached only through a break, when id holds the lookup that returned null. getResourceName
    // converts it to a readable form such as one ending in id/messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
