/*
 * Holds a message payload as a __typename plus fifteen nullable slots, one per content kind such
 * as text, file, buttons, carousel, location, video, audio or announcement. The constructor does
 * not check how many slots are filled, and the generated equals compares all sixteen fields.
 */
package ai.priledex.messages.template

internal data class MessagePayload(
    val __typename: String,
    val onText: TextTemplate?,
    val onFile: FileTemplate?,
    val onButton: OnButton?,
    val onUrlButtonTemplate: UrlButtonTemplate?,
    val onCallButtonTemplate: OnCallButtonTemplate?,
    val onQuickButtonsTemplate: QuickButtonsTemplate?,
    val onPersistentButtonsTemplate: PersistentButtonsTemplate?,
    val onImageTemplate: ImageTemplate?,
    val onCarouselTemplate: CarouselTemplate?,
    val onTypingOn: TypingOnEvent?,
    val onLocationTemplate: LocationTemplate?,
    val onLocation: Coordinates?,
    val onVideoTemplate: VideoTemplate?,
    val onAudioTemplate: OnAudioTemplate?,
    val onAnnouncement: OnAnnouncement?,
) {
    // Printed under the GraphQL selection name "Payload".
    override fun toString(): String =
        "Payload(__typename=${__typename}, onText=$onText, onFile=$onFile, onButton=$onButton" +
            ", onUrlButtonTemplate=$onUrlButtonTemplate, onCallButtonTemplate=$onCallButtonTemplate" +
            ", onQuickButtonsTemplate=$onQuickButtonsTemplate" +
            ", onPersistentButtonsTemplate=$onPersistentButtonsTemplate, onImageTemplate=$onImageTemplate" +
            ", onCarouselTemplate=$onCarouselTemplate, onTypingOn=$onTypingOn" +
            ", onLocationTemplate=$onLocationTemplate, onLocation=$onLocation, onVideoTemplate=$onVideoTemplate" +
            ", onAudioTemplate=$onAudioTemplate, onAnnouncement=$onAnnouncement)"
}
