/*
 * Groups the screen's drawable and color resources. Because painterResource and colorResource only
 * work inside a composition, each getter is @Composable.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.voting.R

class ContestDetailsResources {
    object Painters {
        val prizeIcon: Painter
            /**
             * A new lookup runs on every read, so this can only be read from composable code such
             * as ContestPrize.
             */
            @Composable get() = painterResource(R.drawable.k)
    }

    object Colors {
        val grayLight: Color
            @Composable get() = colorResource(R.color.i)
    }
}
