/*
 * Binds one message row's three text views from an inflated layout, and fails at once if any of
 * them is missing.
 */
package com.velvaren.syvazo.messages.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.R;

/**
 * The views of one message centre row (mea__messages_layout_list_item): title, message text and date.
 */
public final class MeaMessagesLayoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMessagesListDate;

  @NonNull
  public final TextView viewMessagesListMsgDsc;

  @NonNull
  public final TextView viewMessagesListTitle;

  /**
   * Private, so instances come only from bind, after every view is found.
   */
  private MeaMessagesLayoutListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewMessagesListDate, @NonNull TextView viewMessagesListMsgDsc,
      @NonNull TextView viewMessagesListTitle) {
    this.rootView = rootView;
    this.viewMessagesListDate = viewMessagesListDate;
    this.viewMessagesListMsgDsc = viewMessagesListMsgDsc;
    this.viewMessagesListTitle = viewMessagesListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static MeaMessagesLayoutListItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the exception names the first missing view. For
    // example, with the date and text present but no title, the message names the title ID.
    int id = R.id.view_messages_list_date;
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date != null) {
      id = R.id.view_messages_list_msg_dsc;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message != null) {
        id = R.id.view_messages_list_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // The root is cast to LinearLayout, so a root of another type throws ClassCastException
          // here.
          return new MeaMessagesLayoutListItemBinding((LinearLayout) rootView, date, message, title);
        }
      }
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
