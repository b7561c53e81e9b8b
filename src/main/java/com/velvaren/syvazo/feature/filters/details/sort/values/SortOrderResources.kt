/*
 * Groups composable string lookups, which must be called from composition because stringResource
 * reads the current resources.
 */
package com.velvaren.syvazo.feature.filters.details.sort.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.feature.filters.R

object SortOrderResources {

    object Texts {
        @Composable
        fun sort(): String = stringResource(R.string.A)

        @Composable
        fun infoContentDescription(): String = stringResource(R.string.h)
    }
}
