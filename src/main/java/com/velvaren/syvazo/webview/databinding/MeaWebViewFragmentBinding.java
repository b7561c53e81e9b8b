/*
 * Holds the views of the web view screen's layout. Its root is a ViewAnimator, which doubles as
 * the loading animator, and it contains a WebView found by id. Use inflate to create the layout,
 * or bind for a view that is already inflated.
 */
package com.velvaren.syvazo.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.webview.R;

/**
 * View binding of the web view screen: an animator that shows a progress bar (child 0) until the
 * page is loaded and then the web view (child 1).
 */
public final class MeaWebViewFragmentBinding implements ViewBinding {
    public final ViewAnimator rootView;
    public final ViewAnimator viewLoadingAnimator;
    public final WebView webView;

    private MeaWebViewFragmentBinding(ViewAnimator rootView, WebView webView) {
        this.rootView = rootView;
        // The layout's root is the animator itself, so both fields point to the same object.
        this.viewLoadingAnimator = rootView;
        this.webView = webView;
    }

    @Override
    public ViewAnimator getRoot() {
        return rootView;
    }

    public static MeaWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the root itself is what gets bound. When
        // attachToParent is true, parent must not be null, and the root is appended as its last
        // child.
        View root = inflater.inflate(R.layout.mea_web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeaWebViewFragmentBinding bind(View rootView) {
        // The web view is looked up by id below the given root. A layout without it fails at once
        // with a message naming the id.
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: web_view");
        }
        // The cast throws if the root view is not a ViewAnimator.
        return new MeaWebViewFragmentBinding((ViewAnimator) rootView, webView);
    }
}
