/*
 * Holds typed references to the views of a scrollable error screen: a content layout, an image, a
 * title, a message and one button. Callers read these as fields instead of looking up ids. bind
 * looks up each child id under the given root in turn and stops at the first one it cannot find.
 * It either returns a fully filled binding or throws. Every field is final and set once by the
 * constructor, so a binding never changes which views it points to.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonFragmentBusinessErrorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VelvarenTextView messageText;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * Stores the arguments as given without checking them, so callers other than bind must pass
   * matching views themselves.
   */
  public MeaCommonFragmentBusinessErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull VelvarenTextView messageText,
      @NonNull VelvarenTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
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
   * Lookups run in the order contentLayout, button, imageView, messageText, titleText, so only the
   * first missing id is reported. If button and titleText are both absent, the error names button.
   * The root is cast to NestedScrollView only after all five are found, so a root of another type
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static MeaCommonFragmentBusinessErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      return new MeaCommonFragmentBusinessErrorBinding((NestedScrollView) rootView,
          contentLayout, button, imageView, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
