/*
 * Supplies the landing page's colors, drawables and strings from the module's Android resources in
 * two ways. The nested Colors, Painters and Texts objects resolve resources through Compose
 * lookups, so their functions can only be called from composable code. The instance properties
 * work outside composition instead: strings are read through the injected Context, and drawables
 * are handed back as plain resource ids for callers to load.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.voting.R

internal class LandingPageResources(
    private val context: Context
) {
    /**
     * Holds no state; each call looks the color up again through colorResource in the current
     * composition.
     */
    object Colors {
        @Composable
        fun black(): Color = colorResource(id = R.color.black)

        @Composable
        fun divider(): Color = colorResource(id = R.color.divider)
    }

    object Painters {
        @Composable
        fun background(): Painter = painterResource(id = R.drawable.background)

        @Composable
        fun close(): Painter = painterResource(id = R.drawable.ic_close)

        @Composable
        fun logo(): Painter = painterResource(id = R.drawable.velvaren_logo)

        @Composable
        fun arrowRight(): Painter = painterResource(id = R.drawable.ic_arrow_right)
    }

    object Texts {
        @Composable
        fun backContentDescription(): String = stringResource(id = R.string.back)

        @Composable
        fun activeCountdownTitle(): String = stringResource(id = R.string.countdown_active_title)

        @Composable
        fun finishedCountdownTitle(): String = stringResource(id = R.string.countdown_finished_title)

        @Composable
        fun finishedCountdownSubtitle(): String = stringResource(id = R.string.countdown_finished_subtitle)

        @Composable
        fun description(): String = stringResource(id = R.string.landing_page_description)

        @Composable
        fun categoryContentDescription(): String = stringResource(id = R.string.category_button_content_description)

        @Composable
        fun countdownSeparator(): String = stringResource(id = R.string.countdown_separator)
    }

    /**
     * Returns only the drawable id rather than a loaded image, so the caller chooses how and when
     * to load it.
     */
    val headerImageRes: Int
        get() = R.drawable.header

    /**
     * As a getter, each read calls getString again, so the text comes from the Context's current
     * resources rather than a cached copy.
     */
    val title: String
        get() = context.getString(R.string.landing_page_title)

    val subtitle: String
        get() = context.getString(R.string.landing_page_subtitle)

    val placeholderImageRes: Int
        get() = R.drawable.book_placeholder

    val actionLabel: String
        get() = context.getString(R.string.landing_page_action_label)

    val voteSuccessMessage: String
        get() = context.getString(R.string.landing_page_vote_success)
}
