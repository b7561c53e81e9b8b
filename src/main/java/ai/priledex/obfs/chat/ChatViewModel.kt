package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.PriledexLogger
import ai.priledex.chat.render.FailureIndicator
import ai.priledex.chat.render.OfflineIndicator
import ai.priledex.chat.render.SuccessIndicator
import ai.priledex.chat.callbacks.DownloadStartCoroutine
import ai.priledex.chat.template.ChatItem
import ai.priledex.obfs.messages.SetFileDownloadStatus
import ai.priledex.obfs.model.FileDownloadData
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.toMimeType
import ai.priledex.obfs.upload.AlternateCallbackType
import ai.priledex.obfs.upload.Failure
import ai.priledex.obfs.upload.FileErrorKind
import ai.priledex.obfs.upload.PermissionDeniedKind
import ai.priledex.obfs.upload.Success
import ai.priledex.conversation.fetchMessagesTask
import ai.priledex.obfs.chat2.DispatchProcessLambda
import ai.priledex.chat.callbacks.TopicType
import ai.priledex.obfs.factories.ServiceLocator
import ai.priledex.obfs.fragment.BaseViewModel
import ai.priledex.obfs.fragment.launchWithCallbacks
import ai.priledex.obfs.model.FileUploadConfiguration
import ai.priledex.obfs.model.GlobalNotification
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.model.TypingOn
import ai.priledex.obfs.tracking.UrlClickData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The chat screen's state: the conversation's messages (history, what the user sends, what the
 * subscription brings), the notification bar, the loading and online flags, and the channels
 * whose events [ChatFragment] turns into navigation, dialogs and scrolling. The conversation calls
 * go to the SDK's dependencies.
 */
