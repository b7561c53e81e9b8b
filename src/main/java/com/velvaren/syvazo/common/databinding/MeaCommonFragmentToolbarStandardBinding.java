/*
 * Binds a toolbar whose content sits in a constraint layout as final typed fields. These are a
 * leading icon and text, a title, two further icons, a trailing icon and two barriers. bind treats
 * the root itself as the Toolbar and finds the other nine views by id below it. It returns a
 * binding only when all nine are present, and otherwise throws with the first missing id. rootView
 * and toolbar end up as the same object.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonFragmentToolbarStandardBinding implements ViewBinding {
  /**
   * When built by bind, this is the same Toolbar instance as toolbar, since the root view is the
   * toolbar.
   */
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Barrier leadingBarrier;

  @NonNull
  public final Barrier trailingBarrier;

  @NonNull
  public final VelvarenTextView leadingText;

  @NonNull
  public final ConstraintLayout toolbarContentLayout;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final VelvarenTextView toolbarTitleText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView trailingIcon;

  public MeaCommonFragmentToolbarStandardBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull Barrier leadingBarrier,
      @NonNull Barrier trailingBarrier, @NonNull VelvarenTextView leadingText,
      @NonNull ConstraintLayout toolbarContentLayout, @NonNull ImageView leadingIcon,
      @NonNull ImageView firstIcon, @NonNull VelvarenTextView toolbarTitleText,
      @NonNull ImageView secondIcon, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.leadingBarrier = leadingBarrier;
    this.trailingBarrier = trailingBarrier;
    this.leadingText = leadingText;
    this.toolbarContentLayout = toolbarContentLayout;
    this.leadingIcon = leadingIcon;
    this.firstIcon = firstIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.secondIcon = secondIcon;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * The nine lookups run in field order from leadingBarrier to trailingIcon, and the search stops
   * at the first null. With leadingText and trailingIcon both missing, only leadingText is
   * reported, and trailingIcon is never looked up.
   */
  @NonNull
  public static MeaCommonFragmentToolbarStandardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a Toolbar throws
      // ClassCastException straight away and no id is checked. The cast sits inside the labeled
      // block but never breaks out of it.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.leadingBarrier;
      Barrier leadingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leadingBarrier == null) {
        break missingId;
      }

      id = R.id.trailingBarrier;
      Barrier trailingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (trailingBarrier == null) {
        break missingId;
      }

      id = R.id.leadingText;
      VelvarenTextView leadingText = ViewBindings.findChildViewById(rootView, id);
      if (leadingText == null) {
        break missingId;
      }

      id = R.id.toolbarContentLayout;
      ConstraintLayout toolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      VelvarenTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // toolbar is passed twice, once as the root and once as the toolbar field, so getRoot() and
      // toolbar return one and the same view.
      return new MeaCommonFragmentToolbarStandardBinding(toolbar, toolbar, leadingBarrier,
          trailingBarrier, leadingText, toolbarContentLayout, leadingIcon, firstIcon,
          toolbarTitleText, secondIcon, trailingIcon);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName turns it into a readable name such as one ending in
    // id/leadingText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
