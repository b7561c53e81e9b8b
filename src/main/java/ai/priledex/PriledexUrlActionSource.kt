package ai.priledex

/**
 * The kind of chat element that a URL opened from the chat came from.
 */
sealed class PriledexUrlActionSource {
    object CarouselTemplate : PriledexUrlActionSource()
    object ImageTemplate : PriledexUrlActionSource()
    object VideoTemplate : PriledexUrlActionSource()
    object PersistentButtonsTemplate : PriledexUrlActionSource()
    object UrlButtonTemplate : PriledexUrlActionSource()
    object InlineText : PriledexUrlActionSource()
}
