package ai.priledex.obfs.binding;

import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexLogoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.R;

/**
 * Binding of the chat screen (priledex_fragment_chat): the message list, the first-load progress,
 * the notification bar, the logo and the input view. The root is also the coloured background.
 */
public final class ChatFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout background;

    public final ChatInputView chatInputView;

    public final ProgressBar initialLoadingView;

    public final NotificationBar notificationBar;

    public final RecyclerView recyclerView;

    public final PriledexLogoView priledexLogo;

    public ChatFragmentBinding(ConstraintLayout rootView, ChatInputView chatInputView, ProgressBar initialLoadingView,
            NotificationBar notificationBar, RecyclerView recyclerView, PriledexLogoView priledexLogo) {
        this.rootView = rootView;
        this.background = rootView;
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

    public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.priledex_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatFragmentBinding((ConstraintLayout) root,
                root.findViewById(R.id.priledex_chat_input_view),
                root.findViewById(R.id.priledex_initial_loading_view),
                root.findViewById(R.id.priledex_notification_bar),
                root.findViewById(R.id.priledex_recycler_view),
                root.findViewById(R.id.priledex_logo));
    }
}
