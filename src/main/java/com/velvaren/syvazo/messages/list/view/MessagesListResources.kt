/*
 * Groups the messages list strings and images as composable getters, resolving each resource anew
 * on every read from composition.
 */
package com.velvaren.syvazo.messages.list.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.messages.R

object MessagesListResources {

    object Texts {

        val emptyStateTitle: String
            /**
             * ReadOnlyComposable fits because stringResource only reads the current configuration
             * and writes nothing to composition.
             */
            @Composable
            @ReadOnlyComposable
            get() = stringResource(R.string.d)

        val emptyStateSubtitle: String
            @Composable
            @ReadOnlyComposable
            get() = stringResource(R.string.c)

        val emptyStateNavigateBack: String
            @Composable
            @ReadOnlyComposable
            get() = stringResource(R.string.b)

    }

    object Painters {

        val arrowRight: Painter
            /**
             * No ReadOnlyComposable here, since painterResource is a full composable that
             * remembers its painter.
             */
            @Composable
            get() = painterResource(R.drawable.a)

        val emptyStateImage: Painter
            @Composable
            get() = painterResource(R.drawable.b)

    }

}
