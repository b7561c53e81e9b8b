/*
 * Builds the chat screen on top of ViewBindingFragment and connects it to ChatViewModel in both
 * directions. setupListeners subscribes one handler object per view model state flow or channel,
 * and each handler receives this fragment. setupKeyboardListener wires the input view, the message
 * list with its adapter, scroll listeners and data observer, the window insets, the theme colours
 * and a layout listener on the input view; view callbacks are routed back through handler objects.
 * Everything registered there is removed in onDestroyView before the super call, which also
 * detaches the adapter and layout manager. Permission and activity results with fixed request
 * codes feed downloads and attachment uploads back to the view model.
 */
package ai.priledex.obfs.chat

import ai.priledex.PriledexLogger
import ai.priledex.chat.diff.MessageAdapter
import ai.priledex.obfs.databinding.PriledexFragmentChatBinding
import ai.priledex.obfs.fragment.ViewBindingFragment
import ai.priledex.obfs.model.GlobalNotification
import ai.priledex.obfs.uri.UriUtils
import ai.priledex.obfs.view.EndOfListObserver
import ai.priledex.obfs.view.FirstVisibleItemListener
import ai.priledex.obfs.view.LastVisibleItemListener
import ai.priledex.obfs.view.ScrollEndListener
import ai.priledex.obfs.view.SnapScroller
import ai.priledex.obfs.view.canScrollDown
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Chat screen: message list, input view, notification bar and their wiring to [ChatViewModel].
 */
class ChatFragment : ViewBindingFragment<ChatViewModel, PriledexFragmentChatBinding>() {

    /**
     * Observer registered on the message adapter in setupKeyboardListener; kept so onDestroyView
     * can unregister it, and null when no view exists.
     */
    private var adapterObserver: EndOfListObserver? = null
    /**
     * Layout listener added to chatInputView by attachLayoutListener; held so onDestroyView can
     * remove that exact instance.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Created through EmptyStateProvider, which returns ChatViewModel.FACTORY.
     */
    override val viewModel: ChatViewModel by viewModels(factoryProducer = EmptyStateProvider)

    /**
     * A Lazy object, not a delegated property, so callers must read .value to create the instance.
     */
    internal val messageHelper = lazy(ConfirmDialogFactoryProvider.instance)

    private val themeProvider by lazy {
        PriledexServiceProvider.instance()
    }

