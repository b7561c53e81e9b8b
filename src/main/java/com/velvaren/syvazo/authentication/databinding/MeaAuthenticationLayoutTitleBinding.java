/*
 * Binds a title layout whose root is itself a TextSwitcher holding two VelvarenTextViews. The
 * static bind factory finds both text views by id and uses the root view as the switcher. The same
 * TextSwitcher is therefore both rootView and subtitleSwitcher.
 */
package com.velvaren.syvazo.authentication.databinding;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.authentication.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaAuthenticationLayoutTitleBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as rootView, not a separate child.
     */
    public final TextSwitcher subtitleSwitcher;
    public final VelvarenTextView subtitleText;
    public final VelvarenTextView titleText;
    public final TextSwitcher rootView;

    public MeaAuthenticationLayoutTitleBinding(TextSwitcher textSwitcher, VelvarenTextView velvarenTextView, TextSwitcher textSwitcher2, VelvarenTextView velvarenTextView2) {
        this.rootView = textSwitcher;
        this.titleText = velvarenTextView;
        this.subtitleSwitcher = textSwitcher2;
        this.subtitleText = velvarenTextView2;
    }

    @Override
    public TextSwitcher getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to TextSwitcher only after the first child is found. A root of another type
     * with that child missing therefore fails with the NullPointerException below, not a
     * ClassCastException.
     */
    public static MeaAuthenticationLayoutTitleBinding bind(View view) {
        int i = R.id.e;
        VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
        if (velvarenTextView != null) {
            TextSwitcher textSwitcher = (TextSwitcher) view;
            i = R.id.u;
            VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
            if (velvarenTextView2 != null) {
                return new MeaAuthenticationLayoutTitleBinding(textSwitcher, velvarenTextView, textSwitcher, velvarenTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
