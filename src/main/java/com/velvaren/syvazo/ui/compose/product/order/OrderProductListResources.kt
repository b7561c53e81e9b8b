/*
 * Exposes the order product list's expand text as a composable accessor, since stringResource
 * reads resources during composition.
 */
package com.velvaren.syvazo.ui.compose.product.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.ui.compose.R

internal object OrderProductListResources {

    object Texts {
        @Composable
        fun expand() = stringResource(R.string.H)
    }
}
