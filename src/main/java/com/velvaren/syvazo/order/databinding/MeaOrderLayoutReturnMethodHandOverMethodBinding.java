/*
 * Holds typed references to a LinearLayout root and the single RecyclerView inside it, so callers
 * reach the list without repeated lookups. The static bind searches the given root for R.id.Y1 and
 * passes both views to the constructor, which only stores them.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutReturnMethodHandOverMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public MeaOrderLayoutReturnMethodHandOverMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOrderLayoutReturnMethodHandOverMethodBinding bind(@NonNull View rootView) {
    // If the lookup returns null, the resource name of R.id.Y1 goes into the exception message, so
    // a layout without the list fails inside bind and not on first use of the field.
    int id = R.id.Y1;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if rootView is not a LinearLayout. The child search runs
    // first, so a missing child is reported before a wrong root type.
    return new MeaOrderLayoutReturnMethodHandOverMethodBinding((LinearLayout) rootView,
        recyclerView);
  }
}