    /**
     * Resolved on first access to the StringsRepository value held in Priledex.dependencies.
     */
    internal val settingsProvider by lazy {
        PriledexConfigProvider.invoke()
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> PriledexFragmentChatBinding = ChatFragmentBindingInflater.instance

    /**
     * trySend never suspends; if the channel cannot take the value it is dropped rather than
     * thrown. The safe calls make the closed-keyboard branch a no-op once the view is gone.
     */
    override fun onKeyboardVisibilityChanged(isOpen: Boolean) {
        if (isOpen) {
            viewModel.errorChannel.trySend(Unit)
        } else {
            _binding?.chatInputView?.clearFocus()
        }
    }

    /**
     * Each call launches its own coroutine, so handlers run independently. Calling this twice for
     * one view would double every collector, and each channel event would reach only one of them.
     */
    override fun setupListeners() {
        // States are StateFlows, which skip repeated equal values, so nothing redraws for them.
        // Channels are received as flows, so each event is handled by one collector only once.
        collectFlow(viewModel.isErrorState, LoadingVisibilityLambda(this))
        collectFlow(viewModel.connectionState, ListSubmitLambda(this))
        collectFlow(viewModel.screenState, EventHandler(this))
        collectFlow(viewModel.isLoadingState, ProgressVisibilityBinder(this))
        collectFlow(viewModel.isSendingState, LogoVisibilityBinder(this))
        collectFlow(viewModel.mediaChannel.receiveAsFlow(), NavigationHandler(this))
        collectFlow(viewModel.itemsChannel.receiveAsFlow(), StoragePermissionRequester(this))
        collectFlow(viewModel.retryChannel.receiveAsFlow(), ConfirmDialogShower(this))
        collectFlow(viewModel.uploadChannel.receiveAsFlow(), ShowToastReference(this))
        collectFlow(viewModel.errorChannel.receiveAsFlow(), ResetLambda(this))
        collectFlow(viewModel.navigationChannel.receiveAsFlow(), AnimatorDelayLambda(this))
        collectFlow(viewModel.isOnlineState, AttachmentEnabledLambda(this))
    }

    /**
     * Order matters: the adapter is assigned before the data observer is registered, and the
     * layout listener is attached last, once binding exists.
     */
    override fun setupKeyboardListener() {
        registerKeyboardListener()

        binding.priledexLogo.onPriledexLogoButtonClick = OpenPriledexWebsiteLambda(this)

        applyInsetsListener()

        binding.chatInputView.apply {
            onSendTextButtonClick = SendMessageLambda(this@ChatFragment)
            onPickAttachmentButtonClick = BuildMessageListLambda(this@ChatFragment)
            onTextInputTouchActionUpInside = SignalChannelLambda(this@ChatFragment)
            afterTextChanged = SetInputTextLambda(this@ChatFragment)
        }

        // Shared by reference with ScrollToLatestLambda and starts as true; this method never
        // reads it again.
        val fixedSizeRef = Ref.BooleanRef().apply { element = true }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The adapter gets only a weak reference to the list, so it does not keep the view
            // alive.
            val messageAdapter = MessageAdapter(
                messageScrolled = WeakReference(this),
                clickListener = ItemClickHandler(this@ChatFragment),
                quickButtonClickListener = QuickButtonClickHandler(this@ChatFragment),
                onOpenVideo = VideoUrlHandler(this@ChatFragment),
                onOpenImage = ImageUrlHandler(this@ChatFragment),
                actionButtonClickListener = ActionButtonClickHandler(this@ChatFragment),
                onBeginDownload = FileDownloadHandler(this@ChatFragment),
                itemActionListener = ItemActionHandler(this@ChatFragment),
            )
            adapter = messageAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Change animations are disabled only when the animator is a SimpleItemAnimator; other
            // animators are left untouched.
            itemAnimator?.takeIf { it is SimpleItemAnimator }
                ?.let { it as SimpleItemAnimator }
                ?.setSupportsChangeAnimations(false)

            addOnScrollListener(ScrollEndListener(this, MarkAutoScrollLambda(this@ChatFragment)))
            addOnScrollListener(ChatScrollListener(this@ChatFragment))

            val scrollAdapterToEnd =
                ScrollToLatestLambda(fixedSizeRef, this@ChatFragment)
            // The adapter was assigned just above, so this throw only fires if that assignment did
            // not stick.
            val recyclerAdapter = adapter
                ?: throw IllegalStateException(
                    "recycler view adapter must be set before using addOnFirstItemInsertedListener"
                )
            val observer = EndOfListObserver(recyclerAdapter, scrollAdapterToEnd)
            recyclerAdapter.registerAdapterDataObserver(observer)
            adapterObserver = observer

            val reloadAction = ReloadOnZeroLambda(this@ChatFragment)
            // Each visibility listener gets its own Ref, which starts as null, so the first-item
            // and last-item positions are tracked separately.
            addOnScrollListener(
                FirstVisibleItemListener(
                    recyclerView = this,
                    lastPosition = Ref.ObjectRef<Int?>(),
                    callback = reloadAction,
                ),
            )

            val fetchItemAction =
                LastMediaItemLambda(this@ChatFragment)
            addOnScrollListener(
                LastVisibleItemListener(
                    recyclerView = this,
                    lastPosition = Ref.ObjectRef<Int?>(),
                    callback = fetchItemAction,
                ),
            )
        }

        // Colours are read from the theme configuration each time the view is set up.
        val primaryColor = themeProvider.configuration.backgroundColor
        binding.background.setBackgroundColor(primaryColor)

        val secondaryColor = themeProvider.configuration.chatMessagesLoadingColor
        binding.initialLoadingView.setIndeterminateTintList(ColorStateList.valueOf(secondaryColor))

        binding.notificationBar.onCloseButtonClick = CancelJobLambda(this)

        attachLayoutListener()
    }

