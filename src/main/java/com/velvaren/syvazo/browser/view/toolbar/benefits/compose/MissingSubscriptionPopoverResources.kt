/*
 * Exposes the popover's close icon and its spoken label as composable lookups, resolved from the
 * popover feature's resources during composition.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.feature.popover.R

internal object MissingSubscriptionPopoverResources {
    object Texts {
        /**
         * Composable because stringResource reads the current locale's configuration.
         */
        @Composable
        fun closeContentDescription(): String =
            stringResource(R.string.close_content_description)
    }

    object Painters {
        @Composable
        fun close(): Painter =
            painterResource(R.drawable.ic_close)
    }
}
