package com.velvaren.syvazo.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.payment.R;

public final class MeaPaymentPopularCategoryViewItemBinding implements ViewBinding {
  public final VelvarenTextView rootView;

  public final VelvarenTextView subtitleText;

  public MeaPaymentPopularCategoryViewItemBinding(VelvarenTextView rootView,
      VelvarenTextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
  }

  @Override
  public VelvarenTextView getRoot() {
    return rootView;
  }

  public static MeaPaymentPopularCategoryViewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeaPaymentPopularCategoryViewItemBinding bind(View rootView) {
    // The layout has no child lookups, so without this check a null root would pass the casts
    // below unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // subtitleText is the root itself. A root that is not an VelvarenTextView fails here with
    // ClassCastException.
    VelvarenTextView subtitleText = (VelvarenTextView) rootView;

    return new MeaPaymentPopularCategoryViewItemBinding((VelvarenTextView) rootView, subtitleText);
  }
}
