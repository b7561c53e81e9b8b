/*
 * Supplies menu images, strings and labels from Android resources. Painters and Texts are
 * composable lookups resolved immediately inside a composition. The Label builders on
 * MenuResources instead return resource references with their arguments, so they can be built
 * outside composition and resolved later.
 */
package com.velvaren.syvazo.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money

class MenuResources {

    object Painters {

        @Composable
        fun arrowRight(): Painter = painterResource(id = R.drawable.menu_arrow_right)

        @Composable
        fun signedOutImage(): Painter = painterResource(id = R.drawable.menu_signed_out_image)
    }

    object Texts {

        @Composable
        fun arrowContentDescription(): String = stringResource(id = R.string.menu_arrow_content_description)

        @Composable
        fun signedInButton(): String = stringResource(id = R.string.menu_signed_in_button).uppercase()

        @Composable
        fun signedOutTitle(): String = stringResource(id = R.string.menu_signed_out_title)

        @Composable
        fun signedOutImageContentDescription(): String =
            stringResource(id = R.string.menu_signed_out_image_content_description)

        @Composable
        fun signedOutSubtitle(): String = stringResource(id = R.string.menu_signed_out_subtitle)
    }

    fun signedInLabel(): Label = Label.fromResource(
        R.string.menu_signed_in
    )

    /**
     * The amount goes in as a single format argument built from funds.toString(), so how it
     * appears depends entirely on Money's toString.
     */
    fun fundsLabel(
        funds: Money
    ): Label = Label.fromResource(
        R.string.menu_funds,
        funds.toString()
    )

    /**
     * Same resource as Texts.signedOutSubtitle, but as a Label that can be built outside
     * composition.
     */
    fun signedOutSubtitleLabel(): Label = Label.fromResource(
        R.string.menu_signed_out_subtitle
    )

    fun signedOutButtonLabel(): Label = Label.fromResource(
        R.string.menu_signed_out_button
    )
}
