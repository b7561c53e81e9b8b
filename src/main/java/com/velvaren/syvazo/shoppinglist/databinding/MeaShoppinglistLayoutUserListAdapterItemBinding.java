/*
 * Binds a user-list adapter item: a ConstraintLayout root containing one recycler view. bind looks
 * the recycler view up by id and throws a NullPointerException with that id's resource name when
 * it is absent. Otherwise it casts the root and returns the holder.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutUserListAdapterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public MeaShoppinglistLayoutUserListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutUserListAdapterItemBinding bind(@NonNull View rootView) {
    // With only one lookup, the missing-id check is done inline instead of through a labeled
    // block.
    int id = R.id.user_list_item_recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type fails this cast with ClassCastException.
    return new MeaShoppinglistLayoutUserListAdapterItemBinding((ConstraintLayout) rootView,
        recyclerView);
  }
}
