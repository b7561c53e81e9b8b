/*
 * Binds a Toolbar root to its icon, subtitle and title children. bind casts the root first, then
 * looks up the three children by id in that order. It returns an instance, or throws a
 * NullPointerException naming the first id not found.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseFragmentBrowserToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final VelvarenTextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VelvarenTextView title;

  /**
   * The Toolbar is passed twice, so rootView and toolbar are the same view. subtitle and title
   * share a type, so swapping them here would still compile.
   */
  public MeaPurchaseFragmentBrowserToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull ImageView icon, @NonNull VelvarenTextView subtitle,
      @NonNull VelvarenTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentBrowserToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before any search, so a root that is not a
      // Toolbar fails with ClassCastException straight away.
      Toolbar toolbar = (Toolbar) rootView;
      id = R.id.i0;
      // Each of the three lookups sets id first, so the error path names the view that was absent.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.j0;
      VelvarenTextView subtitle = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.k0;
      VelvarenTextView title = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MeaPurchaseFragmentBrowserToolbarBinding(toolbar, toolbar, icon, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
