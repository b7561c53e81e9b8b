package com.velvaren.syvazo.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayout;

/**
 * Wraps a single required VelvarenChooserLayout found below the root. The root itself is kept uncast.
 */
public final class MeaCommonLayoutChooserViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final VelvarenChooserLayout chooserLayout;

  public MeaCommonLayoutChooserViewBinding(@NonNull View rootView,
      @NonNull VelvarenChooserLayout chooserLayout) {
    this.rootView = rootView;
    this.chooserLayout = chooserLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * chooserLayout is the sole lookup, so it is the only id this can ever report. A root with no
   * children always ends in the error.
   */
  @NonNull
  public static MeaCommonLayoutChooserViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chooserLayout;
      VelvarenChooserLayout chooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooserLayout == null) {
        break missingId;
      }

      return new MeaCommonLayoutChooserViewBinding(rootView, chooserLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
