/*
 * Turns grouped chat messages into the flat list of chat items that the view draws.
 * toChatItemGroups walks a list of message groups and judges each group by the author of its first
 * message. For each group it works out whether quick buttons and a seen status apply, then maps
 * each message to a template by its concrete type. The first message of every group is preceded by
 * a section header from createSectionHeader, which reads the current layout configuration from
 * LayoutConfigHolder to decide whether a consultant name or avatar appears. Both functions are
 * extensions declared inside the mapper, so callers need a ChatItemMapper in scope to use them.
 */
package ai.priledex.obfs.contract

import ai.priledex.obfs.chat.toViewState
import ai.priledex.flow.DateUtils
import ai.priledex.obfs.model.Announcement
import ai.priledex.obfs.model.Button2
import ai.priledex.obfs.model.CallButtonTemplate
import ai.priledex.obfs.model.CarouselTemplate
import ai.priledex.obfs.model.ConsultantNameMode
import ai.priledex.obfs.model.FileDownloadStatus
import ai.priledex.obfs.model.FileMessage
import ai.priledex.obfs.model.ImageTemplate
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessageStatus
import ai.priledex.obfs.model.NoSender
import ai.priledex.obfs.model.OtherUser
import ai.priledex.obfs.model.PersistentButtonsTemplate
import ai.priledex.obfs.model.QuickButtonsTemplate
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.model.TypingOn
import ai.priledex.obfs.model.UrlButtonTemplate
import ai.priledex.obfs.model.VideoTemplate
import ai.priledex.obfs.model.AspectRatio
import ai.priledex.chat.template.ActionButtonsTemplate as ActionButtonsMessage
import ai.priledex.chat.template.Announcement as AnnouncementMessage
import ai.priledex.chat.template.Button as ButtonMessage
import ai.priledex.chat.template.CarouselGroupPosition
import ai.priledex.chat.template.CarouselTemplate as CarouselMessage
import ai.priledex.chat.template.ChatItemCarouselTemplateElement
import ai.priledex.chat.template.ChatItemQuickButton
import ai.priledex.chat.template.DeliveryStatus
import ai.priledex.chat.template.Dimensions
import ai.priledex.chat.template.DownloadState
import ai.priledex.chat.template.FileIconType
import ai.priledex.chat.template.GenericFile as GenericFileMessage
import ai.priledex.chat.template.GroupPosition
import ai.priledex.chat.template.Idle
import ai.priledex.chat.template.Image as Image2
import ai.priledex.chat.template.ImageFile as ImageFileMessage
import ai.priledex.chat.template.MediaTemplate
import ai.priledex.chat.template.ChatItem
import ai.priledex.chat.template.Nothing
import ai.priledex.chat.template.QuickButtonsTemplate as QuickButtonsMessage
import ai.priledex.chat.template.Reference2
import ai.priledex.chat.template.SectionHeader as SectionHeaderTemplate
import ai.priledex.chat.template.Text as TextTemplate
import ai.priledex.chat.template.TypingOn as TypingOnTemplate
import ai.priledex.chat.template.Unset
import ai.priledex.chat.template.Video
import ai.priledex.chat.template.VideoFile as VideoFileTemplate
import ai.priledex.obfs.usecase.LayoutConfigHolder

/**
 * Holds no mutable state of its own. The layout configuration holder is its only dependency and is
 * read each time a header is built, so a configuration change reaches every header produced after
 * it.
 */
