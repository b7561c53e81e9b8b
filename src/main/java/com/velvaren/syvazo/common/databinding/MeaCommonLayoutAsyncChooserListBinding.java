/*
 * Binds a chooser list layout: bind looks up two RecyclerViews and a ViewAnimator under the root,
 * in that order, and returns a holder with final references to them. The root is kept as a plain
 * View with no cast. The first lookup that returns null stops the search and raises
 * NullPointerException naming that ID.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;

public final class MeaCommonLayoutAsyncChooserListBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ViewAnimator animator;

  public MeaCommonLayoutAsyncChooserListBinding(@NonNull View rootView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull ViewAnimator animator) {
    this.root = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.animator = animator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MeaCommonLayoutAsyncChooserListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break the error path reports the first
    // missing view, and the views after it are not checked.
    missingId: {
      id = R.id.C;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.D;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.H;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // All three children were found at this point, so the constructor receives non-null
      // references as its annotations require.
      return new MeaCommonLayoutAsyncChooserListBinding(rootView, firstList, secondList, animator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
