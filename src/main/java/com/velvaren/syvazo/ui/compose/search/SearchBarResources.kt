/*
 * Maps the search bar icons and their content descriptions to drawable and string resources. Each
 * accessor is composable because painterResource and stringResource read the current composition.
 */
package com.velvaren.syvazo.ui.compose.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

object SearchBarResources {
    /**
     * Painters and Texts are internal to the module, while the outer object is public.
     */
    internal object Painters {
        @Composable
        fun searchIcon(): Painter = painterResource(R.drawable.j)

        @Composable
        fun searchQueryClearIcon(): Painter = painterResource(R.drawable.e)
    }

    internal object Texts {
        @Composable
        fun searchIconContentDescription(): String = stringResource(R.string.o)

        @Composable
        fun searchQueryClearIconContentDescription(): String = stringResource(R.string.d)
    }
}
