/*
 * Wraps ButtonExpand's string and vector resources in composable accessors, so each one can only
 * be called during composition.
 */
package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.velvaren.syvazo.ui.compose.R

object ButtonExpandResources {

    object Texts {

        @Composable
        fun expand(): String = stringResource(R.string.button_expand_expand)

        @Composable
        fun collapse(): String = stringResource(R.string.button_expand_collapse)

        /**
         * Passes count as the format argument of button_expand_counter; ButtonExpand calls this
         * only for a non-null counter when not expanded.
         */
        @Composable
        fun counter(count: Int): String = stringResource(R.string.button_expand_counter, count)

    }

    object Icons {

        @Composable
        fun chevronDown(): ImageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down)

    }

}
