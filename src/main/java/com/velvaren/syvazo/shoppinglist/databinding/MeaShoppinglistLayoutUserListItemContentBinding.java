/*
 * Binds the content layout of a user-list item: a ConstraintLayout root holding a frame, a button,
 * a card and a recycler view, with the root itself reused as content. bind checks the four ids in
 * that order and throws a NullPointerException naming the first that is missing. The user-lists
 * screen binds this layout through its itemContent field.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutUserListItemContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout content;

  public MeaShoppinglistLayoutUserListItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull Button button, @NonNull CardView card,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.frame = frame;
    this.button = button;
    this.card = card;
    this.recyclerView = recyclerView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutUserListItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block keeps the id of the failing lookup; if the card and the recycler view are
    // both absent, only user_list_content_card is named.
    missingId: {
      id = R.id.user_list_content_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.user_list_content_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.user_list_content_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.user_list_content_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so missing children are reported
      // ahead of a wrong root type.
      ConstraintLayout content = (ConstraintLayout) rootView;

      return new MeaShoppinglistLayoutUserListItemContentBinding((ConstraintLayout) rootView, frame,
          button, card, recyclerView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
