/*
 * Holds every text and flag the update screen renders. By default both flags are false, all
 * strings are empty and the header is an empty label.
 */
package com.velvaren.syvazo.feature.forceupdate.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class ForceUpdateUiState(
    val allowCloseForceUpdate: Boolean = false,
    val confirmCloseAppText: String = "",
    val header: Label = Label.empty(),
    val message: String = "",
    val openAppInStoreText: String = "",
    val showConfirmCloseApp: Boolean = false,
    val skipText: String = "",
    val title: String = ""
)
