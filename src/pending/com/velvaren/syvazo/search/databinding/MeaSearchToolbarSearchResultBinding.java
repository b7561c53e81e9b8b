/*
 * Holds typed references to the search result toolbar under a ConstraintLayout root: the Toolbar,
 * a left icon, a right icon, a title container, and a title and subtitle text. bind looks up all
 * six children in a fixed order. A null result ends the labeled block early, and the code after it
 * throws a NullPointerException with that view's resource name. A binding that is returned
 * therefore has every field set.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;

public final class MeaSearchToolbarSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar searchResultToolbar;

  @NonNull
  public final ImageView searchResultLeftIcon;

  @NonNull
  public final ImageView searchResultRightIcon;

  /**
   * A ConstraintLayout found by ID inside the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout searchResultTitleContainer;

  @NonNull
  public final VelvarenTextView searchResultTitle;

  @NonNull
  public final VelvarenTextView searchResultSubtitle;

  public MeaSearchToolbarSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar searchResultToolbar, @NonNull ImageView searchResultLeftIcon,
      @NonNull ImageView searchResultRightIcon,
      @NonNull ConstraintLayout searchResultTitleContainer,
      @NonNull VelvarenTextView searchResultTitle, @NonNull VelvarenTextView searchResultSubtitle) {
    this.rootView = rootView;
    this.searchResultToolbar = searchResultToolbar;
    this.searchResultLeftIcon = searchResultLeftIcon;
    this.searchResultRightIcon = searchResultRightIcon;
    this.searchResultTitleContainer = searchResultTitleContainer;
    this.searchResultTitle = searchResultTitle;
    this.searchResultSubtitle = searchResultSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSearchToolbarSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so after a break it holds the ID of the
    // view that came back null, and the views after it stay unchecked.
    missingId: {
      id = R.id.searchResultToolbar;
      Toolbar searchResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultToolbar == null) {
        break missingId;
      }

      id = R.id.searchResultLeftIcon;
      ImageView searchResultLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLeftIcon == null) {
        break missingId;
      }

      id = R.id.searchResultRightIcon;
      ImageView searchResultRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRightIcon == null) {
        break missingId;
      }

      id = R.id.searchResultTitleContainer;
      // A view of another type under this ID fails the implicit cast of the generic lookup with
      // ClassCastException rather than returning null.
      ConstraintLayout searchResultTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitleContainer == null) {
        break missingId;
      }

      id = R.id.searchResultTitle;
      VelvarenTextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      id = R.id.searchResultSubtitle;
      VelvarenTextView searchResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSubtitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root, and any other type throws ClassCastException.
      return new MeaSearchToolbarSearchResultBinding((ConstraintLayout) rootView,
          searchResultToolbar, searchResultLeftIcon, searchResultRightIcon,
          searchResultTitleContainer, searchResultTitle, searchResultSubtitle);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
