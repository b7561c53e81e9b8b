/*
 * Immutable UI model for one intro page, holding the title, subtitle and image to show.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

@Immutable
data class AvailableFundsIntroScreenSettings(
    val title: Label,
    val subtitle: Label,
    val image: Image
)
