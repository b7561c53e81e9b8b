/*
 * Builds the links text view in code rather than from a layout resource, adds it to the given
 * TextRoundedFrameLayout, and uses that frame as the root.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.TextRoundedFrameLayout;
import ai.priledex.ui.view.TextViewWithClickableLinks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ClickableLinksBinding implements ViewBinding {
    public final TextViewWithClickableLinks linksText;

    public final TextRoundedFrameLayout rootView;

    public ClickableLinksBinding(TextRoundedFrameLayout rootView,
            TextViewWithClickableLinks linksText) {
        this.rootView = rootView;
        this.linksText = linksText;
    }

    /** Adds the links text to parent, which is the binding's root. */
    public static ClickableLinksBinding inflate(LayoutInflater inflater, TextRoundedFrameLayout parent) {
        // Each call creates and adds another child, so calling inflate twice on one frame leaves
        // two text views in it.
        TextViewWithClickableLinks linksText = new TextViewWithClickableLinks(parent.getContext());
        parent.addView(linksText);
        return new ClickableLinksBinding(parent, linksText);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
