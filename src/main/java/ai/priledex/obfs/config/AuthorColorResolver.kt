/*
 * Picks message colours and fills from the colours configuration according to an author's `Mode`.
 * Every getter makes the same two-way choice: `Mode.Visible` takes the incoming-message field, and
 * any other mode takes the sent-message field. The configuration is fetched through the holder's
 * repository again on each access instead of being stored.
 */
package ai.priledex.obfs.config

import ai.priledex.obfs.model.ColorsConfiguration
import ai.priledex.chat.render.Fill
import ai.priledex.chat.template.Mode
import ai.priledex.obfs.usecase.ColorsConfigHolder

internal class AuthorColorResolver(
    private val useCase: ColorsConfigHolder,
) {

    /**
     * Read anew on every access, so the five getters below each go back to the repository when
     * they run.
     */
    val configuration: ColorsConfiguration
        get() = useCase.colorsConfigurationRepository.getColors()

    fun getAuthorTextColor(author: Mode): Int {
        return if (author == Mode.Visible) {
            // For example, `Mode.Visible` returns the incoming image placeholder background
            // colour, and every other mode returns the sent one.
            configuration.incomingMessageImagePlaceholderBackgroundColor
        } else {
            configuration.sentMessageImagePlaceholderBackgroundColor
        }
    }

    fun getAuthorBubbleColor(author: Mode): Int {
        return if (author == Mode.Visible) {
            configuration.incomingMessageImagePlaceholderLoadingColor
        } else {
            configuration.sentMessageImagePlaceholderLoadingColor
        }
    }

    fun getAuthorLinkColor(author: Mode): Int {
        return if (author == Mode.Visible) {
            configuration.incomingMessageLinksColor
        } else {
            configuration.sentMessageLinksColor
        }
    }

    /**
     * Returns a `Fill` rather than an `Int`, so the caller gets the whole background fill for the
     * side.
     */
    fun getAuthorGradient(author: Mode): Fill {
        return if (author == Mode.Visible) {
            configuration.incomingMessageBackgroundColor
        } else {
            configuration.sentMessageBackgroundColor
        }
    }

    fun getAuthorIconColor(author: Mode): Int {
        return if (author == Mode.Visible) {
            configuration.incomingMessagePrimaryTextColor
        } else {
            // Unlike the incoming side, the sent side uses the contents colour rather than a
            // primary text colour.
            configuration.sentMessageContentsColor
        }
    }
}
