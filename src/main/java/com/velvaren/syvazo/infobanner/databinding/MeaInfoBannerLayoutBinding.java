/*
 * Binds the info banner layout's views. inflate adds the layout's views straight into the given
 * parent, and bind then looks up the four named views under that parent and keeps the parent as
 * root. Because the parent is the root, getRoot returns the parent itself, not a separate banner
 * view. A view that can't be found stops binding with an exception naming its resource.
 */
package com.velvaren.syvazo.infobanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.infobanner.R;

/**
 * Holds the info banner's container, icon, title and close button, merged into the banner view.
 */
public final class MeaInfoBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final LinearLayout infoBannerContainer;

  @NonNull
  public final ImageView infoBannerIcon;

  @NonNull
  public final TextView infoBannerTitle;

  @NonNull
  public final ImageView infoBannerCloseButton;

  private MeaInfoBannerLayoutBinding(@NonNull ViewGroup rootView,
      @NonNull LinearLayout infoBannerContainer, @NonNull ImageView infoBannerIcon,
      @NonNull TextView infoBannerTitle, @NonNull ImageView infoBannerCloseButton) {
    this.rootView = rootView;
    this.infoBannerContainer = infoBannerContainer;
    this.infoBannerIcon = infoBannerIcon;
    this.infoBannerTitle = infoBannerTitle;
    this.infoBannerCloseButton = infoBannerCloseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaInfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The layout is a merge, so it can only be inflated into its parent.
    inflater.inflate(R.layout.mea_info_banner_layout, parent);
    // attachToParent is ignored: the views are attached to the parent in every case, and the
    // parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static MeaInfoBannerLayoutBinding bind(@NonNull View rootView) {
    return new MeaInfoBannerLayoutBinding((ViewGroup) rootView,
        find(rootView, R.id.infoBannerContainer), find(rootView, R.id.infoBannerIcon),
        find(rootView, R.id.infoBannerTitle), find(rootView, R.id.infoBannerCloseButton));
  }

  /**
   * Finds the view by id under the root. The lookup checks only that some view has that id; the
   * view's class comes from the constructor parameter it fills.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The id is turned into its full resource name so the exception message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
