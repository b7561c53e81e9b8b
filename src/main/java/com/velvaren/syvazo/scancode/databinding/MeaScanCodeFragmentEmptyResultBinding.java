/*
 * Holds typed references to the views of an empty-result screen whose root is a ConstraintLayout:
 * a toolbar sub-layout, a button, an image, a title and a description. Callers pass an already
 * inflated root to bind, which looks each child up by resource ID in a fixed order. It throws a
 * NullPointerException naming the first absent view, or returns a binding whose final fields stay
 * fixed from then on. The toolbar is bound through
 * MeaScanCodeLayoutEmptyResultToolbarBinding.bind, so the toolbar's own checks run before the
 * button, image and text lookups.
 */
package com.velvaren.syvazo.scancode.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.scancode.R;

public final class MeaScanCodeFragmentEmptyResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MeaScanCodeLayoutEmptyResultToolbarBinding emptyResultToolbarLayout;

  @NonNull
  public final Button emptyResultButton;

  @NonNull
  public final ImageView emptyResultImage;

  @NonNull
  public final VelvarenTextView emptyResultTitle;

  @NonNull
  public final VelvarenTextView emptyResultDescription;

  public MeaScanCodeFragmentEmptyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeaScanCodeLayoutEmptyResultToolbarBinding emptyResultToolbarLayout,
      @NonNull Button emptyResultButton, @NonNull ImageView emptyResultImage,
      @NonNull VelvarenTextView emptyResultTitle, @NonNull VelvarenTextView emptyResultDescription) {
    this.rootView = rootView;
    this.emptyResultToolbarLayout = emptyResultToolbarLayout;
    this.emptyResultButton = emptyResultButton;
    this.emptyResultImage = emptyResultImage;
    this.emptyResultTitle = emptyResultTitle;
    this.emptyResultDescription = emptyResultDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaScanCodeFragmentEmptyResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block by break with id already set to its ID, so only the first
    // missing view in lookup order is reported.
    missingId: {
      View toolbarView;
      if ((toolbarView = ViewBindings.findChildViewById(rootView, R.id.emptyResultToolbarLayout)) != null) {
        // Runs the toolbar's checks at this point, so a view missing inside the toolbar throws
        // with that inner ID before the button is looked up.
        MeaScanCodeLayoutEmptyResultToolbarBinding emptyResultToolbarLayout =
            MeaScanCodeLayoutEmptyResultToolbarBinding.bind(toolbarView);
        id = R.id.emptyResultButton;
        Button emptyResultButton = ViewBindings.findChildViewById(rootView, id);
        if (emptyResultButton == null) {
          break missingId;
        }

        id = R.id.emptyResultImage;
        ImageView emptyResultImage = ViewBindings.findChildViewById(rootView, id);
        if (emptyResultImage == null) {
          break missingId;
        }

        id = R.id.emptyResultTitle;
        VelvarenTextView emptyResultTitle = ViewBindings.findChildViewById(rootView, id);
        if (emptyResultTitle == null) {
          break missingId;
        }

        id = R.id.emptyResultDescription;
        VelvarenTextView emptyResultDescription = ViewBindings.findChildViewById(rootView, id);
        if (emptyResultDescription == null) {
          break missingId;
        }

        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        return new MeaScanCodeFragmentEmptyResultBinding((ConstraintLayout) rootView,
            emptyResultToolbarLayout, emptyResultButton, emptyResultImage, emptyResultTitle,
            emptyResultDescription);
      }
      // This line runs only when the toolbar lookup fails, because that lookup passes its ID
      // directly instead of storing it in id first.
      id = R.id.emptyResultToolbarLayout;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
