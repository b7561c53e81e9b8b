/*
 * Groups composable accessors for the close icon: Painters loads its drawable and Texts loads its
 * label, both read from resources during composition, so callers must be composables.
 */
package com.velvaren.syvazo.ui.compose.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.ui.compose.R

class IconResources {
    object Painters {
        @Composable
        fun closeIcon(): Painter = painterResource(R.drawable.ic_close)
    }

    object Texts {
        @Composable
        fun closeIconContentDescription(): String = stringResource(R.string.close_icon_content_description)
    }
}
