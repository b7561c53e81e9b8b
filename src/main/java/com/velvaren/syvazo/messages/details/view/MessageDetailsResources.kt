/*
 * Holds the message details screen's localized texts; the lookup must be composable because
 * stringResource reads resources from the current composition.
 */
package com.velvaren.syvazo.messages.details.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.messages.R

internal class MessageDetailsResources {
    object Texts {
        @Composable
        fun openDestination(): String {
            return stringResource(R.string.message_details_open_destination)
        }
    }
}
