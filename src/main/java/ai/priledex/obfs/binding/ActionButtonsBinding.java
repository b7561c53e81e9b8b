/*
 * Holds the views of a chat element with a title, a subtitle, an image and a row of action
 * buttons. It only stores the references passed to its constructor and checks none of them for
 * null. getRoot returns the ChatElementView.
 */
package ai.priledex.obfs.binding;

import ai.priledex.chat.render.ChatElementView;
import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.ImageWithLoadingView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonsBinding implements ViewBinding {
    public final ActionButtonsContainerView actionButtons;

    public final ConstraintLayout container;

    public final ImageWithLoadingView image;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ChatElementView rootView;

    /**
     * titleText comes before subtitleText here, and both are TextViews, so swapping them still
     * compiles but binds each text to the other field.
     */
    public ActionButtonsBinding(ChatElementView rootView,
            ActionButtonsContainerView actionButtons,
            ConstraintLayout container,
            ImageWithLoadingView image,
            TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.actionButtons = actionButtons;
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
