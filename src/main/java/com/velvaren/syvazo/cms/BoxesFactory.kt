/*
 * Turns each CMS box model into a recyclable list view entity by matching the box's concrete type
 * and handing it to the matching state factory held in BoxFactories. Builders pull what they need
 * from BoxParams: an action set, the content provider, analytics config, box position, page type,
 * selected product and ad screen. Boxes that load their own content get a deferred callback that
 * asks the provider to load that box by its runtime id. Several builders drop analytics config
 * marked as an onboarding entry before passing it on, while the rotator keeps it and substitutes a
 * default when it is null.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.domain.RuntimeId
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
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * Holds no mutable state of its own, so each call depends only on its arguments, the injected
 * factories and the search session tracker.
 */
class BoxesFactory(
    private val boxFactories: BoxFactories,
    private val searchSessionTracker: SearchSessionTracker
) {

    /**
     * The when has no else branch yet is used as an expression, so the compiler requires every Box
     * subtype to be matched; adding a new subtype fails compilation here until a branch is added.
     * The add-to-cart flag is read only for tab sliders.
     */
    fun createBoxEntity(
        allowBoxAddToCart: Boolean,
        box: Box,
        params: BoxParams
    ): RecyclableViewEntity = when (box) {
        is AdFooterBox -> createAdFooterBox(box, params)
        is ButtonBoxAlpha -> createButtonBoxAlpha(box, params)
        is VelvarenAdsBox -> createVelvarenAdsBox(box, params)
        is FeaturedBoxAlpha -> createFeaturedBoxAlpha(box, params)
        is FeaturedBoxBeta -> createFeaturedBoxBeta(box, params)
        is GridBox -> createGridBox(box, params)
        is PromoBox -> createPromoBox(box, params)
        is RotatorBox -> createRotatorBox(box, params)
        is ShortcutsBox -> createShortcutsBox(box, params)
        is SingleBox -> createSingleBox(box, params)
        is SliderBox -> createSliderBox(box, params)
        is TabsSliderBox -> createTabsSliderBox(allowBoxAddToCart, box, params)
        is TextBox -> createTextBox(box, params)
    }

    /**
     * The lambda captures the runtime id and provider and does nothing until invoked, so building
     * an entity never triggers a load by itself.
     */
    private fun createContentCallback(
        runtimeId: RuntimeId,
        contentProvider: BoxContentProvider
    ): () -> Unit = {
        contentProvider.loadBoxByRuntimeId(runtimeId)
    }

    /**
     * Button boxes get only their actions, with no loader or analytics config.
     */
    private fun createButtonBoxAlpha(
        box: ButtonBoxAlpha,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.buttonBoxStateFactory.createState(box, params.actions.buttonBoxActions)

    /**
     * Alpha and beta featured boxes share one factory and the same argument order, differing only
     * in the factory method called.
     */
    private fun createFeaturedBoxAlpha(
        box: FeaturedBoxAlpha,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.featuredStateFactory.createAlphaState(
            params.actions.productActions,
            box,
            createContentCallback(box.runtimeId, params.contentProvider),
            params.analyticsConfig.removeIfOnboardingEntry()
        )

    private fun createFeaturedBoxBeta(
        box: FeaturedBoxBeta,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.featuredStateFactory.createBetaState(
            params.actions.productActions,
            box,
            createContentCallback(box.runtimeId, params.contentProvider),
            params.analyticsConfig.removeIfOnboardingEntry()
        )

    /**
     * Grid uses its own grid action set rather than the product actions shared by featured and
     * single boxes.
     */
    private fun createGridBox(
        box: GridBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.gridStateFactory.createState(
            params.actions.gridActions,
            box,
            createContentCallback(box.runtimeId, params.contentProvider),
            params.analyticsConfig.removeIfOnboardingEntry()
        )

    /**
     * Unlike the other analytics users, the config is passed without the onboarding check, so an
     * onboarding-entry config reaches the rotator as is; only a null config is replaced by a
     * freshly created default.
     */
    private fun createRotatorBox(
        box: RotatorBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.rotatorStateFactory.createRotatorState(
            box,
            params.actions.bannerActions,
            params.analyticsConfig ?: BannerAnalyticsConfig.createDefault(),
            params.adScreen
        )

    private fun createTextBox(
        box: TextBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.textStateFactory.createState(box, params.actions.textBoxActions)

    /**
     * Built by the slider factory like a plain slider, with the same loader, config and position
     * handling but no internal search id.
     */
    private fun createVelvarenAdsBox(
        box: VelvarenAdsBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.sliderStateFactory.adsUiState(
            box = box,
            onLoadClick = createContentCallback(box.runtimeId, params.contentProvider),
            bannerConfig = params.analyticsConfig.removeIfOnboardingEntry(),
            actions = params.actions.sliderBoxActions,
            selectedProduct = params.selectedProduct,
            manualBoxPosition = params.boxPosition,
            hadoopPageType = params.hadoopPageType
        )

    private fun createPromoBox(
        box: PromoBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.promoBoxStateFactory.createState(box, params.actions.promoBoxActions)

    /**
     * Shortcuts get a loader but no analytics config.
     */
    private fun createShortcutsBox(
        box: ShortcutsBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.shortcutsStateFactory.createState(
            box,
            params.actions.shortcutsActions,
            createContentCallback(box.runtimeId, params.contentProvider)
        )

    /**
     * The search id comes from the selected product's query; with no selected product,
     * getSessionId is called with null.
     */
    private fun createSliderBox(
        box: SliderBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.sliderStateFactory.sliderUiState(
            box = box,
            onLoadClick = createContentCallback(box.runtimeId, params.contentProvider),
            bannerConfig = params.analyticsConfig.removeIfOnboardingEntry(),
            actions = params.actions.sliderBoxActions,
            selectedProduct = params.selectedProduct,
            internalSearchId = searchSessionTracker.getSessionId(
                params.selectedProduct?.searchQuery
            ),
            manualBoxPosition = params.boxPosition,
            hadoopPageType = params.hadoopPageType
        )

    /**
     * Receives the content provider itself alongside the loader callback built from it.
     */
    private fun createTabsSliderBox(
        allowBoxAddToCart: Boolean,
        box: TabsSliderBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.tabsSliderStateFactory.createUiState(
            actions = params.actions.tabsSliderBoxActions,
            allowAddToCart = allowBoxAddToCart,
            box = box,
            loader = createContentCallback(box.runtimeId, params.contentProvider),
            selectedProduct = params.selectedProduct,
            searchId = searchSessionTracker.getSessionId(
                params.selectedProduct?.searchQuery
            ),
            config = params.analyticsConfig.removeIfOnboardingEntry(),
            provider = params.contentProvider,
            boxPosition = params.boxPosition,
            hadoopPageType = params.hadoopPageType
        )

    private fun createSingleBox(
        box: SingleBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.singleStateFactory.createState(
            params.actions.productActions,
            box,
            createContentCallback(box.runtimeId, params.contentProvider),
            params.analyticsConfig.removeIfOnboardingEntry()
        )

    /**
     * Ad footers use the ad screen from params and no actions.
     */
    private fun createAdFooterBox(
        box: AdFooterBox,
        params: BoxParams
    ): RecyclableViewEntity =
        boxFactories.adFooterStateFactory.createState(box, params.adScreen)

    /**
     * For example, a config with isOnboardingEntry true becomes null, one with false comes back
     * unchanged, and a null receiver stays null.
     */
    private fun BannerAnalyticsConfig?.removeIfOnboardingEntry(): BannerAnalyticsConfig? {
        return if (this?.isOnboardingEntry == true) null else this
    }
}
