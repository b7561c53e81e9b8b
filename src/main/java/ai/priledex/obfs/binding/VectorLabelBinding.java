/*
 * Holds a PriledexVectorView icon and a TextView label together with two ConstraintLayouts.
 * getRoot returns rootView, the first of the two.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.PriledexVectorView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VectorLabelBinding implements ViewBinding {
    public final TextView labelText;

    public final PriledexVectorView vectorIcon;

    public final ConstraintLayout rootView;

    public final ConstraintLayout secondaryLayout;

    /**
     * rootView and secondaryLayout share a type, so swapping them still compiles but changes what
     * getRoot returns.
     */
    public VectorLabelBinding(ConstraintLayout rootView,
            ConstraintLayout secondaryLayout,
            PriledexVectorView vectorIcon,
            TextView labelText) {
        this.rootView = rootView;
        this.secondaryLayout = secondaryLayout;
        this.vectorIcon = vectorIcon;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
