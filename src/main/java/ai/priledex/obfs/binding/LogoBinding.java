/*
 * Inflating attaches the layout's views to the PriledexLogoView. Two children are then checked in
 * turn, and only the logo button is kept. A missing child throws with that child's resource name.
 */
package ai.priledex.obfs.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexLogoButtonView;
import ai.priledex.ui.view.PriledexLogoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.A, inflated straight into a PriledexLogoView, so that view is also the
 * binding's root.
 */
public final class LogoBinding implements ViewBinding {
    public final PriledexLogoButtonView logoButton;

    public final ViewGroup rootView;

    public LogoBinding(ViewGroup rootView,
            PriledexLogoButtonView logoButton) {
        this.rootView = rootView;
        this.logoButton = logoButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LogoBinding inflate(LayoutInflater inflater,
            PriledexLogoView parent) {
        // The return value of inflate is not used; the views are already attached, so all lookups
        // go to parent.
        inflater.inflate(R.layout.A, parent);
        int id = R.id.o;
        // The Space only has to exist; it is not stored.
        Space space = ViewBindings.findChildViewById(parent, id);
        if (space != null) {
            id = R.id.l0;
            PriledexLogoButtonView logoButton = ViewBindings.findChildViewById(parent, id);
            if (logoButton != null) {
                return new LogoBinding(parent, logoButton);
            }
        }
        // For example, if the Space is missing, id is still R.id.o, and that name appears in the
        // message.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
