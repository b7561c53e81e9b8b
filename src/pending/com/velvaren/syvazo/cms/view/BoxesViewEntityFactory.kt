/*
 * Turns a CMS box into a recyclable list entry by picking a builder from the box's concrete type.
 * Boxes whose content arrives later get a loader lambda that asks the shared BoxContentProvider to
 * load by runtime id. Promo, ad footer, text and button boxes are built at once from the box
 * alone. Most loaded types receive the page analytics config only after filterAnalyticsConfig has
 * dropped an ignored one. The optional selected product and ad screen reach only the builders that
 * take them.
 */
package com.velvaren.syvazo.cms.view

import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.viewmodel.BoxContentProvider
import com.velvaren.syvazo.domain.RuntimeId
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.AdFooterBox
import com.velvaren.syvazo.domain.box.Box
import com.velvaren.syvazo.domain.box.ButtonBoxAlpha
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.FeaturedBoxAlpha
import com.velvaren.syvazo.domain.box.FeaturedBoxBeta
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.domain.box.ShortcutsBox
import com.velvaren.syvazo.domain.box.SingleBox
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.featured.FeaturedStateFactory
import com.velvaren.syvazo.ui.lists.grid.GridStateFactory
import com.velvaren.syvazo.ui.lists.rotator.factory.RotatorStateFactory
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsStateFactory
import com.velvaren.syvazo.ui.lists.single.SingleStateFactory

/**
 * Maps each CMS box to the view entity built by the factory for its type.
 */
class BoxesViewEntityFactory(
    private val featuredFactory: FeaturedStateFactory,
    gridFactory: GridStateFactory,
    loadableFactory: AsyncViewEntityFactory,
    rotatorFactory: RotatorStateFactory,
    shortcutsFactory: ShortcutsStateFactory,
    simpleFactory: SyncViewEntityFactory,
    singleFactory: SingleStateFactory,
) {

    /**
     * Constructor parameters are kept under these field names: loaded boxes go through
     * asyncFactory (the loadableFactory argument) and boxes built at once go through syncFactory
     * (the simpleFactory argument).
     */
    private val gridFactory = gridFactory
    private val asyncFactory = loadableFactory
    private val rotatorFactory = rotatorFactory
    private val shortcutsFactory = shortcutsFactory
    private val syncFactory = simpleFactory
    private val singleFactory = singleFactory

    /**
     * Rotator boxes get the page config unfiltered, with BannerAnalyticsConfig.createDefault()
     * used when it is null, so even a config with isIgnored set reaches them. Grid, slider,
     * single, featured and ads boxes get the filtered config, which may be null, and shortcuts get
     * no config at all. SliderBox and VelvarenAdsBox take the same createSliderState call with
     * identical arguments. Each branch pulls its own action set from the caller's actions object,
     * and bannerBoxActions is shared by single boxes and both featured kinds.
     */
    fun createBoxEntity(
        box: Box,
        actions: BoxActions,
        boxContentProvider: BoxContentProvider,
        pageAnalyticsConfig: BannerAnalyticsConfig?,
        selectedProduct: SelectedProduct?,
        adScreen: AdScreen?,
    ): RecyclableViewEntity {
        // This when is used as a value with no else branch, so a new Box subtype will not compile
        // until it gets a branch here.
        return when (box) {
            is RotatorBox -> rotatorFactory.createRotator(box, actions.rotatorActions, pageAnalyticsConfig ?: BannerAnalyticsConfig.createDefault(), adScreen)
            is GridBox -> gridFactory.createGrid(actions.gridActions, box, createContentLoader(box.runtimeId, boxContentProvider), filterAnalyticsConfig(pageAnalyticsConfig))

            is SliderBox -> asyncFactory.createSliderState(
                box = box,
                loader = createContentLoader(box.runtimeId, boxContentProvider),
                boxAnalyticsConfig = filterAnalyticsConfig(pageAnalyticsConfig),
                selectedProduct = selectedProduct,
                actions = actions.sliderActions,
            )

            is ShortcutsBox -> shortcutsFactory.createShortcuts(box, actions.shortcutsActions, createContentLoader(box.runtimeId, boxContentProvider))
            is SingleBox -> singleFactory.createSingle(actions.bannerBoxActions, box, createContentLoader(box.runtimeId, boxContentProvider), filterAnalyticsConfig(pageAnalyticsConfig))

            is FeaturedBoxAlpha -> featuredFactory.createFeaturedAlpha(actions.bannerBoxActions, box, createContentLoader(box.runtimeId, boxContentProvider), filterAnalyticsConfig(pageAnalyticsConfig))
            is FeaturedBoxBeta -> featuredFactory.createFeaturedBeta(actions.bannerBoxActions, box, createContentLoader(box.runtimeId, boxContentProvider), filterAnalyticsConfig(pageAnalyticsConfig))
            is VelvarenAdsBox -> asyncFactory.createSliderState(
                box = box,
                loader = createContentLoader(box.runtimeId, boxContentProvider),
                boxAnalyticsConfig = filterAnalyticsConfig(pageAnalyticsConfig),
                selectedProduct = selectedProduct,
                actions = actions.sliderActions,
            )

            is PromoBox -> syncFactory.buildPromo(box)
            is AdFooterBox -> syncFactory.buildAdFooter(box, adScreen)
            is TextBox -> syncFactory.buildText(box)
            is ButtonBoxAlpha -> syncFactory.buildButton(box)
        }
    }

    /**
     * Defers loading until the returned lambda runs. Each invocation asks the provider to load
     * content for the captured id again.
     */
    fun createContentLoader(
        id: RuntimeId,
        boxContentProvider: BoxContentProvider,
    ): () -> Unit {
        // Building this lambda only captures the id and provider; nothing is loaded until a holder
        // of the returned function calls it, and it may be called any number of times.
        return {
            // Because the expected type is () -> Unit, whatever loadBoxByRuntimeId returns is
            // discarded, and invoking the lambda yields Unit.
            boxContentProvider.loadBoxByRuntimeId(id)
        }
    }

    /**
     * Returns null for a config flagged to be ignored, otherwise the config itself.
     */
    fun filterAnalyticsConfig(config: BannerAnalyticsConfig?) = if (config?.isIgnored == true) null else config
}
