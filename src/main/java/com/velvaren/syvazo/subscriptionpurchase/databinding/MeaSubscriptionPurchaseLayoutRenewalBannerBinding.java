/*
 * Binds a banner in a ConstraintLayout that pairs a title and a list with primary and secondary
 * text, separated by a divider and aligned through a Barrier. bind resolves six children in
 * constructor order, including the Barrier, so the layout must keep that helper as a child with
 * its id or binding fails like any missing view. The first null lookup stops the sequence, and its
 * id becomes the resource name in the thrown NullPointerException. Fields are final, so a rebound
 * layout needs a new instance from bind.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseLayoutRenewalBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, not a drawn view; it is held here because bind requires it to be
   * present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final VelvarenTextView primaryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VelvarenTextView secondaryText;

  @NonNull
  public final VelvarenTextView titleText;

  /**
   * titleText, primaryText and secondaryText share the VelvarenTextView type; only the parameter
   * order (title before recyclerView, then primary, then secondary) keeps them apart.
   */
  public MeaSubscriptionPurchaseLayoutRenewalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull VelvarenTextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull VelvarenTextView primaryText,
      @NonNull VelvarenTextView secondaryText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.primaryText = primaryText;
    this.recyclerView = recyclerView;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseLayoutRenewalBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.l;
      // Typed as plain View, so a view of any class with this id is accepted; only its absence
      // makes the bind fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // primaryText and secondaryText are looked up after recyclerView, so a missing list is
      // reported before either text.
      id = R.id.f0;
      VelvarenTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.g0;
      VelvarenTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new MeaSubscriptionPurchaseLayoutRenewalBannerBinding((ConstraintLayout) rootView,
          barrier, divider, titleText, recyclerView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
