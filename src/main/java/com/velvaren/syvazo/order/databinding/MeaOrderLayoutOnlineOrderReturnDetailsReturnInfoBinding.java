/*
 * Binds a LinearLayout root and its two VelvarenTextView children, one for a return date and one
 * for a return method. bind checks the ids in a fixed order and throws on the first one that is
 * missing. The container field is not looked up by id; it is the root itself, seen under a second
 * name.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderReturnDetailsReturnInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VelvarenTextView returnDateText;

    @NonNull
    public final VelvarenTextView returnMethodText;

    @NonNull
    public final LinearLayout returnInfoContainer;

    public MeaOrderLayoutOnlineOrderReturnDetailsReturnInfoBinding(@NonNull LinearLayout rootView,
            @NonNull VelvarenTextView returnDateText, @NonNull VelvarenTextView returnMethodText,
            @NonNull LinearLayout returnInfoContainer) {
        this.rootView = rootView;
        this.returnDateText = returnDateText;
        this.returnMethodText = returnMethodText;
        this.returnInfoContainer = returnInfoContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderReturnDetailsReturnInfoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Ids are checked in a fixed order. If both R.id.V0 and R.id.d1 are absent, the error
            // names only R.id.V0, because the jump happens before d1 is tried.
            id = R.id.V0;
            VelvarenTextView returnDateText = ViewBindings.findChildViewById(rootView, id);
            if (returnDateText == null) {
                break missingId;
            }

            id = R.id.d1;
            VelvarenTextView returnMethodText = ViewBindings.findChildViewById(rootView, id);
            if (returnMethodText == null) {
                break missingId;
            }

            // This is the same object as rootView, so rootView and returnInfoContainer always
            // refer to one view, and a change made through either field shows in both.
            LinearLayout returnInfoContainer = (LinearLayout) rootView;

            return new MeaOrderLayoutOnlineOrderReturnDetailsReturnInfoBinding((LinearLayout) rootView,
                    returnDateText, returnMethodText, returnInfoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
