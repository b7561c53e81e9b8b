package com.velvaren.syvazo.welcome.whatsnew.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

/** The what's-new screen: the list of news items, one label each. */
@Immutable
data class WhatsNewUiState(
    val items: List<Label>,
)
