/*
 * Same shape as the plain chooser item binding but for a different layout resource: inflate loads
 * it, optionally attaches it, and delegates to bind. bind requires the root to be a
 * VelvarenChooserLayout and exposes it twice, as root and as chooserLayout. A view created from
 * this layout must therefore have that class at its top level.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayout;

public final class MeaCommonLayoutChooserListAdapterItemWithElevationBinding implements ViewBinding {
  @NonNull
  public final VelvarenChooserLayout root;

  @NonNull
  public final VelvarenChooserLayout chooserLayout;

  public MeaCommonLayoutChooserListAdapterItemWithElevationBinding(
      @NonNull VelvarenChooserLayout root, @NonNull VelvarenChooserLayout chooserLayout) {
    this.root = root;
    this.chooserLayout = chooserLayout;
  }

  @Override
  @NonNull
  public VelvarenChooserLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeaCommonLayoutChooserListAdapterItemWithElevationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params here; with attachToParent true the view is added
    // afterward by addView, and the same root then goes to bind.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeaCommonLayoutChooserListAdapterItemWithElevationBinding bind(
      @NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an VelvarenChooserLayout. Any other type fails here with ClassCastException.
    VelvarenChooserLayout chooserLayout = (VelvarenChooserLayout) rootView;

    return new MeaCommonLayoutChooserListAdapterItemWithElevationBinding(
        (VelvarenChooserLayout) rootView, chooserLayout);
  }
}
