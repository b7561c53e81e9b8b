/*
 * Binds a ConstraintLayout root with two styled text views, found under d0 and then e0. bind()
 * throws on the first missing one, naming it, and otherwise returns a holder whose getRoot() gives
 * back the same root. MeaSearchLayoutSearchStoreBinding calls this bind for the view it finds
 * under id g.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutSearchStoreErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final VelvarenTextView messageText;

    public final VelvarenTextView titleText;

    public MeaSearchLayoutSearchStoreErrorBinding(ConstraintLayout rootView,
                                                  VelvarenTextView titleText, VelvarenTextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static MeaSearchLayoutSearchStoreErrorBinding bind(View rootView) {
        int id = R.id.d0;
        VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.e0;
            VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                // The cast requires the view passed in to be a ConstraintLayout itself; finding
                // its children alone is not enough.
                return new MeaSearchLayoutSearchStoreErrorBinding((ConstraintLayout) rootView, titleText,
                        messageText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
