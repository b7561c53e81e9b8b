/*
 * Gathers the favourites screen's text and image lookups behind named composable functions, so
 * they must be called during composition. Each one resolves a resource ID through Compose.
 */
package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.purchase.R

internal class FavouriteListsResource {
    internal object Texts {
        @Composable
        fun headerTitle(): String = stringResource(R.string.L)
        @Composable
        fun headerSubtitle(count: Int): String = pluralStringResource(R.plurals.c, count, count)

        @Composable
        fun emptyStateTitle(): String = stringResource(R.string.K)
        @Composable
        fun loadingError(): String = stringResource(R.string.m1)

        @Composable
        fun retry(): String = stringResource(com.velvaren.syvazo.common.R.string.G)
    }

    internal object Painters {
        @Composable
        fun emptyImage(): Painter = painterResource(R.drawable.b)
        @Composable
        fun errorInfoIcon(): Painter = painterResource(com.velvaren.syvazo.ui.R.drawable.x)
    }
}
