/*
 * Builds the list of view entities for a CMS box page and keeps that list up to date.
 * loadWithBoxesList creates a ViewEntitiesSource from the boxes and links its LiveData into the
 * public entities mediator. If cart updates are enabled, it also links the main cart.
 * loadBoxByRuntimeId finds a box in that source and sends it to a content loader chosen by the
 * box's type. refreshBox puts one box back into the source. The source field and the cart flag are
 * the state that these later calls read.
 */
package com.velvaren.syvazo.cms.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.asLiveData

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.BoxesFactory
import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.usecase.LoadContentForGrid
import com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts
import com.velvaren.syvazo.cms.usecase.slider.LoadContentForSlider
import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.RuntimeId
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.AdFooterBox
import com.velvaren.syvazo.domain.box.Box
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.ButtonBoxAlpha
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.FeaturedBox
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.domain.box.ShortcutsBox
import com.velvaren.syvazo.domain.box.SingleBox
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.TextBox
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * Turns a BoxesList into view entities, loads each box's content when it is shown, and reapplies
 * cart state. loadWithBoxesList must run before loadBoxByRuntimeId or refreshBox, because source is lateinit.
 */
@StabilityInferred(parameters = 1)
class BoxViewEntitiesProvider(
    private val cartStateHolder: CartStateHolder,
    private val autoDisposer: AutoDisposer,
    private val errorAnalytics: ErrorAnalytics,
    private val boxesFactory: BoxesFactory,
    private val ixleraRecommendations: GetIxleraRecommendations,
    private val gridContentLoader: LoadContentForGrid,
    private val shortcutsContentLoader: LoadContentForShortcuts,
    private val sliderContentLoader: LoadContentForSlider,
    private val productCategoryId: ProductCategoryId?,
    private val boxesContentRepository: BoxesContentRepository,
    private val tabsSliderCoordinator: TabsSliderCoordinator,
    private val updateBoxContentInCart: UpdateBoxContentInCart
) : BoxContentProvider {

    /**
     * Starts as an empty list, so observers get a value before any boxes exist. After loading, it
     * mirrors the source's LiveData.
     */
    val entities = VelvarenMediatorLiveData<List<RecyclableViewEntity>>().apply {
        value = emptyList()
    }

    /**
     * Stays false until loadWithBoxesList runs. refreshBox reads it to decide whether to reapply cart
     * state.
     */
    private var allowUpdateBoxContentInCart = false
    /**
     * Set again on each loadWithBoxesList call, and the load methods below read whichever source
     * is current.
     */
    private lateinit var source: ViewEntitiesSource

    fun loadWithBoxesList(
        boxes: BoxesList,
        bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
        actions: BoxActions,
        adScreen: AdScreen? = null,
        allowUpdateBoxContentInCart: Boolean = true,
        hadoopPageType: BoxPageType
    ) {
        // The source gets this provider and the same cart flag that is also stored in the field
        // below.
        source = ViewEntitiesSource(
            allowBoxAddToCart = allowUpdateBoxContentInCart,
            bannerAnalyticsConfig = bannerAnalyticsConfig,
            provider = this,
            boxes = boxes,
            actions = actions,
            boxesFactory = boxesFactory,
            disposer = autoDisposer,
            getRecommendations = ixleraRecommendations,
            adScreen = adScreen,
            hadoopPageType = hadoopPageType
        )
        this.allowUpdateBoxContentInCart = allowUpdateBoxContentInCart

        // Copies the source's current value at once. Later values reach entities through the
        // mediator link set up next.
        entities.value = source.liveData.value
        source.liveData.addSourceTo(entities) {
            entities.value = it
        }

        // Refresh the cart state shown in the entities whenever the cart changes
        if (allowUpdateBoxContentInCart) {
            // Each emission of the main cart flow, turned into LiveData, rewrites every entity
            // through updateBoxContentInCart. As with any MediatorLiveData, the cart is only
            // collected while entities has active observers.
            entities.addSource(cartStateHolder.observeMainCart().asLiveData()) {
                source.updateAllEntities { resources -> updateBoxContentInCart(resources) }
            }
        }
    }

    /**
     * Resolves the runtime id against the current source. An unknown id is logged to error
     * analytics and the call returns without loading anything.
     */
    override fun loadBoxByRuntimeId(boxRuntimeId: RuntimeId) {
        val box = source.findBox(boxRuntimeId)
        if (box == null) {
            errorAnalytics.logError(ViewEntitiesSource.boxNotFoundException(boxRuntimeId))
            return
        }
        // Each content-bearing type goes to its own loader. ButtonBoxAlpha, PromoBox, RotatorBox,
        // TextBox and AdFooterBox need no extra loading here.
        when (box) {
            is SingleBox -> loadSingleBox(box)
            is SliderBox -> loadSliderBox(box)
            is FeaturedBox -> loadFeaturedBox(box)
            is VelvarenAdsBox -> loadVelvarenAdsBox(box)
            is GridBox -> loadGridBox(box)
            is ShortcutsBox -> loadShortcutsBox(box)
            is TabsSliderBox -> loadTabsSliderBox(box)
            is ButtonBoxAlpha,
            is PromoBox,
            is RotatorBox,
            is TextBox,
            is AdFooterBox -> Unit
        }
    }

    /**
     * Puts the given box into the source first. If cart updates were enabled at load time, it then
     * reapplies cart state to all entities, so the replaced entity also shows current cart
     * content.
     */
    override fun refreshBox(box: Box) {
        source.putEntity(box)

        if (allowUpdateBoxContentInCart) {
            source.updateAllEntities { resources -> updateBoxContentInCart(resources) }
        }
    }

    private fun loadGridBox(box: GridBox) {
        // Grid and shortcuts loaders receive the auto disposer along with the source, while the
        // slider loader receives only the source.
        gridContentLoader.loadContent(box, source, autoDisposer)
    }

    private fun loadVelvarenAdsBox(box: VelvarenAdsBox) {
        // Ad content is chosen by this provider's productCategoryId rather than by the box id, and
        // the first repository argument is passed as null.
        source.subscribeAdsBox(
            boxContent = boxesContentRepository.loadProductCategoryContent(null, productCategoryId = productCategoryId),
            velvarenAdsBox = box
        )
    }

    private fun loadSingleBox(box: SingleBox) {
        // Single and featured boxes fetch content from the repository by box id and hand the
        // resulting stream to the source to subscribe.
        source.subscribeSingleBox(boxesContentRepository.loadBoxItems(box.id), box)
    }

    private fun loadSliderBox(box: SliderBox) {
        sliderContentLoader.load(box, source)
    }

    private fun loadFeaturedBox(box: FeaturedBox) {
        source.subscribeFeaturedBox(
            boxContent = boxesContentRepository.loadBoxContent(boxId = box.id),
            featuredBox = box,
        )
    }

    private fun loadShortcutsBox(box: ShortcutsBox) {
        shortcutsContentLoader.loadContent(box = box, source = source, disposer = autoDisposer)
    }

    private fun loadTabsSliderBox(box: TabsSliderBox) {
        // The coordinator receives this provider rather than the source, and no params are passed.
        tabsSliderCoordinator.loadBox(
            box = box,
            provider = this,
            params = null,
        )
    }
}
