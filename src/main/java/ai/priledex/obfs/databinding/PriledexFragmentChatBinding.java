package ai.priledex.obfs.databinding;

import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexLogoView;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the chat screen (priledex_fragment_chat), which ChatFragmentBindingInflater inflates:
 * the message list, the first-load progress, the notification bar, the logo and the input view.
 * The root is also the coloured background.
 */
public final class PriledexFragmentChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout background;

    public final ChatInputView chatInputView;

    public final ProgressBar initialLoadingView;

    public final NotificationBar notificationBar;

    public final RecyclerView recyclerView;

    public final PriledexLogoView priledexLogo;

    public PriledexFragmentChatBinding(ConstraintLayout rootView, ChatInputView chatInputView, ConstraintLayout background,
            ProgressBar initialLoadingView, NotificationBar notificationBar, RecyclerView recyclerView,
            PriledexLogoView priledexLogo) {
        this.rootView = rootView;
        this.background = background;
        this.chatInputView = chatInputView;
        this.initialLoadingView = initialLoadingView;
        this.notificationBar = notificationBar;
        this.recyclerView = recyclerView;
        this.priledexLogo = priledexLogo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