class ChatViewModel internal constructor(
    private val dependencies: ServiceLocator,
) : BaseViewModel() {

    /** Set once the fragment has started this view model's collectors. */
    var initialized = false

    /** True while the list follows the newest message. */
    var isFirstLoad = true

    /** The job that hides a shown notification; cancelled when another one is shown. */
    var job: Job? = null

    /** The file waiting for the storage permission. */
    internal var pendingDownload: DownloadOrOpenFile? = null

    /** The list's items, oldest first; the fragment hands them to the adapter. */
    val _messages = MutableStateFlow<List<ChatItem>>(emptyList())
    val connectionState: StateFlow<List<ChatItem>> = _messages

    internal val chatItemsMapper by lazy { dependencies.chatItemMapper }

    val screenState = MutableStateFlow<NotificationState>(HiddenNotification)
    val isErrorState = MutableStateFlow(false)
    val isLoadingState = MutableStateFlow(true)
    val isSendingState = MutableStateFlow(true)
    val _isOnline = MutableStateFlow(false)
    val isOnlineState: StateFlow<Boolean> = _isOnline

    /** Whether the device has a network, as the SDK's monitor reports it. */
    internal val isOnline: Flow<Boolean>
        get() = flowOf(getFileUploadConfigurationUseCase().allowFileUpload && dependencies.networkStatus.isConnected())

    internal val chatState = MutableStateFlow(ChatState(null, null))
    internal val connectionStatusStateFlow = MutableStateFlow(ConnectionPhase.CONNECTING)
    private var offlineShown = false

    internal val mediaChannel = Channel<ChatNavigation>(Channel.UNLIMITED)
    val itemsChannel = Channel<Unit>(Channel.CONFLATED)
    val retryChannel = Channel<Unit>(Channel.CONFLATED)
    internal val uploadChannel = Channel<ToastType>(Channel.CONFLATED)
    val errorChannel = Channel<Unit>(Channel.CONFLATED)
    val navigationChannel = Channel<Unit>(Channel.CONFLATED)

    /** What the user types; [debouncedTextFlow] reports it once typing pauses. */
    val eventsFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    internal val debouncedTextFlow: Flow<String> = eventsFlow.debounce(500L).onEach { typedText = it }

    /** The text that [debouncedTextFlow] reported last. */
    private var typedText = ""

    /** Shows the agent what the user is typing (the conversation's message preview). */
    internal val updateMessagePreviewUseCase get() = dependencies.conversationSyncUseCase

    private var lastActive = 0L

    /** Where the next older page of the history starts; null when there is none. */
    @Volatile
    private var nextOffset: Long? = null

    internal val updateWebActionExecutedStatusUseCase = WebActions()

    /** Chat2's chat processor, which loads the history into the message store, and its notifications. */
    internal val chatProcessor get() = dependencies.chatProcessor
    internal val globalNotificationNotifier get() = dependencies.globalNotifier

    /** Where the message views report clicked links. */
    internal val urlClickNotifier get() = dependencies.actionsProvider.value

    internal val dispatchersProvider get() = chatProcessor.dispatchersProvider

    @Suppress("UNCHECKED_CAST")
    internal fun getMessagesFlow(): Flow<List<ChatItem>> = MessagesFlowProvider(this)() as Flow<List<ChatItem>>

    internal fun getFileUploadConfigurationUseCase(): FileUploadConfiguration =
        dependencies.fileUploadConfigurationHolder.configuration

    /**
     * Follows new messages and, once the web socket carries that subscription, has the chat
     * processor (chat2's view model) load the history into the message store, opening the
     * conversation with the referral when it has none.
     */
    internal fun start() {
        val processor = chatProcessor
        launchWithCallbacks(
            onProgressChanged = { isLoadingState.value = it },
            onError = { chatState.value = ChatState(GlobalNotification.CHAT_HISTORY_DOWNLOAD_ERROR, it) },
        ) {
            dependencies.sessionDataProvider.getToken()
            launchWithCallbacks(onError = {
                connectionStatusStateFlow.value = ConnectionPhase.DISCONNECTED
                PriledexLogger.logError(it)
            }) {
                dependencies.subscriptionManager.getOrCreateTopicFlow(TopicType.NewMessage)
                    .onStart { connectionStatusStateFlow.value = ConnectionPhase.CONNECTED }
                    .collect { store(listOf(it as Message2)) }
            }
            processor.subscribeToWebSocketConnectionStatusChangesUseCase.status.first { it }
            processor.DispatchProcessLambda()
            nextOffset = processor.lastSyncMarker
            dependencies.messageStore.emitNewMessages(hasMorePages = nextOffset != null, messages = dependencies.messageStore.messages)
        }
    }

    /** Adds or replaces (by id) messages; a typing indicator stays only while nothing follows it. */
    private fun store(messages: List<Message2>) {
        val store = dependencies.messageStore
        val byId = store.messages.filterNot { it is TypingOn }.associateBy { it.messageId }.toMutableMap()
        messages.filterNot { it is TypingOn }.forEach { byId[it.messageId] = it }
        val typing = messages.lastOrNull()?.takeIf { it is TypingOn }
        store.emitNewMessages(hasMorePages = nextOffset != null, messages = byId.values.toList() + listOfNotNull(typing))
    }

    /** The list reached its top: the next older page of the history, when there is one. */
    internal fun loadOlderMessages() {
        val offset = nextOffset ?: return
        nextOffset = null
        launchWithCallbacks(onError = {
            nextOffset = offset
            showNotification(GlobalNotification.CHAT_HISTORY_DOWNLOAD_ERROR)
        }) {
            val session = dependencies.sessionDataProvider.getToken()
            val page = dependencies.chatRepository.fetchMessagesTask(session.conversationId, offset, session.userId)
            nextOffset = page.nextOffset
            store(page.messages)
        }
    }

    internal suspend fun sendText(text: String) {
        store(listOf(dependencies.conversationUploader.uploadConversation(text)))
    }

    internal suspend fun sendButton(buttonId: String) {
        store(listOf(dependencies.syncConversationUseCase.syncConversation(buttonId)))
    }

    /** Sends a text again that failed to send; other messages are left as they are. */
    internal suspend fun retryMessage(messageId: String) {
        val failed = dependencies.messageStore.messages.firstOrNull { it.messageId == messageId } as? TextMessage ?: return
        if (failed.author != NoSender || failed.messageStatus != MessageStatus.ERROR) return
        dependencies.messageStore.emitNewMessages(messages = dependencies.messageStore.messages - failed)
        sendText(failed.text)
    }

    /** The picked file goes through [AttachmentSizeCheck]: one over the limit is not sent, and the screen says why. */
    internal fun uploadAttachment(file: File) {
        launchWithCallbacks(onError = { showNotification(GlobalNotification.UNEXPECTED_ERROR) }) {
            AttachmentSizeCheck(this@ChatViewModel, file)()
        }
    }

    internal suspend fun sendFileMessage(file: File) {
        store(listOf(dependencies.uploadFileUseCase(file, file.name)))
    }

    /**
     * Downloads a received file into Downloads through the system's download service; the message
     * then keeps the file's URI. Without the storage permission the file waits in [pendingDownload]
     * while the screen asks for it.
     */
    internal fun downloadFile(fileId: String) {
        val message = dependencies.messageStore.messages.filterIsInstance<FileMessage>().firstOrNull { it.fileId == fileId } ?: return
        val data = FileDownloadData(fileId, message.fileUrl ?: return, message.fileType.toMimeType().primary, message.fileName)
        launchWithCallbacks(onError = { showNotification(GlobalNotification.UNEXPECTED_ERROR) }) {
            when (val result = DownloadStartCoroutine(data, dependencies.downloadController)()) {
                is Success -> SetFileDownloadStatus(dependencies.messageStore, result.contentUri, FileDownloadStatus.DOWNLOAD_COMPLETED, fileId)()
                is Failure -> when (result.cause) {
                    PermissionDeniedKind.STORAGE -> {
                        pendingDownload = DownloadOrOpenFile(fileId)
                        itemsChannel.trySend(Unit)
                    }
                    AlternateCallbackType -> showNotification(GlobalNotification.CHAT_CONNECTION_ERROR)
                    FileErrorKind.UNKNOWN -> showNotification(GlobalNotification.FILE_DOWNLOAD_ERROR)
                    else -> showNotification(GlobalNotification.UNEXPECTED_ERROR)
                }
                else -> Unit
            }
        }
    }

    /** The user read what the list shows: the newest other-author message up to now is marked read. */
    internal suspend fun markRead() {
        val latest = dependencies.messageStore.messages.filter { it.author != NoSender }.maxOfOrNull { it.timestampMillis } ?: return
        dependencies.conversationUseCaseInvoker(latest)
    }

    /** Typing paused: the typed text goes out as the message preview, and the user counts as active. */
    internal fun submitText() {
        updateActiveUserTimestamp()
        launchWithCallbacks { submitTextSuspend(typedText, this@ChatViewModel) }
    }

    /** Reports the user active (at most once a minute while the chat is shown). */
    fun updateActiveUserTimestamp() {
        val now = System.currentTimeMillis()
        if (now - lastActive < 60_000L) return
        lastActive = now
        launchWithCallbacks { dependencies.userStatusManager.updateUserStatus(true) }
    }

    internal fun pauseTracking() {
        lastActive = 0L
        dependencies.scope.value.launch {
            runCatching { dependencies.userStatusManager.updateUserStatus(false) }.onFailure { PriledexLogger.logError(it) }
        }
    }

    internal fun resumeTracking() = updateActiveUserTimestamp()

    internal fun applyStatus(status: GlobalNotification?, error: Throwable?) {
        error?.let { PriledexLogger.logError(it) }
        if (status != null) showNotification(status)
    }

    /** A lost connection shows the error; its return, once the error was shown, the restored note. */
    internal fun updateConnectionUiMessage(connected: Boolean) {
        if (connected && offlineShown) {
            offlineShown = false
            showNotification(GlobalNotification.CHAT_CONNECTION_RESTORED)
        } else if (!connected && connectionStatusStateFlow.value == ConnectionPhase.DISCONNECTED) {
            offlineShown = true
            showNotification(GlobalNotification.CHAT_CONNECTION_ERROR)
        }
    }

    internal fun handleUrlAction(data: UrlClickData) {
        launchWithCallbacks { handleUrlActionSuspend(data, this@ChatViewModel) }
    }

    /** Shows the bar; a restored connection hides itself after 3 s. */
    internal fun showNotification(notification: GlobalNotification) {
        job?.cancel()
        screenState.value = Visible(
            when (notification) {
                GlobalNotification.CHAT_CONNECTION_ERROR -> OfflineIndicator.INSTANCE_OFFLINE
                GlobalNotification.CHAT_CONNECTION_RESTORED -> SuccessIndicator.INSTANCE_SUCCESS
                else -> FailureIndicator.INSTANCE_FAILURE
            },
        )
        if (notification == GlobalNotification.CHAT_CONNECTION_RESTORED) {
            job = launchWithCallbacks {
                kotlinx.coroutines.delay(3000L)
                screenState.value = HiddenNotification
            }
        }
    }

    companion object {
        /** Builds the view model from the SDK's dependencies, which initialize made. */
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer { ChatViewModel(Priledex.dependencies).also { it.start() } }
        }
    }
}

/** The conversation's state for the notification bar: what to show, and the error behind it. */
internal data class ChatState(val status: GlobalNotification?, val error: Throwable?)

/** The URL actions of the messages' buttons that the user tapped; the screen opens each. */
internal class WebActions {
    val channelFlow = MutableSharedFlow<UrlClickData?>(extraBufferCapacity = 8)
}

