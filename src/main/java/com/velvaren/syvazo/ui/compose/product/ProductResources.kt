/*
 * Gives the product composables their drawables and strings by meaning rather than by resource id.
 * Each Painters and Texts accessor resolves its resource during composition through
 * painterResource or stringResource, so it must be called from a composable. The test-tag accessor
 * returns a fixed literal and can be called anywhere.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

internal class ProductResources {
    internal object Painters {
        @Composable
        fun addToCart(): Painter = painterResource(R.drawable.f)

        @Composable
        fun imagePlaceholder(): Painter = painterResource(R.drawable.A)

        @Composable
        fun info(): Painter = painterResource(R.drawable.g)

        @Composable
        fun starOff(): Painter = painterResource(R.drawable.l)

        @Composable
        fun starOn(): Painter = painterResource(R.drawable.m)
    }

    /**
     * Each composable accessor reads the resources of the current composition, so the returned
     * text follows its configuration, such as the locale.
     */
    internal object Texts {
        /** The test tag of a post-purchase product card. */
        fun productPostPurchaseTag(): String = "productPostPurchase"

        @Composable
        fun addToCart(): String = stringResource(R.string.i)

        @Composable
        fun addToCartContentDescription(): String = stringResource(R.string.j)

        @Composable
        fun infoContentDescription(): String = stringResource(R.string.a)

        @Composable
        fun openProduct(): String = stringResource(R.string.k)

        @Composable
        fun removeFromCartContentDescription(): String = stringResource(R.string.l)

        @Composable
        fun soldOut(): String = stringResource(R.string.p)

        @Composable
        fun sponsored(): String = stringResource(R.string.q)
    }
}
