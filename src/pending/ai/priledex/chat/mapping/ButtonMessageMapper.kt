package ai.priledex.chat.mapping

import ai.priledex.obfs.messages.AnnouncementVisibility
import ai.priledex.obfs.messages.CarouselAspectRatio
import ai.priledex.obfs.model.FileType
import ai.priledex.messages.template.MessageData
import ai.priledex.obfs.model.ActionEvent
import ai.priledex.obfs.model.ActionRange
import ai.priledex.obfs.model.Announcement
import ai.priledex.obfs.model.AspectRatio
import ai.priledex.obfs.model.Button
import ai.priledex.obfs.model.Call
import ai.priledex.obfs.model.CallButtonTemplate
import ai.priledex.obfs.model.CarouselTemplate
import ai.priledex.obfs.model.CarouselTemplateElement
import ai.priledex.obfs.model.ChatFileType
import ai.priledex.obfs.model.Default
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.ImageTemplate
import ai.priledex.obfs.model.LinkSourceType
import ai.priledex.obfs.model.MenuKind
import ai.priledex.obfs.model.MessageSender
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.OtherUser
import ai.priledex.obfs.model.PersistentButtonsTemplate
import ai.priledex.obfs.model.QuickButton
import ai.priledex.obfs.model.QuickButtonsTemplate
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.model.TypingOn
import ai.priledex.obfs.model.Url
import ai.priledex.obfs.model.UrlButtonTemplate
import ai.priledex.obfs.model.VideoTemplate
import ai.priledex.obfs.prefs.ButtonCaptionLocalDataSource

/**
 * Maps incoming MessageData to chat models. It also records default-button captions in a shared
 * store, because a later button reply carries only the button id.
 */
