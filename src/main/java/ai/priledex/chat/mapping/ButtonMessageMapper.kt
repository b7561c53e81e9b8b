/*
 * Turns chat messages from the GraphQL history response into the SDK's chat message models, and
 * remembers button captions along the way. buildMessage picks a model from the first non-null
 * payload variant, fills the shared fields through resolveSender and resolveStatus, and converts
 * nested buttons and enums; map applies it to every edge of a page. After a message is built, the
 * captions of its quick buttons and default buttons go into the cache held by
 * ButtonCaptionLocalDataSource. Button-reply messages read that cache back, so a reply gets a
 * caption only when the message offering the button was mapped earlier through the same store.
 */
package ai.priledex.chat.mapping

import ai.priledex.graphql.schema.AspectRatio as CarouselAspectRatio
import ai.priledex.graphql.schema.FileType2
import ai.priledex.graphql.schema.AnnouncementVisibility
import ai.priledex.obfs.model.FileType
import ai.priledex.messages.template.MessageData
import ai.priledex.messaging.operations.MessagesData
import ai.priledex.obfs.model.PaginatedMessages
import ai.priledex.obfs.model.ActionEvent
import ai.priledex.obfs.model.ActionRange
import ai.priledex.obfs.model.Announcement
import ai.priledex.obfs.model.AspectRatio
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.Call
import ai.priledex.obfs.model.CallButtonTemplate
import ai.priledex.obfs.model.CarouselTemplate
import ai.priledex.obfs.model.CarouselTemplateElement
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
 * The caption store is the only dependency. Its captions map is used as a mutable map keyed by
 * button id, and nothing in this class clears it or removes entries, so entries build up across
 * calls.
 */
