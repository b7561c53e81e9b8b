/*
 * Inflates layout R.layout.v into a NotificationBar and keeps its leading icon, trailing icon and
 * message text, with the NotificationBar as root. The four lookups run one after another, and a
 * failure at any step throws, naming the id being looked up.
 */
package ai.priledex.obfs.binding;

import ai.priledex.R;
import ai.priledex.ui.view.NotificationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationBarBinding implements ViewBinding {
    public final ImageView leadingIcon;

    public final TextView messageText;

    public final ViewGroup rootView;

    public final ImageView trailingIcon;

    /**
     * leadingIcon and trailingIcon are both ImageViews, so the compiler cannot catch the two being
     * passed in the wrong order.
     */
    public NotificationBarBinding(ViewGroup rootView,
            ImageView leadingIcon,
            ImageView trailingIcon,
            TextView messageText) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static NotificationBarBinding inflate(LayoutInflater inflater,
            NotificationBar parent) {
        // The two-argument inflate attaches the views to parent, so parent is searched and
        // returned as the root.
        inflater.inflate(R.layout.v, parent);
        int id = R.id.m;
        ImageView leadingIcon = ViewBindings.findChildViewById(parent, id);
        if (leadingIcon != null) {
            id = R.id.o;
            // The Space only has to exist; it is not stored.
            Space space = ViewBindings.findChildViewById(parent, id);
            if (space != null) {
                id = R.id.Q;
                ImageView trailingIcon = ViewBindings.findChildViewById(parent, id);
                if (trailingIcon != null) {
                    id = R.id.R;
                    TextView messageText = ViewBindings.findChildViewById(parent, id);
                    if (messageText != null) {
                        return new NotificationBarBinding(parent, leadingIcon, trailingIcon, messageText);
                    }
                }
            }
        }
        // id is set just before each lookup, so it names the view that failed. For example, a
        // missing message text gives R.id.R.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
