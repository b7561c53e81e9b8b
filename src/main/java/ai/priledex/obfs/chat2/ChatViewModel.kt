/*
 * Drives a chat screen's message list. Each send first inserts a local draft into the shared
 * MessageStore, authored by NoSender with status UPLOADING, and then launches the network work in
 * actionScope so the caller does not wait for it. Every read or write of the store goes through
 * its runExclusive block, which serializes access between these calls and the launched jobs. A
 * failed send is routed to an onError handler; reportError marks the draft as ERROR, and
 * retryMessage requires that status before it moves the message to the newest position and
 * relaunches the same kind of send under the same id.
 */
package ai.priledex.obfs.chat2

import ai.priledex.PriledexLogger
import ai.priledex.domain.model.getMimeType
import ai.priledex.flow.ResettableScope
import ai.priledex.flow.LaunchHelpers
import ai.priledex.obfs.notification.GlobalNotifier
import ai.priledex.obfs.referral.AnalyticsImpl
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.util.DefaultSettings
import ai.priledex.obfs.messages.addMessageOnStart
import ai.priledex.obfs.messages.findFileMessage
import ai.priledex.obfs.messages.findMessageById
import ai.priledex.obfs.messages.MessageStore
import ai.priledex.obfs.messages.moveToNewestAndSetUploading
import ai.priledex.obfs.messages.SetFileDownloadStatus
import ai.priledex.obfs.messages.setMessageErrorStatus
import ai.priledex.obfs.model.ActionRange
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.ContentUri
import ai.priledex.obfs.model.FileData
import ai.priledex.obfs.model.FileDownloadData
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.FileType
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.MimeType
import ai.priledex.obfs.model.toMimeType
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.usecase.CacheFileHolder
import ai.priledex.obfs.usecase.ConversationPollingAction
import ai.priledex.obfs.usecase.ConnectionStatusProvider
import ai.priledex.obfs.usecase.ConversationUploader
import ai.priledex.obfs.usecase.ConversationUseCaseInvoker
import ai.priledex.obfs.usecase.ExportFileHolder
import ai.priledex.obfs.usecase.FileHelperHolder
import ai.priledex.obfs.usecase.CreateTempFileUseCase
import ai.priledex.obfs.usecase.ImportFileHolder
import ai.priledex.obfs.usecase.PollingUseCase
import ai.priledex.obfs.usecase.SubscriptionManagerProvider
import ai.priledex.obfs.usecase.SyncConversationUseCase
import ai.priledex.obfs.usecase.TimedSyncUseCase
import ai.priledex.obfs.usecase.UploadFileUseCase
import ai.priledex.obfs.usecase.WebSocketStatusProvider

import android.graphics.BitmapFactory

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Receives all collaborators through its constructor; the message list itself lives in
 * chatProcessorMessagesHolder rather than in this class.
 */
