/*
 * A single box holds at most one product, whose card comes from the same SingleProductStateFactory
 * that featured boxes use, always at position 0.
 */
package com.velvaren.syvazo.ui.lists.single

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.SingleBox
import com.velvaren.syvazo.ui.lists.single.product.SingleProductBoxActions
import com.velvaren.syvazo.ui.lists.single.product.SingleProductStateFactory

/** Builds the state of a single product box: its product once loaded, which the loader asks for. */
class SingleStateFactory(
    private val productStateFactory: SingleProductStateFactory,
) {

    /**
     * product stays null while box.content or its product is null; a null header gives an empty
     * title, and the loader is passed on unchanged.
     */
    fun createState(
        actions: SingleProductBoxActions,
        box: SingleBox,
        loader: () -> Unit,
        analyticsConfig: BannerAnalyticsConfig?,
    ) = SingleUiState(
        title = Label.fromText(box.header.header.orEmpty()),
        product = box.content?.product?.let { productStateFactory.createItemState(it, 0, actions, analyticsConfig) },
        onLoad = loader,
    )
}
