/*
 * Holds a list icon and a RecyclerView found below a root kept as a plain View. bind checks
 * listIcon first, then listView, and returns a binding only if both exist. Otherwise it throws
 * with the name of the first missing id.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;

public final class MeaCommonLayoutChooserListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final RecyclerView listView;

  public MeaCommonLayoutChooserListBinding(@NonNull View rootView, @NonNull ImageView listIcon,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaCommonLayoutChooserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // If listIcon is absent, listView is never looked up, so a layout missing both views reports
    // only listIcon.
    missingId: {
      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No cast of the root is made, so a root of any View class is accepted and returned by
      // getRoot as is.
      return new MeaCommonLayoutChooserListBinding(rootView, listIcon, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
