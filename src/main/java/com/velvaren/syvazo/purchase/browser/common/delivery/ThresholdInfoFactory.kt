/*
 * Turns delivery threshold data into a progress bar state with a label and an optional ribbon, or
 * into a free-delivery list item that wraps that state.
 */
package com.velvaren.syvazo.purchase.browser.common.delivery

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.purchase.browser.list.view.adapter.FreeDeliveryInfoItem
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBarUiState
import org.koin.core.annotation.Factory

@Factory
class ThresholdInfoFactory(
    private val ribbonFactory: RibbonFactory
) {

    /**
     * A null model yields no item.
     */
    fun createInfoItem(model: ThresholdInfo?): FreeDeliveryInfoItem? {
        return model
            ?.let { thresholdInfo ->
                FreeDeliveryInfoItem(createProgressState(thresholdInfo))
            }
    }

    fun createProgressState(model: ThresholdInfo): ThresholdProgressBarUiState {
        val progress = calculateProgress(model)
        val label = model.description.toLabel()
        // Without a ribbon in the model, the state gets null.
        val ribbonUiState = model.ribbon?.let(ribbonFactory::fromDomain)
        return ThresholdProgressBarUiState(progress, label, ribbonUiState)
    }

    /**
     * Progress is the share of the threshold already reached: threshold 50 and missing 20 give (50
     * - 20) / 50 = 0.6. The result isn't clamped, so a missing amount above the threshold gives a
     * negative value.
     */
    private fun calculateProgress(model: ThresholdInfo): Float {
        val thresholdAmount = model.thresholdValue.toFloat()
        val missingAmount = model.missingValue.toFloat()
        // A zero threshold counts as already reached.
        if (thresholdAmount == 0f) return 1f
        return (thresholdAmount - missingAmount) / thresholdAmount
    }

    companion object
}
