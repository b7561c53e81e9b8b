/*
 * Turns optional caller overrides for chat strings, colors and file upload settings into complete
 * configuration objects, filling every unset field from Android resources or fixed values. Strings
 * are read through the context of the ContextSource passed to the constructor, colors through the
 * ContextProvider's context with ContextCompat, and file upload settings need no context at all.
 * Each resolve method first looks up all of its defaults and then picks each field with the Elvis
 * operator, so a null argument gives the plain default set and a partly filled one mixes the two.
 * Fill-type color overrides pass through the private toBackground extension before use. The class
 * holds only its two providers, and the three methods do not depend on one another, so they can be
 * called in any order.
 */
package ai.priledex.obfs.defaults

import com.velvaren.syvazo.R
import ai.priledex.PriledexColor
import ai.priledex.PriledexColors
import ai.priledex.PriledexFileUploadConfiguration
import ai.priledex.PriledexStrings
import ai.priledex.toFileType
import ai.priledex.obfs.configuration.ConfigurationFactory
import ai.priledex.obfs.model.ColorsConfiguration
import ai.priledex.obfs.model.FileType
import ai.priledex.obfs.model.FileUploadConfiguration
import ai.priledex.obfs.model.StringsConfiguration
import ai.priledex.obfs.context.ContextProvider
import ai.priledex.obfs.context.ContextSource
import ai.priledex.chat.render.Fill
import ai.priledex.chat.render.Gradient
import ai.priledex.chat.render.Solid
import androidx.core.content.ContextCompat

/**
 * A class responsible for delivering default values for the SDK configuration.
 *
 * This class takes optional parameters for custom [PriledexStrings] and [PriledexColors] and returns
 * the corresponding [StringsConfiguration] and [ColorsConfiguration]. For values not provided,
 * it uses default values from predefined sources.
 */
