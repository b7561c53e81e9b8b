package ai.priledex.obfs.model

/**
 * The kind of chat element that a URL action came from.
 */
internal enum class UrlSource {
    CAROUSEL_TEMPLATE,
    IMAGE_TEMPLATE,
    VIDEO_TEMPLATE,
    PERSISTENT_BUTTONS_TEMPLATE,
    URL_BUTTON_TEMPLATE,
    STANDARD_TEXT_URL,
}
