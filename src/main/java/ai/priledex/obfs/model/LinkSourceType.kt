package ai.priledex.obfs.model

/**
 * The kind of chat element that a link was tapped in.
 */
enum class LinkSourceType {
    CarouselTemplate,
    ImageTemplate,
    VideoTemplate,
    PersistentButtonsTemplate,
    UrlButtonTemplate,
    InlineText,
}
