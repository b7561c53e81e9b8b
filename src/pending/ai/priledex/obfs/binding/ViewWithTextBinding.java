package ai.priledex.obfs.binding;

import ai.priledex.obfs.widget.TextButtonView;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is the TextButtonView itself. textView is stored as given, without checks.
 */
public final class ViewWithTextBinding implements ViewBinding {
    public final TextButtonView rootView;

    public final TextView textView;

    public ViewWithTextBinding(TextButtonView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
