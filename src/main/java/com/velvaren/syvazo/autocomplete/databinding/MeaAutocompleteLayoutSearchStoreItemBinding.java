/*
 * Gives typed access to a ConstraintLayout root, its icon and two text views. bind looks them up
 * by id in the order icon, title, subtitle. The first missing view stops the search and is
 * reported by resource name in a NullPointerException. The root is cast to ConstraintLayout only
 * once all three are found.
 */
package com.velvaren.syvazo.autocomplete.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.autocomplete.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps the ConstraintLayout root with one ImageView and two VelvarenTextView children, all required.
 */
public final class MeaAutocompleteLayoutSearchStoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView subtitleText;

  public MeaAutocompleteLayoutSearchStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull VelvarenTextView titleText,
      @NonNull VelvarenTextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAutocompleteLayoutSearchStoreItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it holds the id of the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.d;
      // findChildViewById searches the root's descendants but not the root itself, and yields null
      // if the root is not a ViewGroup, which sends the method to the error path on the first id.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.e;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.f;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new MeaAutocompleteLayoutSearchStoreItemBinding((ConstraintLayout) rootView, icon,
          titleText, subtitleText);
    }
    // Reached only through a break; the message ends with the resource name of the first missing
    // view, such as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
