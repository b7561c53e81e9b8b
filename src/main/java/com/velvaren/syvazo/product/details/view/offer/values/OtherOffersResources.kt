/*
 * Groups composable lookups of the other-offers section's medal drawable and show-more and
 * show-less strings. Callers must invoke them inside a composition, because painterResource and
 * stringResource read resources from the current composition.
 */
package com.velvaren.syvazo.product.details.view.offer.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.product.R

internal
object OtherOffersResources {
    object Painters {
        @Composable
        fun medal(): Painter = painterResource(id = R.drawable.ic_medal)
    }

    object Texts {
        @Composable
        fun showLess() = stringResource(id = R.string.show_less)

        @Composable
        fun showMore() = stringResource(id = R.string.show_more)

    }
}
