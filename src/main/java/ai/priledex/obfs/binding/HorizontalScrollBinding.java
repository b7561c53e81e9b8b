/*
 * Inflates layout R.layout.d without attaching it and binds its HorizontalScrollView and inner
 * LinearLayout. The layout's top FrameLayout becomes the root. Unlike the bindings that inflate
 * into a custom view, this one leaves adding getRoot() to a parent up to the caller.
 */
package ai.priledex.obfs.binding;

import ai.priledex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalScrollBinding implements ViewBinding {
    public final LinearLayout contentLayout;

    public final HorizontalScrollView scrollView;

    public final FrameLayout rootView;

    public HorizontalScrollBinding(FrameLayout rootView,
            HorizontalScrollView scrollView,
            LinearLayout contentLayout) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HorizontalScrollBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // With false the view stays detached and parent only supplies layout parameters, so the
        // lookups search the inflated view, not parent.
        View view = inflater.inflate(R.layout.d, parent, false);
        int id = R.id.B;
        HorizontalScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView != null) {
            id = R.id.C;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                // The cast needs the layout's top view to be a FrameLayout; any other type throws
                // ClassCastException.
                return new HorizontalScrollBinding((FrameLayout) view, scrollView, contentLayout);
            }
        }
        // Resources come from the inflated view here, because parent may not be the view that was
        // searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
