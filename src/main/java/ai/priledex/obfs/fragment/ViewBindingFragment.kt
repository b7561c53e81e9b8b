/*
 * Base fragment that inflates a view binding, ties a ChatViewModel to the view lifecycle and
 * reports soft-keyboard visibility changes to subclasses. onCreateView builds the binding.
 * onViewCreated installs the keyboard listener, runs subclass listener setup and starts the
 * long-lived flow collectors. onPause and onResume pause and resume the view model's tracking, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package ai.priledex.obfs.fragment

import ai.priledex.obfs.chat.ChatViewModel
import ai.priledex.obfs.chat.ConnectionPhase
import ai.priledex.obfs.view.DensityUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<ViewModel : BaseViewModel, Binding : ViewBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding

    abstract val viewModel: ChatViewModel

    /** Null from onDestroyView until the next onCreateView. */
    @Suppress("PropertyName")
    var _binding: Binding? = null

    /** The binding of the view that is shown; read only while it is. */
    val binding: Binding
        get() = _binding!!

    open fun onKeyboardVisibilityChanged(visible: Boolean) {}

    open fun setupListeners() {}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the binding of a view being torn down; binding
        // throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    open fun setupKeyboardListener() {
        registerKeyboardListener()
    }

    // Lifecycle
    final override fun onPause() {
        super.onPause()
        viewModel.pauseTracking()
    }

    final override fun onResume() {
        super.onResume()
        viewModel.resumeTracking()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupKeyboardListener()
        setupListeners()

        // The flag lives on the view model, which can outlive this view, so recreating the view
        // does not start a second set of collectors; they keep running in the view model's scope.
        if (!viewModel.initialized) {
            viewModel.initialized = true
            // Observe messages/loading/errors
            viewModel.observeFlow({ viewModel.getMessagesFlow() }) {
                viewModel._messages.value = it
            }
            viewModel.observeFlow({ viewModel.chatState }) {
                viewModel.applyStatus(
                    status = it.status,
                    error = it.error
                )
            }
            viewModel.observeFlow({ viewModel.updateWebActionExecutedStatusUseCase.channelFlow }) {
                it?.let { updatedMessage ->
                    viewModel.handleUrlAction(updatedMessage)
                }
            }
            viewModel.observeFlow({ viewModel.debouncedTextFlow }) {
                viewModel.submitText()
            }
            val isFileUploadAllowed =
                viewModel.getFileUploadConfigurationUseCase().allowFileUpload
            viewModel._isOnline.value = isFileUploadAllowed

            viewModel.observeFlow({ viewModel.isOnline }) {
                viewModel._isOnline.value = it
            }
            // A failure of the connection flow leaves the UI showing the disconnected message; a
            // cancellation is rethrown without changing it.
            viewModel.launchWithCallbacks(
                onError = { viewModel.updateConnectionUiMessage(false) }
            ) {
                viewModel.connectionStatusStateFlow.collect { status ->
                    viewModel.updateConnectionUiMessage(status == ConnectionPhase.CONNECTED)
                }
            }
        }
    }

    fun registerKeyboardListener() {
        // Starts as null so the first layout pass always notifies, whatever state it finds; after
        // that only changes are reported.
        var lastKeyboardVisibilityState: Boolean? = null
        val view = view
        // Null if called before onCreateView returned or after the view is gone; then no listener
        // is installed.
        if (view != null) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rootView = view.rootView
                val screenHeight = rootView.height
                val estimatedKeyboardHeight = screenHeight - view.height

                // The gap between the root height and this view's height stands for the keyboard.
                // With a root of 2400 px, a view of 1600 px and dpToPx(200) returning 400, the 800
                // px gap counts as visible.
                val isKeyboardNowVisible = estimatedKeyboardHeight > DensityUtils.dpToPx(200)

                // Notify only when the visibility actually changes
                if (isKeyboardNowVisible != lastKeyboardVisibilityState) {
                    lastKeyboardVisibilityState = isKeyboardNowVisible
                    onKeyboardVisibilityChanged(isKeyboardNowVisible)
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // Removed when the view leaves its window: by onDestroyView it has left it already, and
            // its viewTreeObserver is no longer the window's one that holds the listener.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attached: View) = Unit

                override fun onViewDetachedFromWindow(detached: View) {
                    detached.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    detached.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
}