internal class ChatItemMapper(
    private val getLayoutConfigurationUseCase: LayoutConfigHolder
) : Tagged {

    /**
     * Builds the header placed above a group's first message. Every call returns a header, even
     * when it has nothing to show. Its content is Reference2 only for an OtherUser author when
     * senderChanged is true and at least one of name or avatar survives the layout rules;
     * otherwise it is Nothing. timeChanged is passed through unchanged.
     */
    fun Message2.createSectionHeader(
        senderChanged: Boolean,
        timeChanged: Boolean
    ): SectionHeaderTemplate {
        // The suffix keeps the header key distinct from the key of the chat item built from the
        // same ids, so the header and its first item never share a key in the flat list.
        val key = (draftId ?: messageId) + "section-header"
        val sectionHeaderContent = when (val author = this.author) {
            is OtherUser -> {
                // Read at call time rather than cached, so the header follows whatever
                // configuration is current when the list is rebuilt.
                val layoutConfiguration =
                    getLayoutConfigurationUseCase.layoutConfigurationRepository.state.value
                // Any name that is blank after the mode is applied counts as absent, so a mode
                // that yields only spaces behaves like HIDDEN.
                val nameInHeader = when (layoutConfiguration.consultantNameMode) {
                    // For example, a null firstName and a lastName of "Doe" give " Doe", which is
                    // trimmed to "Doe". Two null parts give an empty string, which the takeIf
                    // below turns into null.
                    ConsultantNameMode.FULL_NAME -> "${author.firstName.orEmpty()} ${author.lastName.orEmpty()}".trim()
                    ConsultantNameMode.FIRST_NAME -> author.firstName.orEmpty().trim()
                    ConsultantNameMode.HIDDEN -> null
                }.takeIf { !it.isNullOrBlank() }
                // The avatar URL is passed as it stands and may itself be null, which then counts
                // as no avatar in the check below.
                val avatarInHeader = if (layoutConfiguration.showConsultantAvatar) {
                    author.imageUrl
                } else {
                    null
                }
                // A consultant with neither a visible name nor an avatar gets no reference. A
                // repeated sender never gets one either, even across a day change, although
                // timeChanged still travels with the header.
                if (senderChanged && (nameInHeader != null || avatarInHeader != null)) {
                    Reference2(
                        nameInHeader,
                        avatarInHeader
                    )
                } else {
                    Nothing.INSTANCE_NOTHING
                }
            }

            is NoSender -> Nothing.INSTANCE_NOTHING
        }
        return SectionHeaderTemplate(
            key,
            timestampMillis,
            sectionHeaderContent,
            timeChanged
        )
    }

    /**
     * Each inner list is one group, and for every decision here a group's author is the author of
     * its first message. Groups must be non-empty, because group.first() and
     * previousGroup?.first() throw on an empty list. The result is flat: groups of sizes 2 and 1
     * give header, item, item, header, item, which is five entries.
     */
    internal fun List<List<Message2>>.toChatItemGroups(): List<ChatItem> {
        // Each index search below scans the whole list again for every group. The searched indices
        // are the same for all groups; only their comparison with groupIndex differs.
        return this
            .mapIndexed { groupIndex, group ->
                val groupOfTheLastOtherUserMessage = this
                    .indexOfLast { it.firstOrNull()?.author is OtherUser }
                // True only for the last group led by an OtherUser message, and only when no
                // NoSender group follows it. Groups [NoSender, OtherUser] give true for group 1.
                // Groups [OtherUser, NoSender] give false for group 0, since the last NoSender
                // index, 1, is not below 0.
                val onlyOtherUserMessageIsDelivered =
                    groupIndex == groupOfTheLastOtherUserMessage &&
                        this.indexOfLast {
                            it.firstOrNull()?.author is NoSender
                        } < groupIndex

                val groupOfTheLastNoSenderMessage = this.indexOfLast {
                    it.firstOrNull()?.author is NoSender
                }
                // True only for the last group led by a NoSender message, and only when no later
                // group is led by an OtherUser message other than TypingOn. A typing indicator
                // after the user's messages therefore keeps the status visible: [OtherUser text,
                // NoSender, OtherUser TypingOn] gives true for group 1. With no OtherUser group at
                // all, the search returns -1, so the last NoSender group qualifies.
                val lastOtherUserMessageIsSeen =
                    groupIndex == groupOfTheLastNoSenderMessage &&
                        this.indexOfLast {
                            it.firstOrNull()?.let { message ->
                                (message.author is OtherUser) && (message !is TypingOn)
                            } ?: false
                        } < groupIndex

                // Only the first message of the previous group is compared, which fits the rule
                // that a group is judged by its first message.
                val previousGroup = this.getOrNull(groupIndex - 1)
                val previousMessage = previousGroup?.first()
                val firstMessage = group.first()

                // The first group always counts as a sender change. Later groups compare authors
                // with !=, so the outcome rests on the equals of the author types.
                val senderChanged = previousMessage?.author?.let { it != firstMessage.author } ?: true

                // without a previous group the first message is compared with the current day
                val timeChanged = if (previousMessage != null) {
                    // Only the first messages of adjacent groups are compared, so a day change
                    // inside one group produces no new header and no timeChanged flag.
                    !DateUtils.isSameDay(previousMessage.timestampMillis, firstMessage.timestampMillis)
                } else {
                    // This reads the system clock, so the same input can give a different
                    // timeChanged for the first group when mapped on another day.
                    !DateUtils.isSameDay(System.currentTimeMillis(), firstMessage.timestampMillis)
                }

                // chat items from one messages group
                group.mapIndexed { groupItemIndex, message ->
                    val displayQuickButtons =
                        onlyOtherUserMessageIsDelivered &&
                            groupItemIndex == group.lastIndex
                    // Both flags apply only to the last item of the single group that qualifies.
                    // As a result, at most one item in the whole list shows quick buttons and at
                    // most one NoSender item can show DELIVERED or READ.
                    val messageSeen =
                        lastOtherUserMessageIsSeen &&
                            groupItemIndex == group.lastIndex

                    // Single-message groups are tested first, so a one-item group is ONLY_ONE and
                    // never FIRST or LAST.
                    val groupPosition = when {
                        group.size == 1 -> GroupPosition.ONLY_ONE
                        groupItemIndex == 0 -> GroupPosition.FIRST
                        groupItemIndex == group.lastIndex -> GroupPosition.LAST
                        else -> GroupPosition.MIDDLE
                    }

                    // Only NoSender messages carry a delivery status; messages from any other
                    // author always get null.
                    val noSenderDeliveryStatus = when (message.author) {
                        NoSender -> {
                            when {
                                // Upload and error states show on every NoSender message whatever
                                // its position. They are checked before the seen rule, so an ERROR
                                // message in the seen slot still shows ERROR.
                                message.messageStatus == MessageStatus.UPLOADING -> DeliveryStatus.UPLOADING
                                message.messageStatus == MessageStatus.ERROR -> DeliveryStatus.ERROR
                                // DELIVERED and READ surface only where messageSeen is true.
                                // Elsewhere they map to null, as does any status not listed here.
                                messageSeen && message.messageStatus == MessageStatus.DELIVERED -> DeliveryStatus.DELIVERED
                                messageSeen && message.messageStatus == MessageStatus.READ -> DeliveryStatus.READ
                                else -> null
                            }
                        }

                        else -> null
                    }

                    // This when is used as an expression without else, so it must cover every
                    // Message2 subtype, and adding a subtype requires a branch here. Text, button
                    // and file items key on draftId ?: messageId, while the other types key on
                    // messageId alone. Call and URL button templates wrap their single button in a
                    // list so they can share ActionButtonsMessage with persistent buttons.
                    val chatItem = when (message) {
                        is TextMessage -> TextTemplate(
                            key = message.draftId ?: message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            text = message.text
                        )

                        is QuickButtonsTemplate -> QuickButtonsMessage(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            message = message.message,
                            buttons = message.buttons.mapTo(ArrayList()) {
                                // Only the id and caption of each button are carried over. The
                                // list is always built, and showQuickButtons carries the per-item
                                // flag computed above.
                                ChatItemQuickButton(
                                    it.id,
                                    it.caption
                                )
                            },
                            showQuickButtons = displayQuickButtons
                        )

                        is Button2 -> ButtonMessage(
                            key = message.draftId ?: message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            caption = message.caption,
                            buttonId = message.buttonId
                        )

                        is ImageTemplate -> MediaTemplate(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            buttons = message.buttons,
                            mediaType = Image2(message.url),
                            mediaRatio = when (val dimensions = message.dimensions) {
                                // Binding dimensions to a val in the when subject lets the
                                // branches read width and height without further null checks.
                                null -> {
                                    Unset.INSTANCE_UNSET
                                }
                                else -> {
                                    // An image template with equal width and height gets Idle. Any
                                    // other known size is passed on as Dimensions, as for file
                                    // images.
                                    if (dimensions.width == dimensions.height) {
                                        Idle.INSTANCE_IDLE
                                    } else {
                                        Dimensions(
                                            dimensions.width,
                                            dimensions.height
                                        )
                                    }
                                }
                            }
                        )

                        is VideoTemplate -> MediaTemplate(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            buttons = message.buttons,
                            mediaType = Video(message.url),
                            mediaRatio = Unset.INSTANCE_UNSET
                        )

                        is PersistentButtonsTemplate -> ActionButtonsMessage(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            message = message.message,
                            buttons = message.buttons
                        )

                        is CallButtonTemplate -> ActionButtonsMessage(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            message = message.message,
                            buttons = mutableListOf(message.callActionButton),
                            showDetails = message.showDetails
                        )

                        is UrlButtonTemplate -> ActionButtonsMessage(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            message = message.message,
                            buttons = mutableListOf(message.urlActionButton),
                            showDetails = message.showDetails
                        )

                        is CarouselTemplate -> CarouselMessage(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            elements = message.elements.mapIndexedTo(ArrayList()) { carouselIndex, carouselElement ->
                                val isOnlyOne = message.elements.size == 1

                                // The whole message's group position goes into the HORIZONTAL part
                                // of the name and the element index into the VERTICAL part. This
                                // combination applies only to a lone element or the first one;
                                // later elements get plain LAST or MIDDLE. For example, three
                                // elements in a MIDDLE message give
                                // HORIZONTAL_MIDDLE_VERTICAL_FIRST, MIDDLE, LAST.
                                val carouselGroupPosition = when {
                                    // A lone element also has index 0, but this case is tested
                                    // first, so it takes the VERTICAL_ONLY_ONE variants.
                                    isOnlyOne -> {
                                        when (groupPosition) {
                                            GroupPosition.ONLY_ONE -> CarouselGroupPosition.HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE
                                            GroupPosition.FIRST -> CarouselGroupPosition.HORIZONTAL_FIRST_VERTICAL_ONLY_ONE
                                            GroupPosition.MIDDLE -> CarouselGroupPosition.HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE
                                            GroupPosition.LAST -> CarouselGroupPosition.HORIZONTAL_LAST_VERTICAL_ONLY_ONE
                                        }
                                    }
                                    carouselIndex == 0 -> {
                                        when (groupPosition) {
                                            GroupPosition.ONLY_ONE -> CarouselGroupPosition.HORIZONTAL_ONLY_ONE_VERTICAL_FIRST
                                            GroupPosition.FIRST -> CarouselGroupPosition.HORIZONTAL_FIRST_VERTICAL_FIRST
                                            GroupPosition.MIDDLE -> CarouselGroupPosition.HORIZONTAL_MIDDLE_VERTICAL_FIRST
                                            GroupPosition.LAST -> CarouselGroupPosition.HORIZONTAL_LAST_VERTICAL_FIRST
                                        }
                                    }
                                    // With two elements the second one is LAST, so MIDDLE only
                                    // appears from three elements on.
                                    carouselIndex == message.elements.lastIndex ->
                                        CarouselGroupPosition.LAST
                                    else -> CarouselGroupPosition.MIDDLE
                                }

                                // Each element maps its own author separately from the message
                                // author, and all elements share the ratio chosen from the
                                // message.
                                ChatItemCarouselTemplateElement(
                                    title = carouselElement.title,
                                    subtitle = carouselElement.subtitle,
                                    imageUrl = carouselElement.imageUrl,
                                    buttons = carouselElement.buttons,
                                    mediaRatio = when (message.ratio) {
                                        // Only SQUARE gives Idle. Every other ratio, including any
                                        // value not listed, gives Unset, just as a square image
                                        // template gets Idle and other shapes do not.
                                        AspectRatio.HORIZONTAL -> Unset.INSTANCE_UNSET
                                        AspectRatio.VERTICAL -> Unset.INSTANCE_UNSET
                                        AspectRatio.SQUARE -> Idle.INSTANCE_IDLE
                                        else -> Unset.INSTANCE_UNSET
                                    },
                                    carouselElementGroupPosition = carouselGroupPosition,
                                    author = carouselElement.author.toViewState()
                                )
                            }
                        )

                        is FileMessage,
                        -> {
                            // file types 0 to 2 are images, 3 is a video
                            when (message.fileType.ordinal) {
                                // Matching on ordinal ties this mapping to the declaration order
                                // of the file type enum. Inserting or reordering its constants
                                // changes which template a file gets.
                                0, 1, 2,
                                -> {
                                    ImageFileMessage(
                                        key = message.draftId ?: message.messageId,
                                        messageId = message.messageId,
                                        timestampMillis = message.timestampMillis,
                                        author = message.author.toViewState(),
                                        messageStatus = noSenderDeliveryStatus,
                                        groupPosition = groupPosition,
                                        showDetails = message.showDetails,
                                        fileId = message.fileId,
                                        fileName = message.fileName,
                                        fileUrl = message.fileUrl,
                                        contentUri = message.contentUri,
                                        mediaRatio = when (message.dimensions) {
                                            null -> {
                                                Unset.INSTANCE_UNSET
                                            }
                                            else -> {
                                                // Width and height are read through
                                                // message.dimensions on each access with !!. Equal
                                                // values give Idle and any other pair gives
                                                // Dimensions, as in the image template branch.
                                                if (message.dimensions!!.width == message.dimensions!!.height) {
                                                    Idle.INSTANCE_IDLE
                                                } else {
                                                    Dimensions(
                                                        message.dimensions!!.width,
                                                        message.dimensions!!.height
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }

                                // Video files get no media ratio field, and they do not receive an
                                // icon type or a download status either.
                                3,
                                -> {
                                    VideoFileTemplate(
                                        key = message.draftId ?: message.messageId,
                                        messageId = message.messageId,
                                        timestampMillis = message.timestampMillis,
                                        author = message.author.toViewState(),
                                        messageStatus = noSenderDeliveryStatus,
                                        groupPosition = groupPosition,
                                        showDetails = message.showDetails,
                                        fileId = message.fileId,
                                        fileName = message.fileName,
                                        fileUrl = message.fileUrl,
                                        contentUri = message.contentUri,
                                    )
                                }

                                else -> {
                                    // Every other ordinal becomes a generic file, the only file
                                    // template here that carries an icon type and a download
                                    // status.
                                    GenericFileMessage(
                                        key = message.draftId ?: message.messageId,
                                        messageId = message.messageId,
                                        timestampMillis = message.timestampMillis,
                                        author = message.author.toViewState(),
                                        messageStatus = noSenderDeliveryStatus,
                                        groupPosition = groupPosition,
                                        showDetails = message.showDetails,
                                        fileId = message.fileId,
                                        fileName = message.fileName,
                                        fileUrl = message.fileUrl,
                                        contentUri = message.contentUri,
                                        fileIconType = when (message.fileType.ordinal) {
                                            // The icon is also chosen by ordinal, so the same
                                            // declaration order rule applies. Any ordinal not
                                            // listed falls to UNKNOWN.
                                            0, 1,
                                            -> FileIconType.IMAGE
                                            2 -> FileIconType.GIF
                                            3, 15, 16,
                                            -> FileIconType.VIDEO
                                            4 -> FileIconType.PDF
                                            5, 6, 14,
                                            -> FileIconType.AUDIO
                                            else -> FileIconType.UNKNOWN
                                        },
                                        fileDownloadStatus = when (message.fileDownloadStatus) {
                                            // This when has no else, so adding a
                                            // FileDownloadStatus constant breaks compilation until
                                            // the constant is mapped here.
                                            FileDownloadStatus.TO_DOWNLOAD -> DownloadState.TO_DOWNLOAD
                                            FileDownloadStatus.DOWNLOADING -> DownloadState.DOWNLOADING
                                            FileDownloadStatus.DOWNLOAD_COMPLETED -> DownloadState.DOWNLOAD_COMPLETED
                                            FileDownloadStatus.NONE -> DownloadState.NONE
                                        }
                                    )
                                }
                            }
                        }

                        is TypingOn -> TypingOnTemplate(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition
                        )

                        is Announcement -> AnnouncementMessage(
                            key = message.messageId,
                            messageId = message.messageId,
                            timestampMillis = message.timestampMillis,
                            author = message.author.toViewState(),
                            messageStatus = noSenderDeliveryStatus,
                            groupPosition = groupPosition,
                            showDetails = message.showDetails,
                            text = message.text
                        )
                    }

                    // Only a group's first item is preceded by a section header, which is built
                    // from that item's message with the group's senderChanged and timeChanged.
                    if (groupItemIndex > 0) {
                        listOf(chatItem)
                    } else {
                        // The header comes before its item, so after both flatten calls every
                        // group starts with its header.
                        listOf(
                            message.createSectionHeader(
                                senderChanged,
                                timeChanged
                            ),
                            chatItem
                        )
                    }
                }.flatten()
            }.flatten()
    }
}
