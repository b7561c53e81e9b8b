package com.velvaren.syvazo.ui.compose.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable with [onClick]; left as it is (no ripple, no tap target) when there is no click. */
fun Modifier.clickableIfNotNull(onClick: (() -> Unit)?): Modifier =
    if (onClick == null) this else clickable(onClick = onClick)
