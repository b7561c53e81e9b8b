/*
 * Two public builders, one per featured box kind, differ only in the isBeta flag they pass to one
 * private builder, which turns each product into a card through SingleProductStateFactory and
 * hands the loader on unchanged as onLoad.
 */
package com.velvaren.syvazo.ui.lists.featured

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.FeaturedBox
import com.velvaren.syvazo.domain.box.FeaturedBoxAlpha
import com.velvaren.syvazo.domain.box.FeaturedBoxBeta
import com.velvaren.syvazo.ui.lists.single.product.SingleProductBoxActions
import com.velvaren.syvazo.ui.lists.single.product.SingleProductStateFactory

/** Builds the state of a featured box of either kind: its products once loaded, which the loader asks for. */
class FeaturedStateFactory(
    private val productStateFactory: SingleProductStateFactory,
) {

    fun createAlphaState(
        actions: SingleProductBoxActions,
        box: FeaturedBoxAlpha,
        loader: () -> Unit,
        analyticsConfig: BannerAnalyticsConfig?,
    ) = createState(false, actions, box, loader, analyticsConfig)

    fun createBetaState(
        actions: SingleProductBoxActions,
        box: FeaturedBoxBeta,
        loader: () -> Unit,
        analyticsConfig: BannerAnalyticsConfig?,
    ) = createState(true, actions, box, loader, analyticsConfig)

    /**
     * products stays null while box.content or its product list is null; otherwise each product
     * keeps its index in the list, so tapping the third card reports position 2 along with
     * analyticsConfig. A null header gives an empty title.
     */
    private fun createState(
        isBeta: Boolean,
        actions: SingleProductBoxActions,
        box: FeaturedBox,
        loader: () -> Unit,
        analyticsConfig: BannerAnalyticsConfig?,
    ) = FeaturedUiState(
        isBeta = isBeta,
        title = Label.fromText(box.header.header.orEmpty()),
        products = box.content?.products?.mapIndexed { index, product ->
            productStateFactory.createItemState(product, index, actions, analyticsConfig)
        },
        onLoad = loader,
    )
}
