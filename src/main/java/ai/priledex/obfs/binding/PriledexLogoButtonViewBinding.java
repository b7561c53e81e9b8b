/*
 * Wraps a logo button view that is already inflated: bind looks up the button frame and two vector
 * views by id under the given root and keeps them with it. Nothing is inflated here, so the layout
 * must already hold those ids; a missing id leaves that field null.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.PriledexVectorView;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.R;

/**
 * Binding of a PriledexLogoButtonView's children: the button's frame and the two vector images
 * drawn on it.
 */
public final class PriledexLogoButtonViewBinding implements ViewBinding {
    public final View rootView;

    public final ViewGroup buttonLayout;

    public final PriledexVectorView firstVectorView;

    public final PriledexVectorView secondVectorView;

    public PriledexLogoButtonViewBinding(View rootView, ViewGroup buttonLayout, PriledexVectorView firstVectorView,
            PriledexVectorView secondVectorView) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.firstVectorView = firstVectorView;
        this.secondVectorView = secondVectorView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * findViewById searches the root and all its descendants, so the ids may sit at any depth.
     */
    public static PriledexLogoButtonViewBinding bind(View rootView) {
        return new PriledexLogoButtonViewBinding(rootView,
                rootView.findViewById(R.id.priledex_logo_button_layout),
                rootView.findViewById(R.id.priledex_logo_first_vector),
                rootView.findViewById(R.id.priledex_logo_second_vector));
    }
}
