/*
 * Holds the root LinearLayout of one sort-order row: a title, a subtitle and a RadioButton. bind
 * resolves R.id.T, R.id.W0 and R.id.r1 in that order, and constructs the holder only if each one
 * is found. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiSortOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView subtitleText;

  @NonNull
  public final RadioButton radioButton;

  public MeaUiSortOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView subtitleText,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiSortOrderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // The lookup order matters for error reporting: if both the title and the subtitle are
      // missing, only R.id.T is named.
      id = R.id.T;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.W0;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all three lookups succeed. A root of another
      // type then throws ClassCastException.
      return new MeaUiSortOrderItemBinding((LinearLayout) rootView, titleText, subtitleText,
          radioButton);
    }
    // For example, a row lacking the RadioButton reaches here with id equal to R.id.r1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
