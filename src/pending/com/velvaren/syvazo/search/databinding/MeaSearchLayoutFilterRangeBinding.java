/*
 * Binds a two-sided range input: a start and an end VelvarenEditText, each paired with a label and
 * a hint TextView and split by a Guideline. bind() resolves z through E and then O in order,
 * returning the holder only when all seven are present. The root is stored as a plain View with no
 * cast, so any root type is accepted, and getRoot() returns it.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutFilterRangeBinding implements ViewBinding {

    public final VelvarenEditText endEditText;

    public final TextView endHint;

    public final TextView endLabel;

    public final Guideline guideline;

    public final View rootView;

    public final VelvarenEditText startEditText;

    public final TextView startHint;

    public final TextView startLabel;

    /**
     * Parameters go start edit text, label and hint, then the same three for the end, then the
     * guideline, matching the order in which bind() looks them up.
     */
    public MeaSearchLayoutFilterRangeBinding(View rootView, VelvarenEditText startEditText,
                                             TextView startLabel, TextView startHint, VelvarenEditText endEditText,
                                             TextView endLabel, TextView endHint, Guideline guideline) {
        this.rootView = rootView;
        this.startEditText = startEditText;
        this.startLabel = startLabel;
        this.startHint = startHint;
        this.endEditText = endEditText;
        this.endLabel = endLabel;
        this.endHint = endHint;
        this.guideline = guideline;
    }

    public static MeaSearchLayoutFilterRangeBinding bind(View rootView) {
        // The start group (z, A, B) is resolved before the end group (C, D, E). For example, if z,
        // A and B are found but C is not, the message names C, and the end label, end hint and
        // guideline are never searched.
        int id = R.id.z;
        VelvarenEditText startEditText = ViewBindings.findChildViewById(rootView, id);
        if (startEditText != null) {
            id = R.id.A;
            TextView startLabel = ViewBindings.findChildViewById(rootView, id);
            if (startLabel != null) {
                id = R.id.B;
                TextView startHint = ViewBindings.findChildViewById(rootView, id);
                if (startHint != null) {
                    id = R.id.C;
                    VelvarenEditText endEditText = ViewBindings.findChildViewById(rootView, id);
                    if (endEditText != null) {
                        id = R.id.D;
                        TextView endLabel = ViewBindings.findChildViewById(rootView, id);
                        if (endLabel != null) {
                            id = R.id.E;
                            TextView endHint = ViewBindings.findChildViewById(rootView, id);
                            if (endHint != null) {
                                // The Guideline is the last requirement: a layout with all six
                                // text views but no view under O still ends in the throw, naming
                                // O.
                                id = R.id.O;
                                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                if (guideline != null) {
                                    return new MeaSearchLayoutFilterRangeBinding(rootView, startEditText,
                                            startLabel, startHint, endEditText, endLabel, endHint, guideline);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
