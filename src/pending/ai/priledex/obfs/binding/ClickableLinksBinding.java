package ai.priledex.obfs.binding;

import ai.priledex.ui.view.TextRoundedFrameLayout;
import ai.priledex.ui.view.TextViewWithClickableLinks;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a TextRoundedFrameLayout holding the links text. Both views are stored as given,
 * without null checks.
 */
public final class ClickableLinksBinding implements ViewBinding {
    public final TextViewWithClickableLinks linksText;

    public final TextRoundedFrameLayout rootView;

    public ClickableLinksBinding(TextRoundedFrameLayout rootView,
            TextViewWithClickableLinks linksText) {
        this.rootView = rootView;
        this.linksText = linksText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