internal class ButtonMessageMapper(
    private val buttonCaptionLocalDataSource: ButtonCaptionLocalDataSource,
) {

    /**
     * Messages written by the current user get NoSender. A missing author userId in the metadata
     * becomes an empty string.
     */
    private fun resolveSender(message: MessageData, currentUserId: String): MessageSender =
        if (message.author.userId == currentUserId) {
            NoSender
        } else {
            OtherUser(
                userId = message.author.metadata.userId.orEmpty(),
                firstName = message.author.metadata.firstName,
                lastName = message.author.metadata.lastName,
                imageUrl = message.author.metadata.profilePictureUrl
            )
        }

    /**
     * Only READ stays READ. SENT, DELIVERED and FAILED are all reported as DELIVERED.
     */
    private fun resolveStatus(message: MessageData): MessageStatus =
        when (message.status) {
            ai.priledex.obfs.model.MessageStatus.SENT ->
                MessageStatus.DELIVERED

            ai.priledex.obfs.model.MessageStatus.DELIVERED ->
                MessageStatus.DELIVERED

            ai.priledex.obfs.model.MessageStatus.READ ->
                MessageStatus.READ

            ai.priledex.obfs.model.MessageStatus.FAILED ->
                MessageStatus.DELIVERED

        }

    // Remembers captions of default buttons so that later button replies can show them
    private fun cacheButtonCaptions(buttons: List<ActionEvent?>) {
        // Only Default buttons have an id to key on, so Call, Url and null entries are skipped. A
        // repeated id overwrites the earlier caption.
        buttons.filterIsInstance<Default>().forEach { button ->
            buttonCaptionLocalDataSource.captions[button.buttonId] = button.caption
        }
    }

    /**
     * Payload kinds are checked in this order and the first non-null one wins. With none set, the
     * result is null and nothing is cached. Captions are cached only after the model is built.
     */
    internal fun buildMessage(
        message: MessageData,
        currentUserId: String,
    ): ai.priledex.obfs.model.BaseMessage? =
        when {
            message.payload.onText != null -> {
                val payload = message.payload.onText
                // Every branch parses time through its string form, so a value whose text is not
                // an integer throws NumberFormatException.
                TextMessage(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = payload.value,
                )
            }

            message.payload.onButton != null -> {
                val payload = message.payload.onButton
                // The caption exists only if a template offering this button id was mapped earlier
                // through the same store. Otherwise the button shows empty text.
                val caption = buttonCaptionLocalDataSource.captions[payload.buttonId].orEmpty()
                Button(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = caption,
                    payload = payload.buttonId,
                )
            }

            // Quick button captions are cached by id once the model is built.
            message.payload.onQuickButtonsTemplate != null -> {
                val payload = message.payload.onQuickButtonsTemplate
                QuickButtonsTemplate(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = payload.message,
                    buttons = payload.buttons.map { QuickButton(it.buttonId, it.caption) }
                )
            }

            // Missing dimensions give null. A button with none of the three actions is dropped.
            message.payload.onImageTemplate != null -> {
                val payload = message.payload.onImageTemplate
                ImageTemplate(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    imageUrl = payload.url,
                    dimensions = payload.dimensions?.let { ActionRange(it.width, it.height) },
                    buttons = payload.buttons.mapNotNull { button ->
                        when {
                            // If several actions are set on one button, call wins over default,
                            // and default wins over url.
                            button.callAction != null -> {
                                Call(
                                    caption = button.callAction.caption,
                                    destination = button.callAction.phoneNumber,
                                )
                            }

                            button.defaultAction != null -> {
                                Default(
                                    caption = button.defaultAction.caption,
                                    buttonId = button.defaultAction.buttonId,
                                )
                            }

                            button.urlAction != null -> {
                                // The source records which template kind the link came from.
                                Url(
                                    source = LinkSourceType.ImageTemplate,
                                    caption = button.urlAction.caption,
                                    link = button.urlAction.url,
                                )
                            }

                            else -> null
                        }
                    }
                )
            }

            // Same button rules as the image template, but with the video link source.
            message.payload.onVideoTemplate != null -> {
                val payload = message.payload.onVideoTemplate
                VideoTemplate(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    videoUrl = payload.url,
                    buttons = payload.buttons.mapNotNull { button ->
                        when {
                            button.callAction != null -> {
                                Call(
                                    caption = button.callAction.caption,
                                    destination = button.callAction.phoneNumber,
                                )
                            }

                            button.defaultAction != null -> {
                                Default(
                                    caption = button.defaultAction.caption,
                                    buttonId = button.defaultAction.buttonId,
                                )
                            }

                            button.urlAction != null -> {
                                Url(
                                    source = LinkSourceType.VideoTemplate,
                                    caption = button.urlAction.caption,
                                    link = button.urlAction.url,
                                )
                            }

                            else -> null
                        }
                    }
                )
            }

            // Same button rules as the image template. The default buttons here are cached as
            // well.
            message.payload.onPersistentButtonsTemplate != null -> {
                val payload = message.payload.onPersistentButtonsTemplate
                PersistentButtonsTemplate(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = payload.message,
                    buttons = payload.buttons.mapNotNull { button ->
                        when {
                            button.callAction != null -> {
                                Call(
                                    caption = button.callAction.caption,
                                    destination = button.callAction.phoneNumber,
                                )
                            }

                            button.defaultAction != null -> {
                                Default(
                                    caption = button.defaultAction.caption,
                                    buttonId = button.defaultAction.buttonId,
                                )
                            }

                            button.urlAction != null -> {
                                Url(
                                    source = LinkSourceType.PersistentButtonsTemplate,
                                    caption = button.urlAction.caption,
                                    link = button.urlAction.url,
                                )
                            }

                            else -> null
                        }
                    }
                )
            }

            // The single url button has no id, so nothing from this template is cached.
            message.payload.onUrlButtonTemplate != null -> {
                val payload = message.payload.onUrlButtonTemplate
                UrlButtonTemplate(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = payload.message,
                    button = Url(
                        source = LinkSourceType.UrlButtonTemplate,
                        caption = payload.caption,
                        link = payload.url,
                    )
                )
            }

            message.payload.onCarouselTemplate != null -> {
                val payload = message.payload.onCarouselTemplate
                // One sender is shared by the carousel and all of its elements
                val sender = resolveSender(message, currentUserId)
                // Each element has its own button list, and all of them are flattened into one
                // list for caching.
                CarouselTemplate(
                    messageId = message.messageId,
                    sender = sender,
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    elements = payload.elements.map { item ->
                        CarouselTemplateElement(
                            title = item.title,
                            subtitle = item.subtitle,
                            imageUrl = item.imageUrl,
                            sender = sender,
                            buttons = item.buttons.mapNotNull { button ->
                                when {
                                    button.callAction != null -> {
                                        Call(
                                            caption = button.callAction.caption,
                                            destination = button.callAction.phoneNumber,
                                        )
                                    }

                                    button.defaultAction != null -> {
                                        Default(
                                            caption = button.defaultAction.caption,
                                            buttonId = button.defaultAction.buttonId,
                                        )
                                    }

                                    button.urlAction != null -> {
                                        Url(
                                            source = LinkSourceType.CarouselTemplate,
                                            caption = button.urlAction.caption,
                                            link = button.urlAction.url,
                                        )
                                    }

                                    else -> null
                                }
                            }
                        )
                    },
                    ratio = when (payload.ratio) {
                        // __UNKNOWN covers ratio values this client does not know and maps to
                        // UNKNOWN.
                        CarouselAspectRatio.VERTICAL -> AspectRatio.VERTICAL
                        CarouselAspectRatio.SQUARE -> AspectRatio.SQUARE
                        CarouselAspectRatio.HORIZONTAL -> AspectRatio.HORIZONTAL
                        CarouselAspectRatio.__UNKNOWN -> AspectRatio.UNKNOWN
                    }
                )
            }

            // A call button has no id, so this template adds nothing to the caption store.
            message.payload.onCallButtonTemplate != null -> {
                val payload = message.payload.onCallButtonTemplate
                CallButtonTemplate(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = payload.message,
                    button = Call(
                        caption = payload.caption,
                        destination = payload.phoneNumber,
                    )
                )
            }

            // Every mapped file starts as TO_DOWNLOAD, whatever was downloaded before.
            message.payload.onFile != null -> {
                val payload = message.payload.onFile
                FileMessage(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    fileId = payload.fileId,
                    fileUrl = payload.url,
                    fileType = when (payload.fileType) {
                        // This is a one-to-one mapping in an exhaustive when, so adding a FileType
                        // value fails to compile until it is mapped here.
                        FileType.JPEG -> ChatFileType.JPEG
                        FileType.PNG -> ChatFileType.PNG
                        FileType.GIF -> ChatFileType.GIF
                        FileType.MP4 -> ChatFileType.MP4
                        FileType.PDF -> ChatFileType.PDF
                        FileType.MP3 -> ChatFileType.MP3
                        FileType.AAC -> ChatFileType.AAC
                        FileType.DOC -> ChatFileType.DOC
                        FileType.DOCX -> ChatFileType.DOCX
                        FileType.TXT -> ChatFileType.TXT
                        FileType.ZIP -> ChatFileType.ZIP
                        FileType.RAR -> ChatFileType.RAR
                        FileType.ZIP7 -> ChatFileType.ZIP7
                        FileType.HTML -> ChatFileType.HTML
                        FileType.SPX -> ChatFileType.SPX
                        FileType.MOV -> ChatFileType.MOV
                        FileType.AVI -> ChatFileType.AVI
                        FileType.XLS -> ChatFileType.XLS
                        FileType.XLSX -> ChatFileType.XLSX
                        FileType.CSV -> ChatFileType.CSV
                        FileType.UNKNOWN -> ChatFileType.UNKNOWN
                    },
                    downloadStatus = ai.priledex.obfs.model.FileDownloadStatus.TO_DOWNLOAD,
                    fileDimensions = payload.dimensions?.let { ActionRange(width = it.width, height = it.height) },
                )
            }

            // Typing indicators carry no payload fields of their own.
            message.payload.onTypingOn != null -> {
                TypingOn(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                )
            }

            message.payload.onAnnouncement != null -> {
                val payload = message.payload.onAnnouncement
                Announcement(
                    messageId = message.messageId,
                    sender = resolveSender(message, currentUserId),
                    time = message.time.toString().toLong(),
                    status = resolveStatus(message),
                    text = payload.text,
                    menuKind = when (payload.visibility) {
                        AnnouncementVisibility.PERSISTENT -> MenuKind.PERSISTENT
                        AnnouncementVisibility.TEMPORARY -> MenuKind.TEMPORARY
                        // An unrecognised visibility is treated as persistent.
                        AnnouncementVisibility.__UNKNOWN -> MenuKind.PERSISTENT
                    }
                )
            }

            else -> null
        }?.also { chatMessage ->
            when (chatMessage) {
                is QuickButtonsTemplate -> {
                    // Quick buttons are QuickButton rather than ActionEvent, so they are stored
                    // directly by id instead of going through cacheButtonCaptions.
                    chatMessage.buttons.forEach { button ->
                        buttonCaptionLocalDataSource.captions[button.id] = button.caption
                    }
                }

                is ImageTemplate -> cacheButtonCaptions(chatMessage.buttons)
                is VideoTemplate -> cacheButtonCaptions(chatMessage.buttons)
                is PersistentButtonsTemplate -> cacheButtonCaptions(chatMessage.buttons)
                is CarouselTemplate -> cacheButtonCaptions(chatMessage.elements.flatMap { it.buttons })
                else -> Unit
            }
        }
}
