/*
 * Wraps Compose string and drawable lookups in named composable functions, grouped into text and
 * painter objects, so callers use descriptive names instead of resource identifiers.
 */
package com.velvaren.syvazo.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Centralized collection of UI resources.
 */
object UiComposeResources {

    /**
     * String resources.
     */
    object Texts {

        /**
         * Must run inside composition, because stringResource reads the current context's
         * resources.
         */
        @Composable
        fun arrowMoreContentDescription() = stringResource(R.string.g)

        @Composable
        fun arrowContentDescription() = stringResource(R.string.h)

        @Composable
        fun infoContentDescription() = stringResource(R.string.A)
    }

    /**
     * Drawable resources.
     */
    object Painters {

        /**
         * painterResource also runs only inside composition and returns a Painter for the
         * drawable.
         */
        @Composable
        fun arrowRight() = painterResource(R.drawable.b)

        @Composable
        fun arrowUp() = painterResource(R.drawable.v)

        @Composable
        fun arrowDown() = painterResource(R.drawable.u)

        @Composable
        fun info() = painterResource(R.drawable.y)
    }
}
