/*
 * Routes a clicked URL to the app-supplied Priledex.urlHandler, telling it which template the link
 * came from, and falls back to opening the URL in a web browser through the media channel. The
 * browser opens when no handler is set or the handler returns false, so a handler returns true
 * only when it has taken care of the URL itself.
 */
package ai.priledex.obfs.chat

import ai.priledex.Priledex
import ai.priledex.PriledexUrlActionSource
import ai.priledex.obfs.model.LinkSourceType
import ai.priledex.obfs.tracking.UrlClickData

internal suspend fun handleUrlActionSuspend(action: UrlClickData, viewModel: ChatViewModel) {
    try {
        val handler = Priledex.urlHandler
        if (handler != null) {
            // Each LinkSourceType maps one to one onto the PriledexUrlActionSource of the same
            // name.
            val result = handler.handleUrl(
                action.url,
                when (action.source) {
                    LinkSourceType.CarouselTemplate -> PriledexUrlActionSource.CarouselTemplate
                    LinkSourceType.ImageTemplate -> PriledexUrlActionSource.ImageTemplate
                    LinkSourceType.VideoTemplate -> PriledexUrlActionSource.VideoTemplate
                    LinkSourceType.PersistentButtonsTemplate -> PriledexUrlActionSource.PersistentButtonsTemplate
                    LinkSourceType.UrlButtonTemplate -> PriledexUrlActionSource.UrlButtonTemplate
                    LinkSourceType.InlineText -> PriledexUrlActionSource.InlineText
                }
            )

            if (!result) {
                viewModel.mediaChannel.trySend(WebBrowser(action.url))
            }
        } else {
            viewModel.mediaChannel.trySend(WebBrowser(action.url))
        }
    } catch (t: Throwable) {
        // failures while handling the url are ignored
    }
}