    // Keeps the list anchored when the input view changes height; the first change is ignored.
    private fun onLayoutChanged(
        isFirstHeightChange: Ref.BooleanRef,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        try {
            // Only height is compared. For example, growing from 120 to 180 px scrolls the list by
            // +60 toward the end, while shrinking from 180 to 120 scrolls it by -60.
            val newHeight = bottom - top
            val oldHeight = oldBottom - oldTop
            val firstChange = isFirstHeightChange.element
            // The flag is cleared before the early return, so even an unchanged first layout uses
            // up the skip.
            isFirstHeightChange.element = false
            if (firstChange || newHeight == oldHeight) return

            if (newHeight - oldHeight > 0) {
                _binding?.recyclerView?.smoothScrollBy(0, newHeight - oldHeight)
            } else {
                // Returns quietly if the view was destroyed between layout and callback.
                val recyclerView = (_binding ?: return).recyclerView
                // Shrinking scrolls back only while the list can still move down, so a list
                // already at its end stays put.
                if (recyclerView.canScrollDown()) {
                    recyclerView.smoothScrollBy(0, newHeight - oldHeight)
                }
            }
        } catch (throwable: Throwable) {
            // Failures are logged as warnings and not rethrown, because this runs inside a layout
            // pass.
            PriledexLogger.instance.warning(throwable)
        }
    }

    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val keyboardInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // Bottom padding is the larger of navigation bar and keyboard. For example, a 48 px bar
        // with a 900 px keyboard gives 900, and with the keyboard hidden (0) it gives 48.
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            max(systemBars.bottom, keyboardInsets.bottom),
        )
        // Only the top inset is applied to the list, loading view and notification bar; their
        // other padding is kept.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            systemBars.top,
            binding.recyclerView.paddingRight,
            binding.recyclerView.paddingBottom,
        )
        binding.initialLoadingView.setPadding(
            binding.initialLoadingView.paddingLeft,
            systemBars.top,
            binding.initialLoadingView.paddingRight,
            binding.initialLoadingView.paddingBottom,
        )
        binding.notificationBar.setPadding(
            binding.notificationBar.paddingLeft,
            systemBars.top,
            binding.notificationBar.paddingRight,
            binding.notificationBar.paddingBottom,
        )
        // Returning CONSUMED stops these insets from being dispatched to the input view's
        // children.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Does nothing while a smooth scroll is running. The cast sits outside the try, so this needs
     * the LinearLayoutManager that is set between setupKeyboardListener and onDestroyView.
     */
    fun scrollToLatestMessage(indexToScroll: Int?) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.isSmoothScrolling) return

        val recyclerView = binding.recyclerView
        // On an empty list lastIndex is -1, and that value is passed on unchanged.
        val targetIndex = chatAdapter.currentList.lastIndex
        try {
            val scroller = SnapScroller(recyclerView.context, targetIndex, indexToScroll)
            recyclerView.layoutManager?.startSmoothScroll(scroller)
                ?: throw IllegalStateException(
                    "layout manager must be set before using startSmoothScrollToFirstMessage function"
                )
        } catch (throwable: Throwable) {
            PriledexLogger.instance.error(throwable)
        }
    }

    fun openDialer(phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; if
            // no app handles it, the exception is logged.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (throwable: Throwable) {
            PriledexLogger.instance.error(throwable)
        }
    }

    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (throwable: Throwable) {
            // Unlike openDialer, a failure here also shows a notification to the user.
            viewModel.showNotification(GlobalNotification.COULD_NOT_OPEN_WEB_BROWSER_ERROR)
            PriledexLogger.instance.error(throwable)
        }
    }

    private fun attachLayoutListener() {
        // A fresh flag per attachment means the first height change after each attach is ignored.
        val isFirstHeightChange = Ref.BooleanRef().apply { element = true }
        val listener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(isFirstHeightChange, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        layoutChangeListener = listener
        _binding?.chatInputView?.addOnLayoutChangeListener(listener)
    }

    /**
     * Valid only while the adapter set in setupKeyboardListener is attached; onDestroyView clears
     * it.
     */
    internal val chatAdapter: MessageAdapter
        get() = binding.recyclerView.adapter as MessageAdapter

    private fun applyInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatInputView) { v, insets -> applyWindowInsets(v, insets) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 19284 && resultCode == Activity.RESULT_OK) {
            // A single-item result in data.data wins, and otherwise the first clipData item is
            // used. runCatching turns an empty clip's index failure into null.
            var uri = data?.data
            val clipDataUri = runCatching {
                data?.clipData?.getItemAt(0)?.uri
            }.getOrNull()
            if (uri == null) {
                uri = clipDataUri
            }
            uri?.let {
                // If the URI resolves to no file, nothing is uploaded and no error is shown.
                UriUtils.resolveUri((requireContext()), it.toString())?.let { file ->
                    viewModel.uploadAttachment(file)
                }
            }
        }
    }

    /**
     * All cleanup still reads binding, so it runs before super.onDestroyView().
     */
    override fun onDestroyView() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.clearOnChildAttachStateChangeListeners()

        try {
            layoutChangeListener?.let { binding.chatInputView.removeOnLayoutChangeListener(it) }
        } catch (throwable: Throwable) {
            PriledexLogger.instance.warning(throwable)
        }

        val observer = adapterObserver
        // Must come before the adapter is set to null, because it reaches the adapter through the
        // list.
        if (observer != null) runCatching { binding.recyclerView.adapter?.unregisterAdapterDataObserver(observer) }

        adapterObserver = null
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null

        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 19283) {
            // Granted means every result is granted. A denial for a permission that still allows a
            // rationale does nothing, while one that no longer allows any rationale triggers
            // retryChannel.
            val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val verified = permissions.any { permission ->
                shouldShowRequestPermissionRationale(permission)
            }
            when {
                // The pending download is cleared by also in the granted branch, whether or not
                // one existed.
                granted -> viewModel.pendingDownload?.let { viewModel.downloadFile(it.fileId) }
                    .also { viewModel.pendingDownload = null }
                verified.not() && granted.not() -> viewModel.retryChannel.trySend(Unit)
                else -> Unit
            }
        }
    }

    private fun <T> collectFlow(flow: Flow<T>, action: (T) -> Unit) {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and is
        // not paused while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }
}
