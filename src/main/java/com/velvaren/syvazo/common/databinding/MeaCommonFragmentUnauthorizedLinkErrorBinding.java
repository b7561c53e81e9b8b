/*
 * Collects the image, title, message and single button of a scrollable error screen rooted in a
 * NestedScrollView into final typed fields. bind searches below the given root for each id in
 * turn. It returns a complete binding, or throws with the name of the first id that had no
 * matching view. getRoot gives back the root passed to bind.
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

public final class MeaCommonFragmentUnauthorizedLinkErrorBinding implements ViewBinding {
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

  public MeaCommonFragmentUnauthorizedLinkErrorBinding(@NonNull NestedScrollView rootView,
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
   * Checks run button, imageView, messageText, titleText, and a null result skips the remaining
   * ones. A layout without messageText therefore fails after button and imageView were found. The
   * root cast waits until the return, so a root of the wrong class throws ClassCastException only
   * when all four children exist.
   */
  @NonNull
  public static MeaCommonFragmentUnauthorizedLinkErrorBinding bind(@NonNull View rootView) {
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

      return new MeaCommonFragmentUnauthorizedLinkErrorBinding((NestedScrollView) rootView, button,
          imageView, messageText, titleText);
    }
    // id here is always the failed lookup's id. getResourceName maps it to a name such as one
    // ending in id/button for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