internal class ButtonMessageMapper(
    private val buttonCaptionLocalDataSource: ButtonCaptionLocalDataSource,
) {

    /**
     * A message whose author userId equals currentUserId is the user's own and gets NoSender. Any
     * other author becomes an OtherUser built from the author's metadata, where a null metadata
     * userId becomes an empty id. For example, with currentUserId "u1", an author with userId "u1"
     * maps to NoSender, while "u2" maps to OtherUser with the metadata names and picture.
     */
    private fun resolveSender(message: MessageData, currentUserId: String): MessageSender =
        if (message.author.userId == currentUserId) {
            NoSender
        } else {
            OtherUser(
                id = message.author.metadata.userId.orEmpty(),
                firstName = message.author.metadata.firstName,
                lastName = message.author.metadata.lastName,
                imageUrl = message.author.metadata.profilePictureUrl
            )
        }

    /**
     * Only READ stays READ. SENT, DELIVERED and an unknown status are all reported as DELIVERED.
     */
    private fun resolveStatus(message: MessageData): MessageStatus =
        when (message.status) {
            // The when is an expression over the schema enum, so it must name every constant; a
            // constant added to the schema stops this from compiling until it is mapped here.
            ai.priledex.graphql.schema.MessageStatus.SENT ->
                MessageStatus.DELIVERED

            ai.priledex.graphql.schema.MessageStatus.DELIVERED ->
                MessageStatus.DELIVERED

            ai.priledex.graphql.schema.MessageStatus.READ ->
                MessageStatus.READ

            ai.priledex.graphql.schema.MessageStatus.UNKNOWN__ ->
                MessageStatus.DELIVERED

        }

    // Remembers captions of default buttons so that later button replies can show them
    private fun cacheButtonCaptions(buttons: List<ActionEvent?>) {
        // filterIsInstance drops null entries as well as Call and Url buttons, so only Default
        // buttons are cached. A buttonId seen again overwrites its earlier caption, so the most
        // recently mapped message wins.
        buttons.filterIsInstance<Default>().forEach { button ->
            buttonCaptionLocalDataSource.captions[button.buttonId] = button.caption
        }
    }

    /**
     * Returns null when no known payload variant is set, and map then drops that message. The
     * branches are checked top to bottom and the first non-null variant decides the type, so a
     * payload with both onText and onButton becomes a TextMessage. Every built message has a null
     * draftId and showDetails false. timestampMillis comes from parsing the string form of time as
     * a Long, which throws NumberFormatException when that string is not a plain integer.
     */
    internal fun buildMessage(
        message: MessageData,
        currentUserId: String,
    ): ai.priledex.obfs.model.Message2? =
        when {
            message.payload.onText != null -> {
                val payload = message.payload.onText
                TextMessage(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    text = payload.value,
                )
            }

            message.payload.onButton != null -> {
                val payload = message.payload.onButton
                // The caption comes from the cache filled when earlier template messages were
                // mapped; when no template with this buttonId has gone through this store, the
                // caption is an empty string. For example, mapping a quick-buttons template with
                // button b1 "Yes" before the reply gives the reply the caption "Yes". If the reply
                // is mapped first, including earlier in the same page, since map goes through
                // edges in order, the caption is "".
                val caption = buttonCaptionLocalDataSource.captions[payload.buttonId].orEmpty()
                Button2(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    caption = caption,
                    buttonId = payload.buttonId,
                )
            }

            message.payload.onQuickButtonsTemplate != null -> {
                val payload = message.payload.onQuickButtonsTemplate
                // Every quick button is kept, in order, as a QuickButton built from its id and
                // caption; their captions are cached after the message is built.
                QuickButtonsTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    message = payload.message,
                    buttons = ArrayList(payload.buttons.map { QuickButton(it.buttonId, it.caption) })
                )
            }

            message.payload.onImageTemplate != null -> {
                val payload = message.payload.onImageTemplate
                // dimensions stays null when the payload has none; otherwise width and height pass
                // through unchanged as an ActionRange.
                ImageTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    url = payload.url,
                    dimensions = payload.dimensions?.let { ActionRange(it.width, it.height) },
                    buttons = ArrayList(payload.buttons.mapNotNull { button ->
                        when {
                            // Each button becomes at most one action. callAction is checked first,
                            // then defaultAction, then urlAction, so a button that carries both a
                            // call and a URL becomes a Call. A button with none of them is dropped
                            // by mapNotNull, so the list can be shorter than the payload's.
                            button.callAction != null -> {
                                Call(
                                    caption = button.callAction.caption,
                                    phoneNumber = button.callAction.phoneNumber,
                                )
                            }

                            button.defaultAction != null -> {
                                Default(
                                    caption = button.defaultAction.caption,
                                    buttonId = button.defaultAction.buttonId,
                                )
                            }

                            button.urlAction != null -> {
                                // The source records which template the link came from; each
                                // template branch passes its own LinkSourceType.
                                Url(
                                    source = LinkSourceType.ImageTemplate,
                                    caption = button.urlAction.caption,
                                    url = button.urlAction.url,
                                )
                            }

                            else -> null
                        }
                    })
                )
            }

            message.payload.onVideoTemplate != null -> {
                val payload = message.payload.onVideoTemplate
                // No dimensions are read from a video payload; only the url and buttons are taken.
                VideoTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    url = payload.url,
                    buttons = ArrayList(payload.buttons.mapNotNull { button ->
                        when {
                            // Same precedence as the image template buttons: call, then default,
                            // then URL, and anything else is dropped.
                            button.callAction != null -> {
                                Call(
                                    caption = button.callAction.caption,
                                    phoneNumber = button.callAction.phoneNumber,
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
                                    url = button.urlAction.url,
                                )
                            }

                            else -> null
                        }
                    })
                )
            }

            message.payload.onPersistentButtonsTemplate != null -> {
                val payload = message.payload.onPersistentButtonsTemplate
                PersistentButtonsTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    message = payload.message,
                    buttons = ArrayList(payload.buttons.mapNotNull { button ->
                        when {
                            // Same call, default, URL precedence; the buttons produced here are
                            // cached like those of the image and video templates.
                            button.callAction != null -> {
                                Call(
                                    caption = button.callAction.caption,
                                    phoneNumber = button.callAction.phoneNumber,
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
                                    url = button.urlAction.url,
                                )
                            }

                            else -> null
                        }
                    })
                )
            }

            message.payload.onUrlButtonTemplate != null -> {
                val payload = message.payload.onUrlButtonTemplate
                // The single URL button is built from the payload's own caption and url. It is not
                // a Default button, so nothing from this message reaches the caption cache.
                UrlButtonTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    message = payload.message,
                    urlActionButton = Url(
                        source = LinkSourceType.UrlButtonTemplate,
                        caption = payload.caption,
                        url = payload.url,
                    )
                )
            }

            message.payload.onCarouselTemplate != null -> {
                val payload = message.payload.onCarouselTemplate
                // One sender is shared by the carousel and all of its elements
                val sender = resolveSender(message, currentUserId)
                CarouselTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = sender,
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    elements = ArrayList(payload.elements.map { item ->
                        CarouselTemplateElement(
                            title = item.title,
                            subtitle = item.subtitle,
                            imageUrl = item.imageUrl,
                            author = sender,
                            buttons = ArrayList(item.buttons.mapNotNull { button ->
                                when {
                                    // Element buttons follow the same call, default, URL order.
                                    // After the carousel is built, the buttons of all its elements
                                    // are flattened together for caption caching.
                                    button.callAction != null -> {
                                        Call(
                                            caption = button.callAction.caption,
                                            phoneNumber = button.callAction.phoneNumber,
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
                                            url = button.urlAction.url,
                                        )
                                    }

                                    else -> null
                                }
                            })
                        )
                    }),
                    ratio = when (payload.ratio) {
                        CarouselAspectRatio.VERTICAL -> AspectRatio.VERTICAL
                        CarouselAspectRatio.SQUARE -> AspectRatio.SQUARE
                        CarouselAspectRatio.HORIZONTAL -> AspectRatio.HORIZONTAL
                        // Every other ratio maps by name; the schema's UNKNOWN__ becomes
                        // AspectRatio.UNKNOWN.
                        CarouselAspectRatio.UNKNOWN__ -> AspectRatio.UNKNOWN
                    }
                )
            }

            message.payload.onCallButtonTemplate != null -> {
                val payload = message.payload.onCallButtonTemplate
                // The call button is built from the payload's caption and phoneNumber. Like the
                // URL button template, this message adds nothing to the caption cache.
                CallButtonTemplate(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    message = payload.message,
                    callActionButton = Call(
                        caption = payload.caption,
                        phoneNumber = payload.phoneNumber,
                    )
                )
            }

            message.payload.onFile != null -> {
                val payload = message.payload.onFile
                // A file always starts as TO_DOWNLOAD, with no local contentUri and no fileName.
                // The file id and URL come from the payload for a later download, and dimensions
                // stays null when the payload has none.
                FileMessage(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    fileName = null,
                    fileId = payload.fileId,
                    fileUrl = payload.url,
                    fileType = when (payload.fileType) {
                        // Most types map by the same name; the exceptions are ZIP7 to SEVENZ, SPX
                        // to OGG and MOV to QUICKTIME.
                        FileType2.JPEG -> FileType.JPEG
                        FileType2.PNG -> FileType.PNG
                        FileType2.GIF -> FileType.GIF
                        FileType2.MP4 -> FileType.MP4
                        FileType2.PDF -> FileType.PDF
                        FileType2.MP3 -> FileType.MP3
                        FileType2.AAC -> FileType.AAC
                        FileType2.DOC -> FileType.DOC
                        FileType2.DOCX -> FileType.DOCX
                        FileType2.TXT -> FileType.TXT
                        FileType2.ZIP -> FileType.ZIP
                        FileType2.RAR -> FileType.RAR
                        FileType2.ZIP7 -> FileType.SEVENZ
                        FileType2.HTML -> FileType.HTML
                        FileType2.SPX -> FileType.OGG
                        FileType2.MOV -> FileType.QUICKTIME
                        FileType2.AVI -> FileType.AVI
                        FileType2.XLS -> FileType.XLS
                        FileType2.XLSX -> FileType.XLSX
                        FileType2.CSV -> FileType.CSV
                        // The schema's UNKNOWN and UNKNOWN__ both collapse into FileType.UNKNOWN,
                        // so the two cannot be told apart afterwards.
                        FileType2.UNKNOWN -> FileType.UNKNOWN
                        FileType2.UNKNOWN__ -> FileType.UNKNOWN
                    },
                    contentUri = null,
                    fileDownloadStatus = ai.priledex.obfs.model.FileDownloadStatus.TO_DOWNLOAD,
                    dimensions = payload.dimensions?.let { ActionRange(width = it.width, height = it.height) },
                )
            }

            message.payload.onTypingOn != null -> {
                // Typing indicators carry no payload fields; only the shared fields are set.
                TypingOn(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                )
            }

            message.payload.onAnnouncement != null -> {
                val payload = message.payload.onAnnouncement
                Announcement(
                    messageId = message.messageId,
                    draftId = null,
                    author = resolveSender(message, currentUserId),
                    timestampMillis = message.time.toString().toLong(),
                    messageStatus = resolveStatus(message),
                    showDetails = false,
                    text = payload.text,
                    visibility = when (payload.visibility) {
                        AnnouncementVisibility.PERSISTENT -> MenuKind.PERSISTENT
                        AnnouncementVisibility.TEMPORARY -> MenuKind.TEMPORARY
                        // An unknown visibility falls back to PERSISTENT rather than TEMPORARY.
                        AnnouncementVisibility.UNKNOWN__ -> MenuKind.PERSISTENT
                    }
                )
            }

            else -> null
        }?.also { chatMessage ->
            when (chatMessage) {
                is QuickButtonsTemplate -> {
                    // Quick buttons are all cached under their id, while the template branches
                    // below cache only Default buttons. The URL and call button templates and
                    // every other type cache nothing. This block runs only when a message was
                    // built, because ?.also is skipped on null.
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

    /**
     * One page of history: each edge's message in the response's order, unknown payloads
     * dropped; next is the offset of the following page, null when there is none.
     */
    internal fun map(data: MessagesData, currentUserId: String): PaginatedMessages =
        PaginatedMessages(
            messages = ArrayList(data.messages.edges.mapNotNull { buildMessage(it.node.message, currentUserId) }),
            nextOffset = data.messages.next?.toString()?.toLongOrNull(),
        )
}
