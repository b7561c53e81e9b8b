package com.velvaren.syvazo.ui.compose.placeholder

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

/** A screen's stand-in when it has nothing to show: a picture, a title, a text and a retry button. */
@Immutable
data class PlaceholderUiState(
    @DrawableRes val imageRes: Int? = null,
    val title: String,
    val description: Label,
    val buttonTitle: String? = null,
)
