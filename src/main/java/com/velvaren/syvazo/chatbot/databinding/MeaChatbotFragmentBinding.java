/*
 * Wraps a single FragmentContainerView that serves as both the root and the container field; no
 * child lookup is performed.
 */
package com.velvaren.syvazo.chatbot.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class MeaChatbotFragmentBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    public final FragmentContainerView container;
    public MeaChatbotFragmentBinding(FragmentContainerView rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    /**
     * bind only null-checks and casts rootView, then passes the same object twice, so rootView and
     * container are identical. A root of any other type throws ClassCastException.
     */
    public static MeaChatbotFragmentBinding bind(View rootView) {
        if(rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            FragmentContainerView v = (FragmentContainerView)rootView;
            return new MeaChatbotFragmentBinding(v, v);
        }
    }
}