internal class ChatViewModel(
    internal val chatProcessorMessagesHolder: MessageStore,
    internal val sendTextUseCase: ConversationUploader,
    internal val subscribeToNewMessagesUseCase: SubscriptionManagerProvider,
    private val getConversationHistoryUseCase: PollingUseCase,
    internal val sendFileUseCase: UploadFileUseCase,
    internal val sendButtonUseCase: SyncConversationUseCase,
    private val createTempFileUseCase: CreateTempFileUseCase,
    private val idGenerator: DefaultSettings,
    private val getFileNameUseCase: ImportFileHolder,
    private val getFileTypeUseCase: CacheFileHolder,
    private val getFileDimensionsUseCase: ExportFileHolder,
    internal val removeFileUseCase: FileHelperHolder,
    internal val notifyMessageReadUseCase: ConversationUseCaseInvoker,
    internal val notifyMessageDeliveredUseCase: TimedSyncUseCase,
    internal val globalNotificationNotifier: GlobalNotifier,
    internal val subscribeToWebSocketConnectionStatusChangesUseCase: WebSocketStatusProvider,
    private val checkInternetConnectionStatusUseCase: ConnectionStatusProvider,
    internal val dispatchersProvider: DispatcherHolder,
    internal val setReferralActionHelper: AnalyticsImpl,
) {

    /**
     * Starts false; loading exposes it as a read-only StateFlow, so holders of loading cannot
     * change it.
     */
    internal val _loading = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = _loading

    /**
     * Cold flow: each collector starts its own collection of the store's messagesFlow, and
     * emissions are forwarded unchanged.
     */
    val messagesFlow = flow {
        emitAll(chatProcessorMessagesHolder.messagesFlow)
    }

    internal val uploadScope = ResettableScope(Dispatchers.IO)

    /**
     * Fetches one page of history starting at offset, keeps its nextOffset in lastSyncMarker and
     * returns only its messages. Example: with marker 40, a page whose nextOffset is 40 sets the
     * marker to null, while a nextOffset of 60 stores 60.
     */
    suspend fun loadHistory(offset: Long): List<Message2> {
        val result = ConversationPollingAction(getConversationHistoryUseCase, offset).invoke()
        // The marker is cleared once the same offset comes back again
        lastSyncMarker = if (result.nextOffset == lastSyncMarker) {
            null
        } else {
            result.nextOffset
        }
        return result.messages
    }

    /**
     * Logs the failure, then flags the message with this id as ERROR inside the store's exclusive
     * block, which makes it eligible for retryMessage.
     */
    internal suspend fun reportError(messageId: String, e: Throwable) {
        PriledexLogger.logError(e)
        chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.setMessageErrorStatus(messageId) }
    }

    /**
     * With replay 0 and one extra slot that drops the oldest value, tryEmit never suspends. A late
     * subscriber sees no earlier value, values emitted with no collectors are discarded, and an
     * unconsumed buffered value is replaced by a newer one.
     */
    private val events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Same buffering rules as events, typed for Throwable values.
     */
    internal val errors = MutableSharedFlow<Throwable>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    internal val actionScope = ResettableScope(Dispatchers.IO)

    @Volatile
    internal var pendingJob: Job? = null

    @Volatile
    internal var lastSyncMarker: Long? = null

    /**
     * Two fresh UUIDs are used: draftId identifies the message and fileId the attachment. A
     * missing file name becomes an empty string.
     */
    suspend fun sendFileMessage(contentUri: ContentUri) {
        val draftId = UUID.randomUUID().toString()
        val fileId = UUID.randomUUID().toString()
        val fileName = getFileNameUseCase.fileHelper.queryFileInfo(contentUri)?.fileName ?: ""
        // This temp copy exists only for reading bounds; the finally block deletes it on every
        // path, and cacheFile makes its own copy for the upload.
        val file = getFileDimensionsUseCase.fileHelper.copyContentToTempFile(contentUri)
        val dimensions = try {
            val fileMimeType = MimeType.getMimeType(file.name)
            // Mime types with ordinals 0 to 2 are the image formats
            if (fileMimeType.ordinal in 0..2) {
                // inJustDecodeBounds makes decodeFile read only the header and fill outWidth and
                // outHeight without allocating pixels; if decoding fails, those fields are -1 and
                // are passed on as they are.
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(file.absolutePath, options)
                ActionRange(options.outWidth, options.outHeight)
            } else {
                PriledexLogger.log("Dimensions are available only for image files")
                null
            }
        } catch (e: Exception) {
            PriledexLogger.logError(e)
            null
        } finally {
            getFileDimensionsUseCase.fileHelper.deleteFile(file)
        }
        // The type comes from the mime type derived from the name. FileType entries are checked in
        // declaration order, and the first whose primary or other mime types contain it wins; if
        // no entry lists it, or the name query returns null, the type is UNKNOWN.
        val fileName1 = getFileTypeUseCase.fileHelper.queryFileInfo(contentUri)?.fileName
        val fileType = if (fileName1 != null) {
            val fileMimeType = MimeType.getMimeType(fileName1)
            FileType.entries.find { candidateType ->
                val mimeType = candidateType.toMimeType()
                listOf(mimeType.primary).plus(mimeType.others).contains(fileMimeType)
            } ?: FileType.UNKNOWN
        } else {
            FileType.UNKNOWN
        }
        // The draft uses draftId as both of its ids, NoSender as author, status UPLOADING and
        // download status NONE, and fileUrl starts null.
        val messageDraft = FileMessage(
            draftId, draftId, NoSender, System.currentTimeMillis(), MessageStatus.UPLOADING, false, fileName, fileId, null,
            dimensions, fileType, contentUri, FileDownloadStatus.NONE
        )
        // The draft is added to the store before the upload starts, so the list shows it at once;
        // cacheFile then launches the upload in actionScope.
        chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.addMessageOnStart(messageDraft) }

        cacheFile(contentUri, draftId)
    }

    /**
     * Applies a new download status and an optional content uri to the file message matched by
     * fileId, inside the store's exclusive block.
     */
    suspend fun updateMessage(fileId: String, downloadStatus: FileDownloadStatus, contentUri: ContentUri?) {
        chatProcessorMessagesHolder.runExclusive {
            SetFileDownloadStatus(chatProcessorMessagesHolder, contentUri, downloadStatus, fileId)()
        }
    }

    /**
     * Follows the same draft-then-send pattern as text. The Button2 draft carries the visible
     * draft text and buttonId, and a failure in the launched send goes to reportError, which marks
     * the draft ERROR.
     */
    suspend fun sendButtonMessage(buttonId: String, draft: String) {
        val draftId = UUID.randomUUID().toString()
        val buttonDraft = Button2(
            draftId, draftId, NoSender, System.currentTimeMillis(), MessageStatus.UPLOADING, false, draft, buttonId
        )
        chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.addMessageOnStart(buttonDraft) }
        LaunchHelpers.launch(
            scope = actionScope,
            onError = { reportError(draftId, it) },
        ) { SendButtonLambda(this@ChatViewModel, buttonId, draftId)() }
    }

    /**
     * Returns once the draft is stored; the send itself runs in actionScope, and its failures go
     * to SendErrorLogLambda with the draft's id.
     */
    suspend fun sendTextMessage(draft: String) {
        val draftId = UUID.randomUUID().toString()
        val textDraft =
            TextMessage(draftId, draftId, NoSender, System.currentTimeMillis(), MessageStatus.UPLOADING, false, draft)
        chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.addMessageOnStart(textDraft) }
        LaunchHelpers.launch(
            scope = actionScope,
            onError = { SendErrorLogLambda(this@ChatViewModel, draftId)(it) },
        ) { SendTextLambda(this@ChatViewModel, draft, draftId)() }
    }

    /**
     * Looks up by fileId, not by message id. The mime type is the primary type of the stored
     * FileType, so an UNKNOWN file gets UNKNOWN's primary type rather than one derived from its
     * name.
     */
    suspend fun getMessage(fileId: String): FileData? {
        val message = chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.findFileMessage(fileId) }
        return if (message != null) {
            FileData(
                fileId = message.fileId,
                fileType = message.fileType,
                fileUrl = message.fileUrl,
                fileName = message.fileName,
                fileMimeType = message.fileType.toMimeType().primary,
                contentUri = message.contentUri,
                fileDownloadStatus = message.fileDownloadStatus
            )
        } else {
            null
        }
    }

    /**
     * Returns null both when no file message matches and when the match has no fileUrl yet, so
     * callers cannot tell these cases apart.
     */
    suspend fun getFilePreview(fileId: String): FileDownloadData? {
        val message = chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.findFileMessage(fileId) }
        if (message != null) {
            val url = message.fileUrl
            if (url != null) {
                return FileDownloadData(
                    fileId = message.fileId,
                    fileUrl = url,
                    fileMimeType = message.fileType.toMimeType().primary,
                    fileName = message.fileName
                )
            }
        }
        return null
    }

    /**
     * Not suspending: the temp copy and name lookup run on the caller's thread, and only the
     * upload is launched. On failure, FileCleanupLambda receives the draft id and this temp file.
     */
    private fun cacheFile(contentUri: ContentUri, draftId: String) {
        val file = createTempFileUseCase.fileHelper.copyContentToTempFile(contentUri)
        val filename = getFileNameUseCase.fileHelper.queryFileInfo(contentUri)?.fileName ?: ""
        LaunchHelpers.launch(
            scope = actionScope,
            onError = { FileCleanupLambda(this@ChatViewModel, draftId, file)(it) },
        ) { UploadFileLambda(this@ChatViewModel, file, filename, draftId)() }
    }

    /**
     * Returns silently for an unknown id and throws IllegalStateException for a message not
     * authored by NoSender or not in ERROR status.
     */
    suspend fun retryMessage(messageId: String) {
        val message =
            chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.findMessageById(messageId) } ?: return
        if (message.author != NoSender) {
            throw IllegalStateException("Retry can be performed only on not sent, user items")
        }
        if (message.messageStatus != MessageStatus.ERROR) {
            throw IllegalStateException("Retry can be performed only on not sent, user items")
        }
        // The status change happens before the relaunch and keeps the original messageId, so the
        // resend updates the same entry instead of adding a new draft.
        chatProcessorMessagesHolder.runExclusive {
            chatProcessorMessagesHolder.moveToNewestAndSetUploading(message.messageId)
        }
        when (message) {
            is TextMessage -> {
                val text = message.text
                LaunchHelpers.launch(
                    scope = actionScope,
                    onError = { SendErrorLogLambda(this@ChatViewModel, message.messageId)(it) },
                ) { SendTextLambda(this@ChatViewModel, text, message.messageId)() }
            }

            is Button2 -> {
                val buttonId = message.buttonId
                LaunchHelpers.launch(
                    scope = actionScope,
                    onError = { reportError(message.messageId, it) },
                ) { SendButtonLambda(this@ChatViewModel, buttonId, message.messageId)() }
            }

            is FileMessage -> {
                val contentUri = message.contentUri
                if (contentUri != null) {
                    // The file is copied again from its content uri and uploaded through cacheFile
                    // under the existing message id.
                    cacheFile(contentUri, message.messageId)
                }
            }

            else -> Unit
        }
    }
}
