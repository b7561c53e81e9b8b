/*
 * Binds a FrameLayout root that holds a Toolbar and a SearchBarView. bind finds toolbar, then
 * searchBar, below the root and casts the root to FrameLayout. It returns a binding whose rootView
 * and containerFrame are that same frame. A missing child throws, naming the first absent id.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.searchbar.SearchBarView;

public final class MeaCommonFragmentToolbarRedirectSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final FrameLayout containerFrame;

  public MeaCommonFragmentToolbarRedirectSearchBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar, @NonNull SearchBarView searchBar,
      @NonNull FrameLayout containerFrame) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchBar = searchBar;
    this.containerFrame = containerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaCommonFragmentToolbarRedirectSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A non-FrameLayout root that lacks
      // toolbar reports the missing id, while one that has both children throws ClassCastException
      // here.
      FrameLayout containerFrame = (FrameLayout) rootView;

      // containerFrame is passed twice, so getRoot() and containerFrame return one object.
      return new MeaCommonFragmentToolbarRedirectSearchBinding(containerFrame, toolbar, searchBar,
          containerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
