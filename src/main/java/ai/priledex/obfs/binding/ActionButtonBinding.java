/*
 * Inflates layout R.layout.q straight into an ActionButtonView and keeps its label TextView, using
 * that ActionButtonView as the binding's root. The layout has to be inflated before the lookups
 * run, because the views they check only exist under parent once it is attached.
 */
package ai.priledex.obfs.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ActionButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonBinding implements ViewBinding {
    public final TextView labelText;

    public final ViewGroup rootView;

    public ActionButtonBinding(ViewGroup rootView, TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater,
            ActionButtonView parent) {
        // The two-argument inflate attaches the new views to parent, so parent is both the search
        // scope and the root.
        inflater.inflate(R.layout.q, parent);
        int id = R.id.j;
        TextView labelText = ViewBindings.findChildViewById(parent, id);
        if (labelText != null) {
            id = R.id.o;
            // The Space only has to exist and is not kept in the binding.
            Space space = ViewBindings.findChildViewById(parent, id);
            if (space != null) {
                return new ActionButtonBinding(parent, labelText);
            }
        }
        // id still holds the id of the lookup that failed, so the message names the first missing
        // view.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
