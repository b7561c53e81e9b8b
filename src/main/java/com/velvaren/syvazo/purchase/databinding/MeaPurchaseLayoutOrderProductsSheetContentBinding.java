/*
 * Binds the content panel of the products sheet: bind looks up an image, a RecyclerView, a footer
 * ConstraintLayout and a footer text by id, in that order, and keeps them with the root cast to
 * ConstraintLayout. MeaPurchaseLayoutOrderProductsSheetBinding.bind calls it with the child it
 * found under R.id.c, so a missing view here also aborts that outer bind. An absent child makes
 * bind throw a NullPointerException naming the first missing id.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutOrderProductsSheetContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Searched for from the root like the others, so it is found whether or not it sits inside
   * footerLayout.
   */
  @NonNull
  public final VelvarenTextView footerText;

  public MeaPurchaseLayoutOrderProductsSheetContentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout footerLayout, @NonNull VelvarenTextView footerText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeaPurchaseLayoutOrderProductsSheetContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go image, list, footer container, footer text; the first one that returns null
      // decides which id the error reports.
      id = R.id.I1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.H3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.s4;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.U4;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new MeaPurchaseLayoutOrderProductsSheetContentBinding((ConstraintLayout) rootView,
          imageView, recyclerView, footerLayout, footerText);
    }
    // For example, if the RecyclerView is absent, id is still R.id.H3 here and the footer lookups
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
