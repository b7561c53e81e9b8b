/*
 * Shows either the chat SDK's fragment or the GDPR blocking notice inside this fragment's own
 * container. The root view is a `FragmentContainerView` carrying the navigator's container id, so
 * child fragments the navigator adds to `childFragmentManager` land in it. The view model's state
 * is collected only while the view is at least STARTED, and `render` swaps the children to match.
 * `initScreen` is called after collection is launched.
 */
package com.velvaren.syvazo.chatbot.chatbot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.chatbot.Chatbot
import com.velvaren.syvazo.chatbot.ChatbotState
import com.velvaren.syvazo.chatbot.ContentBlocking
import com.velvaren.syvazo.chatbot.Empty
import com.velvaren.syvazo.chatbot.ModuleNavigator
import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotResources
import com.velvaren.syvazo.chatbot.chatbot.viewmodel.ChatbotViewModel
import com.velvaren.syvazo.chatbot.databinding.MeaChatbotFragmentBinding
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.feature.gdpr.blocked.view.GdprContentBlockingFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The chatbot screen: a container that shows the chat SDK's fragment once the chat is configured,
 * or the GDPR content-blocking notice while the chat partner's consent is refused.
 */
class ChatbotFragment : Fragment() {

    private val viewModel by viewModel<ChatbotViewModel>()
    private val navigator by inject<ModuleNavigator>()
    /**
     * These are read lazily, on first use in `onCreateView` or `render`.
     */
    private val resources by inject<ChatbotResources>()
    /**
     * The toolbar view model is shared with the activity, so the title set here shows in the
     * activity's toolbar.
     */
    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id must be the navigator's container id; otherwise its child transactions would have
        // no container in this view.
        val root = FragmentContainerView(inflater.context).apply { id = navigator.getContainerId() }
        return MeaChatbotFragmentBinding.bind(root).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `repeatOnLifecycle` stops collecting below STARTED and starts again on the next start,
        // tied to the view's lifecycle and not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
        // This runs on every view creation, so a recreated view starts the screen again.
        viewModel.initScreen()
    }

    /**
     * Renders by replacing child fragments, so each state removes what the other state added.
     */
    private fun render(state: ChatbotState) {
        when (state) {
            Chatbot -> {
                // The chat takes the notice's place (and its toolbar title) once the consent is given.
                childFragmentManager.findFragmentByTag(GdprContentBlockingFragment::class.java.name)
                    ?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                // The title is set only for the chat; the blocking state leaves the toolbar as it
                // was.
                toolbarViewModel.setState(StandardToolbarState(resources.getTitleLabel()))
                navigator.showPriledexFragment(childFragmentManager)
            }
            ContentBlocking -> {
                // The chat fragment is removed first so that the notice never shows alongside it.
                navigator.removePriledexFragment(childFragmentManager)
                navigator.showGdprBlockingScreen(childFragmentManager)
            }
            // No state has arrived yet, so the container stays empty.
            Empty -> Unit
        }
    }

    companion object {
        fun newInstance() = ChatbotFragment()
    }
}
