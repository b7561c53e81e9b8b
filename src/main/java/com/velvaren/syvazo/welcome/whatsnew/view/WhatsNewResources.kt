/*
 * Gathers the accessors for the 'What's new' screen's strings and bullet icon in one place. Each
 * one must be called from a Composable, because it reads stringResource or painterResource.
 */
package com.velvaren.syvazo.welcome.whatsnew.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.welcome.R

internal object WhatsNewResources {
    object Texts {
        @Composable fun title() = stringResource(R.string.whats_new_title)
        @Composable fun description() = stringResource(R.string.whats_new_description)
        @Composable fun closeButton() = stringResource(R.string.whats_new_close_button)
    }

    object Painters {
        @Composable fun bulletIcon(): Painter = painterResource(R.drawable.whats_new_bullet_icon)
    }
}
