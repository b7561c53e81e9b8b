/*
 * Wraps a chooser list item whose root view is itself a VelvarenChooserLayout. inflate creates the
 * view from a layout resource and hands it to bind, which casts the root and stores that same
 * object in both fields. No child lookup takes place, so in a binding built by bind, root and
 * chooserLayout are one instance.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayout;

public final class MeaCommonLayoutChooserListAdapterItemBinding implements ViewBinding {
  @NonNull
  public final VelvarenChooserLayout root;

  @NonNull
  public final VelvarenChooserLayout chooserLayout;

  public MeaCommonLayoutChooserListAdapterItemBinding(@NonNull VelvarenChooserLayout root,
      @NonNull VelvarenChooserLayout chooserLayout) {
    this.root = root;
    this.chooserLayout = chooserLayout;
  }

  @Override
  @NonNull
  public VelvarenChooserLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeaCommonLayoutChooserListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params
    // without adding the view; adding happens below when requested.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeaCommonLayoutChooserListAdapterItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument an exception whose message names the parameter,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an VelvarenChooserLayout.
    VelvarenChooserLayout chooserLayout = (VelvarenChooserLayout) rootView;

    return new MeaCommonLayoutChooserListAdapterItemBinding((VelvarenChooserLayout) rootView,
        chooserLayout);
  }
}
