/*
 * Groups composable lookups for the category screen's strings and drawables. Each function must
 * run during composition, because stringResource and painterResource are composable.
 */
package com.velvaren.syvazo.feature.filters.details.category.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.feature.filters.R
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each injection, although the lookups sit in nested objects that
 * need no instance.
 */
@Factory
internal class FilterCategoryResources {
    internal object Texts {
        @Composable
        fun errorIconContentDescription(): String = stringResource(R.string.a)

        @Composable
        fun placeholderText(): String = stringResource(R.string.r)

        @Composable
        fun placeholderButtonText(): String = stringResource(R.string.c)
    }

    internal object Painters {
        @Composable
        fun errorIcon(): Painter = painterResource(R.drawable.c)

        @Composable
        fun arrowRight(): Painter = painterResource(R.drawable.a)
    }
}
