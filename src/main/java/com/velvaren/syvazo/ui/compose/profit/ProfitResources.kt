/*
 * Groups the arrow drawable and its content description behind composable accessors, so they can
 * be read only during composition.
 */
package com.velvaren.syvazo.ui.compose.profit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

object ProfitResources {

    object Painters {
        @Composable
        fun arrowRight(): Painter = painterResource(id = R.drawable.arrow_right)
    }

    object Texts {
        @Composable
        fun openContentDescription(): String = stringResource(R.string.open_content_description)
    }
}