internal class DefaultsResolver(
    private val defaultColorsConfigurationProvider: ContextProvider,
    private val defaultStringsConfigurationProvider: ContextSource
) : ConfigurationFactory {

    /**
     * Builds the strings configuration in two phases: all the default strings are fetched from
     * resources up front, even for fields the caller overrides, and then each field is chosen on
     * its own. A null strings argument therefore gives all resource text, while a caller that sets
     * only newMessageHint gets that text there and resource text everywhere else. Only null falls
     * through to a default, so a blank but non-null caller string is kept as given. getString
     * resolves against the configuration of the provider's context, so the language of the
     * defaults follows that context.
     */
    override fun resolveStrings(strings: PriledexStrings?): StringsConfiguration {
        // The context property is read again on each of these lines rather than held in a local,
        // so every lookup uses whatever context the provider returns at that moment.
        val defaultNewMessageHint = defaultStringsConfigurationProvider.context.getString(R.string.new_message_hint)
        val defaultMessageStatusDelivered = defaultStringsConfigurationProvider.context.getString(R.string.message_status_delivered)
        val defaultMessageStatusRead = defaultStringsConfigurationProvider.context.getString(R.string.message_status_read)
        val defaultMessageStatusSendingErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.message_status_sending_error_message)
        val defaultMessageStatusSendingErrorTryAgain = defaultStringsConfigurationProvider.context.getString(R.string.message_status_sending_error_try_again)
        // The four storage permission alert texts are separate fields, so a caller can replace
        // only the title and still get the message and both button labels from resources.
        val defaultReadAndWriteStoragePermissionAlertTitle = defaultStringsConfigurationProvider.context.getString(R.string.read_and_write_storage_permission_alert_title)
        val defaultReadAndWriteStoragePermissionAlertMessage = defaultStringsConfigurationProvider.context.getString(R.string.read_and_write_storage_permission_alert_message)
        val defaultReadAndWriteStoragePermissionAlertPositiveButton = defaultStringsConfigurationProvider.context.getString(R.string.read_and_write_storage_permission_alert_positive_button)
        val defaultReadAndWriteStoragePermissionAlertNegativeButton = defaultStringsConfigurationProvider.context.getString(R.string.read_and_write_storage_permission_alert_negative_button)
        val defaultAttachmentPlaceholderName = defaultStringsConfigurationProvider.context.getString(R.string.attachment_placeholder_name)
        val defaultAttachmentFileMaxSizeExceededErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.attachment_file_max_size_exceeded_error_message)
        val defaultCouldNotOpenFileErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.could_not_open_file_error_message)
        // The connection error and connection restored texts resolve independently, so overriding
        // one leaves the resource text in place for the other.
        val defaultChatConnectionErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.chat_connection_error_message)
        val defaultChatConnectionRestoredMessage = defaultStringsConfigurationProvider.context.getString(R.string.chat_connection_restored_message)
        val defaultChatHistoryDownloadErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.chat_history_download_error_message)
        val defaultCouldNotOpenWebBrowserErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.could_not_open_web_browser_error_message)
        val defaultUnexpectedErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.unexpected_error_message)
        val defaultFileDownloadErrorMessage = defaultStringsConfigurationProvider.context.getString(R.string.file_download_error_message)

        // Named arguments fix which field each value fills, but nothing checks that the Elvis on
        // each line names the matching default variable. A new field therefore needs both a lookup
        // above and its own pairing here.
        return StringsConfiguration(
            newMessageHint = strings?.newMessageHint ?: defaultNewMessageHint,
            messageStatusDelivered = strings?.messageStatusDelivered ?: defaultMessageStatusDelivered,
            messageStatusRead = strings?.messageStatusRead ?: defaultMessageStatusRead,
            messageStatusSendingErrorMessage = strings?.messageStatusSendingErrorMessage
                ?: defaultMessageStatusSendingErrorMessage,
            messageStatusSendingErrorTryAgain = strings?.messageStatusSendingErrorTryAgain
                ?: defaultMessageStatusSendingErrorTryAgain,
            readAndWriteStoragePermissionAlertTitle = strings?.readAndWriteStoragePermissionAlertTitle
                ?: defaultReadAndWriteStoragePermissionAlertTitle,
            readAndWriteStoragePermissionAlertMessage = strings?.readAndWriteStoragePermissionAlertMessage
                ?: defaultReadAndWriteStoragePermissionAlertMessage,
            readAndWriteStoragePermissionAlertPositiveButton = strings?.readAndWriteStoragePermissionAlertPositiveButton
                ?: defaultReadAndWriteStoragePermissionAlertPositiveButton,
            readAndWriteStoragePermissionAlertNegativeButton = strings?.readAndWriteStoragePermissionAlertNegativeButton
                ?: defaultReadAndWriteStoragePermissionAlertNegativeButton,
            attachmentPlaceholderName = strings?.attachmentPlaceholderName
                ?: defaultAttachmentPlaceholderName,
            attachmentFileMaxSizeExceededErrorMessage = strings?.attachmentFileMaxSizeExceededErrorMessage
                ?: defaultAttachmentFileMaxSizeExceededErrorMessage,
            couldNotOpenFileErrorMessage = strings?.couldNotOpenFileErrorMessage
                ?: defaultCouldNotOpenFileErrorMessage,
            chatConnectionErrorMessage = strings?.chatConnectionErrorMessage
                ?: defaultChatConnectionErrorMessage,
            chatConnectionRestoredMessage = strings?.chatConnectionRestoredMessage
                ?: defaultChatConnectionRestoredMessage,
            chatHistoryDownloadErrorMessage = strings?.chatHistoryDownloadErrorMessage
                ?: defaultChatHistoryDownloadErrorMessage,
            couldNotOpenWebBrowserErrorMessage = strings?.couldNotOpenWebBrowserErrorMessage
                ?: defaultCouldNotOpenWebBrowserErrorMessage,
            unexpectedErrorMessage = strings?.unexpectedErrorMessage
                ?: defaultUnexpectedErrorMessage,
            fileDownloadErrorMessage = strings?.fileDownloadErrorMessage
                ?: defaultFileDownloadErrorMessage
        )
    }

    /**
     * Resolves colors the same way as strings: every default color int is read up front through
     * ContextCompat with the color provider's context, then each field prefers the caller's value.
     * Most fields are plain color ints, but four take a Fill: sent bubble, incoming bubble,
     * incoming file icon and send text button. Their defaults are built here, three as
     * two-resource Gradients and one as a Solid, and a caller's PriledexColor for them is
     * converted by toBackground. ContextCompat.getColor applies the context's theme where the
     * platform supports themed colors, so one resource can yield different ints under different
     * themes.
     */
    override fun resolveColors(colors: PriledexColors?): ColorsConfiguration {
        // This resource also backs the default error notification background, so changing
        // col_message_status_error recolors both the failed-message status and the error banner.
        val defaultMessageStatusSendingErrorColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_error
        )
        // col_message_status_delivered_read also supplies the defaults for section and message
        // date-time text, the input hint, the attachment button, the logo's we-run-on text and the
        // typing animation tint, so editing it changes all seven.
        val defaultMessageStatusDeliveredColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        // The read status does not reuse the delivered resource above; it takes the sent bubble's
        // start color, so by default the read mark tracks the sent bubble gradient.
        val defaultMessageStatusReadColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_start
        )
        // col_message_bot_name is the most widely reused default here, with eight uses: author
        // name, both image placeholder loading colors, incoming primary text, new message text,
        // video thumbnail placeholder, the fixed logo color and the play icon.
        val defaultMessageAuthorNameTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        val defaultSectionDateTimeTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        val defaultMessageDateTimeTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        // These two resources form the default sent bubble gradient. The send text button and the
        // incoming file icon build their own Gradient from the same pair, so by default all three
        // match.
        val defaultSentMessageBackgroundStartColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_start
        )
        val defaultSentMessageBackgroundEndColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_end
        )
        val defaultSentMessageBackground = Gradient(
            defaultSentMessageBackgroundStartColor, defaultSentMessageBackgroundEndColor
        )
        // col_text_button_content is also the default for sent message links and for the contents
        // of both notification kinds, so text on sent bubbles and on banners starts out the same
        // color.
        val defaultSentMessageContentsColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_text_button_content
        )
        // This default ends up in sentMessageImageUploadLoadingColor, and the override for that
        // field is read from reservedColorI.
        val defaultReservedColorI = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_incoming_message_bubble
        )
        // The video upload loading color reads the same resource as the image upload loading color
        // above, so by default both upload indicators match.
        val defaultSentMessageVideoUploadLoadingColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_incoming_message_bubble
        )
        val defaultSentMessageImagePlaceholderLoadingColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        val defaultSentMessageImagePlaceholderBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_incoming_message_bubble
        )
        val defaultSentMessageLinksColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_text_button_content
        )
        // col_incoming_message_bubble also backs both upload loading colors and both image
        // placeholder backgrounds, so by default a placeholder matches the incoming bubble behind
        // it.
        val defaultIncomingMessageBackgroundSolidColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_incoming_message_bubble
        )
        // Unlike the sent bubble's gradient default, the incoming bubble defaults to a single
        // color. Because toBackground accepts either kind, a caller may still give it a gradient.
        val defaultIncomingMessageBackground = Solid(defaultIncomingMessageBackgroundSolidColor)
        val defaultIncomingMessagePrimaryTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        val defaultIncomingMessageSecondaryTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_announcement_buttons
        )
        val defaultIncomingMessageFileIconStartColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_start
        )
        val defaultIncomingMessageFileIconEndColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_end
        )
        val defaultIncomingMessageFileIcon = Gradient(
            defaultIncomingMessageFileIconStartColor, defaultIncomingMessageFileIconEndColor
        )
        // This resource also fills the default success notification background, so the download
        // success icon and the success banner share a color.
        val defaultIncomingMessageFileDownloadSuccessIconColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_notification_success
        )
        // The download icon, its loading color, the incoming secondary text and the announcement
        // text and icon all read col_announcement_buttons, so editing that resource changes all
        // five.
        val defaultIncomingMessageDownloadFileIconColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_announcement_buttons
        )
        val defaultIncomingMessageDownloadFileLoadingColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_announcement_buttons
        )
        val defaultIncomingMessageImagePlaceholderLoadingColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        val defaultIncomingMessageImagePlaceholderBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_incoming_message_bubble
        )
        // Incoming links have their own resource, while sent links reuse the sent contents color,
        // so by default the two link kinds are colored differently.
        val defaultIncomingMessageLinksColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_link
        )
        // Default for the chat screen's main background color.
        val defaultBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_main_background
        )
        val defaultNewMessageTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        val defaultNewMessageHintTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        val defaultSendAttachmentButtonColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        val defaultSendTextButtonStartColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_start
        )
        val defaultSendTextButtonEndColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_end
        )
        val defaultSendTextButton = Gradient(
            defaultSendTextButtonStartColor, defaultSendTextButtonEndColor
        )
        // The separator color reuses the image border resource; no separate separator resource is
        // read.
        val defaultSeparatorColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_image_border
        )
        // The chat messages loading indicator follows the sent bubble start color by default.
        val defaultChatMessagesLoadingColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_sent_message_bubble_start
        )
        // The quick button background, pressed background and unpressed stroke all read
        // col_quick_button_solid_background. With the defaults, the stroke is therefore the same
        // color as the fill, and pressing changes only the stroke, which switches to
        // col_quick_button_stroke_opaque.
        val defaultQuickButtonBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_quick_button_solid_background
        )
        val defaultQuickButtonBackgroundPressedColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_quick_button_solid_background
        )
        val defaultQuickButtonTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_quick_button_text
        )
        val defaultQuickButtonPressedStrokeColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_quick_button_stroke_opaque
        )
        val defaultQuickButtonStrokeColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_quick_button_solid_background
        )
        // The action button and the play video button read the same primary background and pressed
        // resources, so their default fills match in both states.
        val defaultActionButtonBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_button_primary_background
        )
        val defaultActionButtonBackgroundPressedColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_button_primary_background_pressed
        )
        val defaultActionButtonTextColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_action_button_text
        )
        val defaultVideoThumbnailPlaceholderColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        // Both notification kinds share their default contents color; only their backgrounds,
        // error versus success, differ.
        val defaultNotificationErrorContentsColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_text_button_content
        )
        val defaultNotificationErrorBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_error
        )
        val defaultNotificationSuccessContentsColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_text_button_content
        )
        val defaultNotificationSuccessBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_notification_success
        )
        // Used only for priledexLogoButtonPriledexColor, which the return below sets straight from
        // this default.
        val defaultReservedColorR = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        // Like the logo color above and the logo background below, this default goes into the
        // result unchanged whatever the caller passes.
        val defaultLogoButtonWeRunOnColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        val defaultLogoButtonBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_logo_button_background
        )
        // The logo button's pressed background and pressed stroke, unlike its resting colors, can
        // be overridden through the logoButton fields of PriledexColors.
        val defaultLogoButtonBackgroundPressedColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_logo_pressed
        )
        val defaultLogoButtonPressedStrokeColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_logo_button_stroke
        )
        val defaultPlayVideoButtonBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_button_primary_background
        )
        val defaultPlayVideoButtonBackgroundPressedColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_button_primary_background_pressed
        )
        val defaultPlayVideoButtonPlayIconColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_bot_name
        )
        val defaultTypingAnimationTintColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_message_status_delivered_read
        )
        val defaultAnnouncementBackgroundColor = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_announcement_background
        )
        // These three defaults feed the announcement stroke, text and icon, and their overrides
        // come from reservedColorA1, A2 and A3. Text and icon read the same resource, so they
        // match by default.
        val defaultReservedColorA1 = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_background_placeholder
        )
        val defaultReservedColorA2 = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_announcement_buttons
        )
        val defaultReservedColorA3 = ContextCompat.getColor(
            defaultColorsConfigurationProvider.context, R.color.col_announcement_buttons
        )

        // Each field takes the caller's value when it is non-null and otherwise the default read
        // above, so a null colors object yields the full default palette. The three fields marked
        // below never read colors, so values set for them in PriledexColors have no effect here.
        return ColorsConfiguration(
            messageStatusSendingErrorColor = colors?.messageStatusSendingErrorColor
                ?: defaultMessageStatusSendingErrorColor,
            messageStatusDeliveredColor = colors?.messageStatusDeliveredColor
                ?: defaultMessageStatusDeliveredColor,
            messageStatusReadColor = colors?.messageStatusReadColor
                ?: defaultMessageStatusReadColor,
            messageAuthorNameTextColor = colors?.messageAuthorNameTextColor
                ?: defaultMessageAuthorNameTextColor,
            sectionDateTimeTextColor = colors?.sectionDateTimeTextColor
                ?: defaultSectionDateTimeTextColor,
            messageDateTimeTextColor = colors?.messageDateTimeTextColor
                ?: defaultMessageDateTimeTextColor,
            sentMessageBackgroundColor = colors?.sentMessageBackground?.toBackground()
                ?: defaultSentMessageBackground,
            sentMessageContentsColor = colors?.sentMessageContentsColor
                ?: defaultSentMessageContentsColor,
            sentMessageImageUploadLoadingColor = colors?.reservedColorI
                ?: defaultReservedColorI,
            sentMessageVideoUploadLoadingColor = colors?.sentMessageVideoUploadLoadingColor
                ?: defaultSentMessageVideoUploadLoadingColor,
            sentMessageImagePlaceholderLoadingColor = colors?.sentMessageImagePlaceholderLoadingColor
                ?: defaultSentMessageImagePlaceholderLoadingColor,
            sentMessageImagePlaceholderBackgroundColor = colors?.sentMessageImagePlaceholderBackgroundColor
                ?: defaultSentMessageImagePlaceholderBackgroundColor,
            sentMessageLinksColor = colors?.sentMessageLinksColor
                ?: defaultSentMessageLinksColor,
            incomingMessageBackgroundColor = colors?.incomingMessageBackground?.toBackground()
                ?: defaultIncomingMessageBackground,
            incomingMessagePrimaryTextColor = colors?.incomingMessagePrimaryTextColor
                ?: defaultIncomingMessagePrimaryTextColor,
            incomingMessageSecondaryTextColor = colors?.incomingMessageSecondaryTextColor
                ?: defaultIncomingMessageSecondaryTextColor,
            incomingMessageFileIconColor = colors?.incomingMessageFileIcon?.toBackground()
                ?: defaultIncomingMessageFileIcon,
            incomingMessageFileDownloadSuccessIconColor = colors?.incomingMessageFileDownloadSuccessIconColor
                ?: defaultIncomingMessageFileDownloadSuccessIconColor,
            incomingMessageDownloadFileIconColor = colors?.incomingMessageDownloadFileIconColor
                ?: defaultIncomingMessageDownloadFileIconColor,
            incomingMessageDownloadFileLoadingColor = colors?.incomingMessageDownloadFileLoadingColor
                ?: defaultIncomingMessageDownloadFileLoadingColor,
            incomingMessageImagePlaceholderLoadingColor = colors?.incomingMessageImagePlaceholderLoadingColor
                ?: defaultIncomingMessageImagePlaceholderLoadingColor,
            incomingMessageImagePlaceholderBackgroundColor = colors?.incomingMessageImagePlaceholderBackgroundColor
                ?: defaultIncomingMessageImagePlaceholderBackgroundColor,
            incomingMessageLinksColor = colors?.incomingMessageLinksColor
                ?: defaultIncomingMessageLinksColor,
            backgroundColor = colors?.backgroundColor
                ?: defaultBackgroundColor,
            newMessageTextColor = colors?.newMessageTextColor
                ?: defaultNewMessageTextColor,
            newMessageHintTextColor = colors?.newMessageHintTextColor
                ?: defaultNewMessageHintTextColor,
            sendAttachmentButtonColor = colors?.sendAttachmentButtonColor
                ?: defaultSendAttachmentButtonColor,
            sendTextButtonColor = colors?.sendTextButton?.toBackground()
                ?: defaultSendTextButton,
            separatorColor = colors?.separatorColor
                ?: defaultSeparatorColor,
            chatMessagesLoadingColor = colors?.chatMessagesLoadingColor
                ?: defaultChatMessagesLoadingColor,
            quickButtonBackgroundColor = colors?.quickButtonBackgroundColor
                ?: defaultQuickButtonBackgroundColor,
            quickButtonBackgroundPressedColor = colors?.quickButtonBackgroundPressedColor
                ?: defaultQuickButtonBackgroundPressedColor,
            quickButtonTextColor = colors?.quickButtonTextColor
                ?: defaultQuickButtonTextColor,
            quickButtonPressedStrokeColor = colors?.quickButtonPressedStrokeColor
                ?: defaultQuickButtonPressedStrokeColor,
            quickButtonStrokeColor = colors?.quickButtonStrokeColor
                ?: defaultQuickButtonStrokeColor,
            actionButtonBackgroundColor = colors?.actionButtonBackgroundColor
                ?: defaultActionButtonBackgroundColor,
            actionButtonBackgroundPressedColor = colors?.actionButtonBackgroundPressedColor
                ?: defaultActionButtonBackgroundPressedColor,
            actionButtonTextColor = colors?.actionButtonTextColor
                ?: defaultActionButtonTextColor,
            videoThumbnailPlaceholderColor = colors?.videoThumbnailPlaceholderColor
                ?: defaultVideoThumbnailPlaceholderColor,
            notificationErrorContentsColor = colors?.notificationErrorContentsColor
                ?: defaultNotificationErrorContentsColor,
            notificationErrorBackgroundColor = colors?.notificationErrorBackgroundColor
                ?: defaultNotificationErrorBackgroundColor,
            notificationSuccessContentsColor = colors?.notificationSuccessContentsColor
                ?: defaultNotificationSuccessContentsColor,
            notificationSuccessBackgroundColor = colors?.notificationSuccessBackgroundColor
                ?: defaultNotificationSuccessBackgroundColor,
            // These three are not customizable and always use the defaults
            priledexLogoButtonPriledexColor = defaultReservedColorR,
            priledexLogoButtonWeRunOnColor = defaultLogoButtonWeRunOnColor,
            priledexLogoButtonBackgroundColor = defaultLogoButtonBackgroundColor,
            priledexLogoButtonBackgroundPressedColor = colors?.logoButtonBackgroundPressedColor
                ?: defaultLogoButtonBackgroundPressedColor,
            priledexLogoButtonPressedStrokeColor = colors?.logoButtonPressedStrokeColor
                ?: defaultLogoButtonPressedStrokeColor,
            playVideoButtonBackgroundColor = colors?.playVideoButtonBackgroundColor
                ?: defaultPlayVideoButtonBackgroundColor,
            playVideoButtonBackgroundPressedColor = colors?.playVideoButtonBackgroundPressedColor
                ?: defaultPlayVideoButtonBackgroundPressedColor,
            playVideoButtonPlayIconColor = colors?.playVideoButtonPlayIconColor
                ?: defaultPlayVideoButtonPlayIconColor,
            typingAnimationTintColor = colors?.typingAnimationTintColor
                ?: defaultTypingAnimationTintColor,
            announcementBackgroundColor = colors?.announcementBackgroundColor
                ?: defaultAnnouncementBackgroundColor,
            announcementStrokeColor = colors?.reservedColorA1
                ?: defaultReservedColorA1,
            announcementTextColor = colors?.reservedColorA2
                ?: defaultReservedColorA2,
            announcementIconColor = colors?.reservedColorA3
                ?: defaultReservedColorA3
        )
    }

    /**
     * Needs no context: upload defaults to allowed with five file types. A caller's type list
     * replaces the default list as a whole, with each element converted in order by toFileType.
     * Only a null list falls back, so an empty list stays empty. A caller list of two types yields
     * a two-element list, not seven.
     */
    override fun resolveFileUploadConfiguration(configuration: PriledexFileUploadConfiguration?): FileUploadConfiguration {
        // The two settings resolve independently, so a caller that sets allowFileUpload to false
        // and leaves the types null still gets the five default types in the result.
        return FileUploadConfiguration(
            allowFileUpload = configuration?.allowFileUpload ?: true,
            allowFileTypes = configuration?.allowFileTypes?.map { it.toFileType() } ?: listOf(
                FileType.JPEG,
                FileType.PNG,
                FileType.GIF,
                FileType.MP4,
                FileType.PDF,
            ),
        )
    }

    /**
     * The companion is private, so toBackground can be called only inside DefaultsResolver.
     * resolveColors applies it through safe calls, so a null fill override skips the conversion
     * and the Elvis default is used instead.
     */
    private companion object {
        /**
         * The when has no else branch, so it compiles only while it covers every PriledexColor
         * subtype, and adding one needs a branch here. A Solid override maps to a one-color fill
         * and a Gradient override to a two-stop gradient. Either kind can replace any fill
         * default, for example a solid sent bubble in place of the default gradient.
         */
        fun PriledexColor.toBackground(): Fill = when (this) {
            is PriledexColor.Solid -> Solid(this.color)
            is PriledexColor.Gradient -> Gradient(this.startColor, this.endColor)
        }
    }
}
