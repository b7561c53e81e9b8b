/*
 * Binds the user-lists screen, whose root is a ViewAnimator that also serves as the animator
 * field. bind looks up the included item-content layout and the recycler view by id and binds the
 * include through its own class. It throws a NullPointerException naming the first id that is
 * absent.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistFragmentUserListsBinding implements ViewBinding {
  @NonNull
  public final ViewAnimator rootView;

  @NonNull
  public final MeaShoppinglistLayoutUserListItemContentBinding itemContent;

  /**
   * Holds the same ViewAnimator as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final RecyclerView recyclerView;

  public MeaShoppinglistFragmentUserListsBinding(@NonNull ViewAnimator rootView,
      @NonNull MeaShoppinglistLayoutUserListItemContentBinding itemContent,
      @NonNull ViewAnimator animator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.animator = animator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistFragmentUserListsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after this block can report which one failed.
    missingId: {
      id = R.id.user_lists_item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }
      MeaShoppinglistLayoutUserListItemContentBinding binditemContent = MeaShoppinglistLayoutUserListItemContentBinding.bind(itemContent);

      // Cast rather than looked up; this runs after the include is bound, so a missing include is
      // reported before a wrongly typed root fails the cast.
      ViewAnimator animator = (ViewAnimator) rootView;

      id = R.id.user_lists_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MeaShoppinglistFragmentUserListsBinding((ViewAnimator) rootView, binditemContent,
          animator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
