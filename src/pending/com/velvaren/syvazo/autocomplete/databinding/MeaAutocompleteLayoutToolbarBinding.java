/*
 * Gives typed access to a Toolbar root and five views inside it, among them a search bar and two
 * toggle views of project classes. bind casts the root to Toolbar first, then looks up each child
 * by id in a fixed order. It throws a NullPointerException naming the first view it cannot find.
 * The Toolbar ends up in two fields, rootView and toolbar, which refer to the same object when
 * built through bind.
 */
package com.velvaren.syvazo.autocomplete.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.autocomplete.R;
import com.velvaren.syvazo.common.searchbar.SearchBarView;
import com.velvaren.syvazo.ui.panel.view.LimitedSearchToggleView;
import com.velvaren.syvazo.ui.panel.view.ShowStoresWithAvailableProductView;

public final class MeaAutocompleteLayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LimitedSearchToggleView limitedSearchToggle;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final ShowStoresWithAvailableProductView showStoresToggle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the same instance as rootView when created by bind; the constructor itself does not
   * check that the two match.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The Toolbar for the toolbar field is the second parameter, ahead of the child views, even
   * though that field is declared last; callers must follow this parameter order.
   */
  public MeaAutocompleteLayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull LimitedSearchToggleView limitedSearchToggle, @NonNull SearchBarView searchBar,
      @NonNull ShowStoresWithAvailableProductView showStoresToggle, @NonNull ImageView icon,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.limitedSearchToggle = limitedSearchToggle;
    this.searchBar = searchBar;
    this.showStoresToggle = showStoresToggle;
    this.icon = icon;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAutocompleteLayoutToolbarBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a Toolbar throws ClassCastException
    // even if children are also missing.
    Toolbar toolbar = (Toolbar) rootView;
    int id;
    // Each step sets id, looks up the view and breaks out on null; the first failure ends the
    // search, so later children are not checked.
    missingId: {
      id = R.id.b;
      LimitedSearchToggleView limitedSearchToggle = ViewBindings.findChildViewById(rootView, id);
      if (limitedSearchToggle == null) {
        break missingId;
      }

      id = R.id.c;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.g;
      ShowStoresWithAvailableProductView showStoresToggle = ViewBindings.findChildViewById(rootView, id);
      if (showStoresToggle == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // toolbar is passed twice, filling both rootView and the toolbar field.
      return new MeaAutocompleteLayoutToolbarBinding(toolbar, toolbar, limitedSearchToggle,
          searchBar, showStoresToggle, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
