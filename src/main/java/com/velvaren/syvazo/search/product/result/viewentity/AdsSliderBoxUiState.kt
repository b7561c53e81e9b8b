/*
 * Pairs a brand slider's display state with its callbacks as one recyclable list entry; @Stable
 * lets Compose treat instances as stable when deciding whether to skip recomposition.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.ui.compose.brandslider.actions.BrandSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderBoxUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

@Stable
data class AdsSliderBoxUiState(
    val box: BrandSliderBoxUiState,
    val callbacks: BrandSliderBoxCallbacks
) : RecyclableViewEntity
