/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. The static bind walks a fixed list of ids under a given root, turns two of the
 * found children into their own nested bindings, and passes everything to the constructor; the
 * fields are final, so the set of views is fixed once bind returns. Lookups run in a fixed order,
 * and the first id that yields no view stops binding with a NullPointerException naming that
 * resource. The root is kept as a plain View, so bind accepts a root of any view type.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryBlikPaymentBinding implements ViewBinding {
  /**
   * Kept exactly as passed to bind, without a cast; getRoot returns this object.
   */
  @NonNull
  public final View rootView;

  /**
   * Nested binding built by calling that class's own bind on a child view, so its fields reach
   * views one level deeper in the tree.
   */
  @NonNull
  public final MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding additionalCodesBlik;

  @NonNull
  public final MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding oneClickBlikPayment;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final VelvarenTextView firstTitle;

  @NonNull
  public final VelvarenTextView firstSubtitle;

  @NonNull
  public final VelvarenTextView firstValue;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final VelvarenTextView secondTitle;

  @NonNull
  public final VelvarenTextView secondSubtitle;

  @NonNull
  public final VelvarenTextView secondValue;

  /**
   * Only stores references and performs no lookup or null check, so code that skips bind must
   * supply every view itself.
   */
  public MeaPurchaseLayoutSummaryBlikPaymentBinding(@NonNull View rootView,
      @NonNull MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding additionalCodesBlik,
      @NonNull MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding oneClickBlikPayment,
      @NonNull ViewSwitcher switcher, @NonNull ConstraintLayout firstLayout,
      @NonNull ImageView firstIcon, @NonNull VelvarenTextView firstTitle,
      @NonNull VelvarenTextView firstSubtitle, @NonNull VelvarenTextView firstValue,
      @NonNull ConstraintLayout secondLayout, @NonNull ImageView secondIcon,
      @NonNull VelvarenTextView secondTitle, @NonNull VelvarenTextView secondSubtitle,
      @NonNull VelvarenTextView secondValue) {
    this.rootView = rootView;
    this.additionalCodesBlik = additionalCodesBlik;
    this.oneClickBlikPayment = oneClickBlikPayment;
    this.switcher = switcher;
    this.firstLayout = firstLayout;
    this.firstIcon = firstIcon;
    this.firstTitle = firstTitle;
    this.firstSubtitle = firstSubtitle;
    this.firstValue = firstValue;
    this.secondLayout = secondLayout;
    this.secondIcon = secondIcon;
    this.secondTitle = secondTitle;
    this.secondSubtitle = secondSubtitle;
    this.secondValue = secondValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in declaration order and throws on the first one missing, so when
   * several are absent only the earliest in this sequence is reported.
   */
  @NonNull
  public static MeaPurchaseLayoutSummaryBlikPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the code after it, where id still
    // holds the id that just failed; a full pass reaches the return inside the block instead.
    missingId: {
      id = R.id.b;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root itself
      // and returns null when nothing matches; the generic result is cast at assignment, so a view
      // of the wrong class throws ClassCastException instead of being reported as missing.
      View additionalCodesBlik = ViewBindings.findChildViewById(rootView, id);
      if (additionalCodesBlik == null) {
        break missingId;
      }
      // The nested binding is built at once, so if its own required views are missing, its
      // exception naming its id escapes before the remaining lookups below run.
      MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding binding_additionalCodesBlik = MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding.bind(additionalCodesBlik);

      id = R.id.l;
      View oneClickBlikPayment = ViewBindings.findChildViewById(rootView, id);
      if (oneClickBlikPayment == null) {
        break missingId;
      }
      MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding binding_oneClickBlikPayment = MeaPurchaseLayoutSummaryOneClickBlikPaymentBinding.bind(oneClickBlikPayment);

      id = R.id.v2;
      // Example: if the switcher is absent, id is left at R.id.v2 when the block is exited, and
      // that is the resource named in the exception.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.S2;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.W2;
      VelvarenTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.X2;
      VelvarenTextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.Z2;
      VelvarenTextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.I4;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.J4;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.K4;
      VelvarenTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.L4;
      VelvarenTextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = R.id.M4;
      VelvarenTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new MeaPurchaseLayoutSummaryBlikPaymentBinding(rootView, binding_additionalCodesBlik,
          binding_oneClickBlikPayment, switcher, firstLayout, firstIcon, firstTitle, firstSubtitle,
          firstValue, secondLayout, secondIcon, secondTitle, secondSubtitle, secondValue);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view gives the caller this exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
