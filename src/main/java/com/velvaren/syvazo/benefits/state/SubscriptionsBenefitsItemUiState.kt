/*
 * Describes one benefit row: optional asset images, a title, a body and a drawable id that the UI
 * resolves.
 */
package com.velvaren.syvazo.benefits.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls

@Immutable
data class SubscriptionsBenefitsItemUiState(
    val asset: ImageUrls?,
    val title: Label,
    val body: Label,
    private val icon: Int,
) {
    /**
     * Can only be called in composition; the raw id stays private, so callers receive a Painter
     * instead.
     */
    @Composable
    fun icon(): Painter = painterResource(icon)
}
