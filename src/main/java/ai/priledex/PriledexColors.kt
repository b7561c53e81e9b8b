/*
 * Holds the app's optional overrides for the chat UI's colours as one immutable value. Its
 * constructor is private, so instances come only from Builder.build, either directly or through
 * the PriledexColors { } function at the end. The Builder's public properties and its chained
 * one-letter setters write the same fields, and every field starts out null. build copies every
 * field by name into a new PriledexColors, where a field left null keeps the SDK's default. Four
 * fields take a PriledexColor, so each of them may be one colour or a two-stop gradient. A Builder
 * can be changed and built again, and each build yields a separate value.
 */
package ai.priledex

/**
 * The chat UI's colours chosen by the app. Every field is nullable: a null field keeps the SDK's
 * default for it. Colours are ARGB ints; the four fills take a [PriledexColor].
 */
data class PriledexColors private constructor(
    val actionButtonBackgroundColor: Int?,
    val actionButtonBackgroundPressedColor: Int?,
    val actionButtonTextColor: Int?,
    val announcementBackgroundColor: Int?,
    val backgroundColor: Int?,
    val chatMessagesLoadingColor: Int?,
    val incomingMessageBackground: PriledexColor?,
    val incomingMessageDownloadFileIconColor: Int?,
    val incomingMessageDownloadFileLoadingColor: Int?,
    val incomingMessageFileDownloadSuccessIconColor: Int?,
    val incomingMessageFileIcon: PriledexColor?,
    val incomingMessageImagePlaceholderBackgroundColor: Int?,
    val incomingMessageImagePlaceholderLoadingColor: Int?,
    val incomingMessageLinksColor: Int?,
    val incomingMessagePrimaryTextColor: Int?,
    val incomingMessageSecondaryTextColor: Int?,
    val logoButtonBackgroundPressedColor: Int?,
    val logoButtonPressedStrokeColor: Int?,
    val messageAuthorNameTextColor: Int?,
    val messageDateTimeTextColor: Int?,
    val messageStatusDeliveredColor: Int?,
    val messageStatusReadColor: Int?,
    val messageStatusSendingErrorColor: Int?,
    val newMessageHintTextColor: Int?,
    val newMessageTextColor: Int?,
    val notificationErrorBackgroundColor: Int?,
    val notificationErrorContentsColor: Int?,
    val notificationSuccessBackgroundColor: Int?,
    val notificationSuccessContentsColor: Int?,
    val playVideoButtonBackgroundColor: Int?,
    val playVideoButtonBackgroundPressedColor: Int?,
    val playVideoButtonPlayIconColor: Int?,
    val quickButtonBackgroundColor: Int?,
    val quickButtonBackgroundPressedColor: Int?,
    val quickButtonPressedStrokeColor: Int?,
    val quickButtonStrokeColor: Int?,
    val quickButtonTextColor: Int?,
    val reservedColorA1: Int?,
    val reservedColorA2: Int?,
    val reservedColorA3: Int?,
    val reservedColorI: Int?,
    val sectionDateTimeTextColor: Int?,
    val sendAttachmentButtonColor: Int?,
    val sendTextButton: PriledexColor?,
    val sentMessageBackground: PriledexColor?,
    val sentMessageContentsColor: Int?,
    val sentMessageImagePlaceholderBackgroundColor: Int?,
    val sentMessageImagePlaceholderLoadingColor: Int?,
    val sentMessageLinksColor: Int?,
    val sentMessageVideoUploadLoadingColor: Int?,
    val separatorColor: Int?,
    val typingAnimationTintColor: Int?,
    val videoThumbnailPlaceholderColor: Int?,
)  {

    /** Collects the colours to set; [build] takes a snapshot of them. */
    class Builder {
        /**
         * Every property starts null, so an untouched Builder builds a value in which every field
         * keeps the SDK default. Setting a property back to null undoes an earlier choice.
         */
        var actionButtonBackgroundColor: Int? = null
        var actionButtonBackgroundPressedColor: Int? = null
        var actionButtonTextColor: Int? = null
        var announcementBackgroundColor: Int? = null
        var backgroundColor: Int? = null
        var chatMessagesLoadingColor: Int? = null
        /**
         * This is one of the four fills typed PriledexColor rather than Int.
         * PriledexColor.Solid(color) gives one colour and PriledexColor.Gradient(start, end) gives
         * two stops. The other three fills are incomingMessageFileIcon, sendTextButton and
         * sentMessageBackground.
         */
        var incomingMessageBackground: PriledexColor? = null
        var incomingMessageDownloadFileIconColor: Int? = null
        var incomingMessageDownloadFileLoadingColor: Int? = null
        var incomingMessageFileDownloadSuccessIconColor: Int? = null
        var incomingMessageFileIcon: PriledexColor? = null
        var incomingMessageImagePlaceholderBackgroundColor: Int? = null
        var incomingMessageImagePlaceholderLoadingColor: Int? = null
        var incomingMessageLinksColor: Int? = null
        var incomingMessagePrimaryTextColor: Int? = null
        var incomingMessageSecondaryTextColor: Int? = null
        var logoButtonBackgroundPressedColor: Int? = null
        var logoButtonPressedStrokeColor: Int? = null
        var messageAuthorNameTextColor: Int? = null
        var messageDateTimeTextColor: Int? = null
        var messageStatusDeliveredColor: Int? = null
        var messageStatusReadColor: Int? = null
        var messageStatusSendingErrorColor: Int? = null
        var newMessageHintTextColor: Int? = null
        var newMessageTextColor: Int? = null
        var notificationErrorBackgroundColor: Int? = null
        var notificationErrorContentsColor: Int? = null
        var notificationSuccessBackgroundColor: Int? = null
        var notificationSuccessContentsColor: Int? = null
        var playVideoButtonBackgroundColor: Int? = null
        var playVideoButtonBackgroundPressedColor: Int? = null
        /**
         * playVideoButtonPlayIconColor has no one-letter setter, and neither do the five
         * quickButton colours below. They are set only by assigning these properties, for example
         * inside a PriledexColors { } block.
         */
        var playVideoButtonPlayIconColor: Int? = null
        var quickButtonBackgroundColor: Int? = null
        var quickButtonBackgroundPressedColor: Int? = null
        var quickButtonPressedStrokeColor: Int? = null
        var quickButtonStrokeColor: Int? = null
        var quickButtonTextColor: Int? = null
        /**
         * The reserved colours are copied into the built value like the others. Setters f, g and e
         * set reservedColorA1 to A3, while reservedColorI is set only through its property.
         */
        var reservedColorA1: Int? = null
        var reservedColorA2: Int? = null
        var reservedColorA3: Int? = null
        var reservedColorI: Int? = null
        var sectionDateTimeTextColor: Int? = null
        var sendAttachmentButtonColor: Int? = null
        /**
         * sendTextButton takes a fill rather than an Int, so the send button may be given a
         * gradient; setter K sets it.
         */
        var sendTextButton: PriledexColor? = null
        var sentMessageBackground: PriledexColor? = null
        var sentMessageContentsColor: Int? = null
        var sentMessageImagePlaceholderBackgroundColor: Int? = null
        var sentMessageImagePlaceholderLoadingColor: Int? = null
        var sentMessageLinksColor: Int? = null
        var sentMessageVideoUploadLoadingColor: Int? = null
        var separatorColor: Int? = null
        var typingAnimationTintColor: Int? = null
        /**
         * videoThumbnailPlaceholderColor has no one-letter setter either and is set only by
         * assigning the property.
         */
        var videoThumbnailPlaceholderColor: Int? = null

        // One-letter setters, the form in which the app's chat screen sets these colours.
        fun b(value: Int?) = apply { actionButtonBackgroundPressedColor = value }
        /**
         * Each setter assigns one field and returns this Builder through apply, so calls chain, as
         * in Builder().c(0x7F000000).h(0x7F00FF00).build(). Passing null clears the field back to
         * the SDK default.
         */
        fun c(value: Int?) = apply { actionButtonTextColor = value }
        fun d(value: Int?) = apply { announcementBackgroundColor = value }
        /**
         * e, f and g do not follow the reserved colours' numbering: e sets reservedColorA3, f sets
         * reservedColorA1 and g sets reservedColorA2.
         */
        fun e(value: Int?) = apply { reservedColorA3 = value }
        fun f(value: Int?) = apply { reservedColorA1 = value }
        fun g(value: Int?) = apply { reservedColorA2 = value }
        fun h(value: Int?) = apply { backgroundColor = value }
        fun i(value: Int?) = apply { chatMessagesLoadingColor = value }
        /**
         * j, n, K and L are the only setters that take a PriledexColor; every other setter takes
         * an ARGB Int.
         */
        fun j(value: PriledexColor?) = apply { incomingMessageBackground = value }
        fun k(value: Int?) = apply { incomingMessageDownloadFileIconColor = value }
        fun l(value: Int?) = apply { incomingMessageDownloadFileLoadingColor = value }
        fun m(value: Int?) = apply { incomingMessageFileDownloadSuccessIconColor = value }
        fun n(value: PriledexColor?) = apply { incomingMessageFileIcon = value }
        fun o(value: Int?) = apply { incomingMessageImagePlaceholderBackgroundColor = value }
        fun p(value: Int?) = apply { incomingMessageImagePlaceholderLoadingColor = value }
        fun q(value: Int?) = apply { incomingMessageLinksColor = value }
        fun r(value: Int?) = apply { incomingMessagePrimaryTextColor = value }
        fun s(value: Int?) = apply { incomingMessageSecondaryTextColor = value }
        fun t(value: Int?) = apply { logoButtonBackgroundPressedColor = value }
        fun u(value: Int?) = apply { logoButtonPressedStrokeColor = value }
        fun v(value: Int?) = apply { messageAuthorNameTextColor = value }
        fun w(value: Int?) = apply { messageDateTimeTextColor = value }
        fun x(value: Int?) = apply { messageStatusDeliveredColor = value }
        fun y(value: Int?) = apply { messageStatusReadColor = value }
        fun z(value: Int?) = apply { messageStatusSendingErrorColor = value }
        /**
         * Capital letters continue the sequence after z. Kotlin names are case-sensitive, so b
         * sets actionButtonBackgroundPressedColor while B sets newMessageTextColor.
         */
        fun A(value: Int?) = apply { newMessageHintTextColor = value }
        fun B(value: Int?) = apply { newMessageTextColor = value }
        fun C(value: Int?) = apply { notificationErrorBackgroundColor = value }
        fun D(value: Int?) = apply { notificationErrorContentsColor = value }
        fun E(value: Int?) = apply { notificationSuccessBackgroundColor = value }
        fun F(value: Int?) = apply { notificationSuccessContentsColor = value }
        fun G(value: Int?) = apply { playVideoButtonBackgroundColor = value }
        fun H(value: Int?) = apply { playVideoButtonBackgroundPressedColor = value }
        fun I(value: Int?) = apply { sectionDateTimeTextColor = value }
        fun J(value: Int?) = apply { sendAttachmentButtonColor = value }
        fun K(value: PriledexColor?) = apply { sendTextButton = value }
        fun L(value: PriledexColor?) = apply { sentMessageBackground = value }
        fun M(value: Int?) = apply { sentMessageContentsColor = value }
        /**
         * N sets sentMessageLinksColor, while O and P set the two sent-image placeholder colours.
         * This order differs from the order of the properties above.
         */
        fun N(value: Int?) = apply { sentMessageLinksColor = value }
        fun O(value: Int?) = apply { sentMessageImagePlaceholderBackgroundColor = value }
        fun P(value: Int?) = apply { sentMessageImagePlaceholderLoadingColor = value }
        fun Q(value: Int?) = apply { sentMessageVideoUploadLoadingColor = value }
        fun R(value: Int?) = apply { separatorColor = value }
        /**
         * S is the last setter. Nine fields have no one-letter setter:
         * actionButtonBackgroundColor, playVideoButtonPlayIconColor, the five quickButton colours,
         * reservedColorI and videoThumbnailPlaceholderColor.
         */
        fun S(value: Int?) = apply { typingAnimationTintColor = value }

        /**
         * Passes every property by name to the private constructor, so a new field must be added
         * here as well as to the two lists above. Each call returns a new value. The fields hold
         * Ints or PriledexColor values whose properties are vals, so later changes to the Builder
         * leave an earlier result as it was.
         */
        fun build(): PriledexColors = PriledexColors(
            actionButtonBackgroundColor = actionButtonBackgroundColor,
            actionButtonBackgroundPressedColor = actionButtonBackgroundPressedColor,
            actionButtonTextColor = actionButtonTextColor,
            announcementBackgroundColor = announcementBackgroundColor,
            backgroundColor = backgroundColor,
            chatMessagesLoadingColor = chatMessagesLoadingColor,
            incomingMessageBackground = incomingMessageBackground,
            incomingMessageDownloadFileIconColor = incomingMessageDownloadFileIconColor,
            incomingMessageDownloadFileLoadingColor = incomingMessageDownloadFileLoadingColor,
            incomingMessageFileDownloadSuccessIconColor = incomingMessageFileDownloadSuccessIconColor,
            incomingMessageFileIcon = incomingMessageFileIcon,
            incomingMessageImagePlaceholderBackgroundColor = incomingMessageImagePlaceholderBackgroundColor,
            incomingMessageImagePlaceholderLoadingColor = incomingMessageImagePlaceholderLoadingColor,
            incomingMessageLinksColor = incomingMessageLinksColor,
            incomingMessagePrimaryTextColor = incomingMessagePrimaryTextColor,
            incomingMessageSecondaryTextColor = incomingMessageSecondaryTextColor,
            logoButtonBackgroundPressedColor = logoButtonBackgroundPressedColor,
            logoButtonPressedStrokeColor = logoButtonPressedStrokeColor,
            messageAuthorNameTextColor = messageAuthorNameTextColor,
            messageDateTimeTextColor = messageDateTimeTextColor,
            messageStatusDeliveredColor = messageStatusDeliveredColor,
            messageStatusReadColor = messageStatusReadColor,
            messageStatusSendingErrorColor = messageStatusSendingErrorColor,
            newMessageHintTextColor = newMessageHintTextColor,
            newMessageTextColor = newMessageTextColor,
            notificationErrorBackgroundColor = notificationErrorBackgroundColor,
            notificationErrorContentsColor = notificationErrorContentsColor,
            notificationSuccessBackgroundColor = notificationSuccessBackgroundColor,
            notificationSuccessContentsColor = notificationSuccessContentsColor,
            playVideoButtonBackgroundColor = playVideoButtonBackgroundColor,
            playVideoButtonBackgroundPressedColor = playVideoButtonBackgroundPressedColor,
            playVideoButtonPlayIconColor = playVideoButtonPlayIconColor,
            quickButtonBackgroundColor = quickButtonBackgroundColor,
            quickButtonBackgroundPressedColor = quickButtonBackgroundPressedColor,
            quickButtonPressedStrokeColor = quickButtonPressedStrokeColor,
            quickButtonStrokeColor = quickButtonStrokeColor,
            quickButtonTextColor = quickButtonTextColor,
            reservedColorA1 = reservedColorA1,
            reservedColorA2 = reservedColorA2,
            reservedColorA3 = reservedColorA3,
            reservedColorI = reservedColorI,
            sectionDateTimeTextColor = sectionDateTimeTextColor,
            sendAttachmentButtonColor = sendAttachmentButtonColor,
            sendTextButton = sendTextButton,
            sentMessageBackground = sentMessageBackground,
            sentMessageContentsColor = sentMessageContentsColor,
            sentMessageImagePlaceholderBackgroundColor = sentMessageImagePlaceholderBackgroundColor,
            sentMessageImagePlaceholderLoadingColor = sentMessageImagePlaceholderLoadingColor,
            sentMessageLinksColor = sentMessageLinksColor,
            sentMessageVideoUploadLoadingColor = sentMessageVideoUploadLoadingColor,
            separatorColor = separatorColor,
            typingAnimationTintColor = typingAnimationTintColor,
            videoThumbnailPlaceholderColor = videoThumbnailPlaceholderColor,
        )
    }
}

/** Builds [PriledexColors] from the values that [block] sets on a [PriledexColors.Builder]. */
fun PriledexColors(block: PriledexColors.Builder.() -> Unit): PriledexColors =
    PriledexColors.Builder().apply(block).build()
