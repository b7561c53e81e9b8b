/*
 * Supplies one drawable and four strings through composable lookups grouped into two nested
 * objects, Painters and Texts. Each lookup must run inside composition. The outer class itself
 * holds no members, so callers reach the lookups through the nested objects, not through an
 * instance.
 */
package com.velvaren.syvazo.feature.filters.details.choice.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.feature.filters.R

import org.koin.core.annotation.Factory

@Factory
internal class FilterChoiceResources {

    object Painters {
        @Composable
        fun noResultsIcon(): Painter = painterResource(R.drawable.b)
    }

    object Texts {
        @Composable
        fun noResultsPattern(query: String) = stringResource(R.string.v, query)

        @Composable
        fun noResultsFor() = stringResource(R.string.u)

        @Composable
        fun searchHint() = stringResource(R.string.f)

        @Composable
        fun searchIconContentDescription() = stringResource(R.string.e)
    }
}
