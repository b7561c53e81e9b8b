/*
 * Supplies Compose previews with three slider box states: loaded, skeleton and error. Each one is
 * built by createBox, so all three share the same box id and header and differ only in their
 * content.
 */
package com.velvaren.syvazo.ui.compose.slider.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.slider.common.preview.sampleProducts
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxUiState

class SliderBoxPreview : PreviewParameterProvider<SliderBoxUiState> {

    /**
     * Built once when the provider is created, in the order loaded, skeleton, error; each element
     * is rendered as a separate preview.
     */
    override val values: Sequence<SliderBoxUiState> =
        sequenceOf(
            loadedBox(),
            skeletonBox(),
            errorBox(),
        )

    fun loadedBox(): SliderBoxUiState =
        createBox(loadedContent())

    /**
     * Uses the shared sample products with both flags set to true.
     */
    fun loadedContent(): SliderContentUiState.Loaded =
        SliderContentUiState.Loaded(
            products = sampleProducts(),
            allowAddToCart = true,
            hasShowAll = true,
        )

    fun skeletonBox(): SliderBoxUiState =
        createBox(SliderContentUiState.Skeleton)

    fun errorBox(): SliderBoxUiState =
        createBox(SliderContentUiState.Error)

    /**
     * Fixes boxId at 0 and turns the header's more action on for every preview.
     */
    fun createBox(content: SliderContentUiState): SliderBoxUiState =
        SliderBoxUiState(
            boxId = 0,
            header = BoxHeaderUiState(
                title = "Tytuł boxa",
                hasMoreAction = true
            ),
            content = content
        )
}
