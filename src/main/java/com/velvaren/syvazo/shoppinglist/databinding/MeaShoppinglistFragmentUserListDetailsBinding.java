/*
 * Binds the user-list details screen. bind takes a root that is already inflated, looks up its
 * animator, two recycler views and two included sub-layouts by id, and wraps them in one immutable
 * holder. The root must be a SwipeRefreshLayout and serves as both rootView and swipeRefresh. The
 * included deleted-list and empty-list views are bound through their own binding classes, so their
 * required children are checked in the same call. A missing id ends the lookup with a
 * NullPointerException that names that id.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistFragmentUserListDetailsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final MeaShoppinglistLayoutProductsDeletedListBinding deletedList;

  @NonNull
  public final MeaShoppinglistLayoutProductsEmptyListBinding emptyList;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public MeaShoppinglistFragmentUserListDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewAnimator animator,
      @NonNull MeaShoppinglistLayoutProductsDeletedListBinding deletedList,
      @NonNull MeaShoppinglistLayoutProductsEmptyListBinding emptyList,
      @NonNull RecyclerView productsRecyclerView, @NonNull RecyclerView itemsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.animator = animator;
    this.deletedList = deletedList;
    this.emptyList = emptyList;
    this.productsRecyclerView = productsRecyclerView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistFragmentUserListDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.details_animator;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.details_deleted_list;
      View deletedList = ViewBindings.findChildViewById(rootView, id);
      if (deletedList == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside it throws from this bind call,
      // before any later ids are checked.
      MeaShoppinglistLayoutProductsDeletedListBinding binddeletedList = MeaShoppinglistLayoutProductsDeletedListBinding.bind(deletedList);

      id = R.id.details_empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      MeaShoppinglistLayoutProductsEmptyListBinding bindemptyList = MeaShoppinglistLayoutProductsEmptyListBinding.bind(emptyList);

      id = R.id.details_products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.details_items_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // instead of the missing-id error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new MeaShoppinglistFragmentUserListDetailsBinding((SwipeRefreshLayout) rootView, animator,
          binddeletedList, bindemptyList, productsRecyclerView, itemsRecyclerView, swipeRefresh);
    }
    // Reached only by a break; for example, a missing details_empty_list gives a message ending in
    // id/details_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
