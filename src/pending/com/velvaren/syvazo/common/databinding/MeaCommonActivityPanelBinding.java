/*
 * Binds an activity panel laid out in a ConstraintLayout. Its children are an app bar, a
 * coordinator layout, a fragment container, top, bottom and overlay frames, two dividers and an
 * info pop-up view. bind resolves the nine child ids below the given root and casts the root
 * itself to ConstraintLayout. It returns a binding in which rootView and panelLayout are the same
 * object. The first id it cannot find ends the search with a NullPointerException.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.infopopupwidget.InfoPopUpWidgetView;
import com.google.android.material.appbar.AppBarLayout;

public final class MeaCommonActivityPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final InfoPopUpWidgetView viewInfoPopUp;

  /**
   * Typed only as View, so a divider of any view class satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * This is the root view itself, not a child: bind passes the same cast root for both this field
   * and rootView.
   */
  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  public MeaCommonActivityPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomFrame,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull InfoPopUpWidgetView viewInfoPopUp, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ConstraintLayout panelLayout,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomFrame = bottomFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewInfoPopUp = viewInfoPopUp;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.panelLayout = panelLayout;
    this.topFrame = topFrame;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The seven lookups from appBarLayout to bottomDivider run first, then the root cast, then
   * topFrame and overlayFrame. So a root lacking only overlayFrame is still cast before failing. A
   * non-ConstraintLayout root that lacks appBarLayout reports the missing id instead of a
   * ClassCastException.
   */
  @NonNull
  public static MeaCommonActivityPanelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewInfoPopUp;
      InfoPopUpWidgetView viewInfoPopUp = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoPopUp == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is noticed only after the first seven
      // children are found. If topFrame is also missing, the ClassCastException is thrown before
      // the missing-id message can be.
      ConstraintLayout panelLayout = (ConstraintLayout) rootView;

      id = R.id.topFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // panelLayout fills both the root and the panelLayout parameters, so getRoot() ==
      // panelLayout holds for every binding built here.
      return new MeaCommonActivityPanelBinding(panelLayout, appBarLayout, bottomFrame,
          coordinatorLayout, fragmentContainer, viewInfoPopUp, topDivider, bottomDivider,
          panelLayout, topFrame, overlayFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
