/*
 * Wraps a PriledexTextButtonView and its text child, with the button itself as the root.
 */
package ai.priledex.obfs.binding;

import ai.priledex.chat.render.PriledexTextButtonView;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewWithTextBinding implements ViewBinding {
    public final PriledexTextButtonView rootView;

    public final TextView textView;

    public ViewWithTextBinding(PriledexTextButtonView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /** Binds the button's inflated layout, whose one child is the text. */
    public static ViewWithTextBinding bind(PriledexTextButtonView rootView) {
        // The first child is cast without a check. A child that is not a TextView throws
        // ClassCastException, and a button with no children gives a null textView.
        return new ViewWithTextBinding(rootView, (TextView) rootView.getChildAt(0));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
