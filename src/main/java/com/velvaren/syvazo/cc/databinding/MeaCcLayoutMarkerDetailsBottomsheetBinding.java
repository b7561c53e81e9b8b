package com.velvaren.syvazo.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.cc.R;
import com.velvaren.syvazo.cc.view.CCMarkerDetailsView;

/**
 * Typed view holder for the marker details bottom sheet. When built through bind, both fields are
 * non-null.
 */
public final class MeaCcLayoutMarkerDetailsBottomsheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CCMarkerDetailsView markerDetails;
    public MeaCcLayoutMarkerDetailsBottomsheetBinding(ConstraintLayout root, CCMarkerDetailsView markerDetails) {
        this.root = root;
        this.markerDetails = markerDetails;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static MeaCcLayoutMarkerDetailsBottomsheetBinding bind(View rootView) {
        int id = R.id.p;
        CCMarkerDetailsView markerDetails = (CCMarkerDetailsView)ViewBindings.findChildViewById(rootView, id);
        if(markerDetails == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The child is required, so a layout without it fails here with the resource name
            // instead of yielding a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new MeaCcLayoutMarkerDetailsBottomsheetBinding((ConstraintLayout)rootView, markerDetails);
        }
    }

    public static MeaCcLayoutMarkerDetailsBottomsheetBinding inflate(LayoutInflater inflater) {
        return MeaCcLayoutMarkerDetailsBottomsheetBinding.inflate(inflater, null, false);
    }

    public static MeaCcLayoutMarkerDetailsBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.f, parent, false);
        if(attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws.
            parent.addView(root);
        }

        return MeaCcLayoutMarkerDetailsBottomsheetBinding.bind(root);
    }
}
