package ai.priledex.obfs.binding;

import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a single PriledexVectorView under a ViewGroup root. Nothing is checked on construction.
 */
public final class VectorViewBinding implements ViewBinding {
    public final ViewGroup rootView;

    public final PriledexVectorView vectorView;

    public VectorViewBinding(ViewGroup rootView, PriledexVectorView vectorView) {
        this.rootView = rootView;
        this.vectorView = vectorView;
    }

    /** Adds a new vector view to parent. */
    public static VectorViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        PriledexVectorView vectorView = new PriledexVectorView(parent.getContext());
        parent.addView(vectorView);
        return new VectorViewBinding(parent, vectorView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
