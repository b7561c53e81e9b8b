/*
 * Loads and exposes the content boxes of a product page. loadBoxes has to run first: it creates
 * the ViewEntitiesSource that every other method relies on, mirrors that source's list into
 * viewEntities, and makes every main cart change reapply cart state to all entities.
 * loadBoxByRuntimeId then looks a box up in the source and dispatches it by type to a loader that
 * fetches content for the product and merchant held in args. Results reach the source either
 * directly through a subscribe call or through a use case or coordinator that receives the source
 * or this provider.
 */
package com.velvaren.syvazo.product.state.box

import androidx.lifecycle.asLiveData

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.BoxesFactory
import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.usecase.LoadContentForShortcuts
import com.velvaren.syvazo.cms.usecase.slider.LoadProductContentForSlider
import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.ViewEntitiesSource
import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.RuntimeId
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
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.UpdateBoxContentInCart
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams

import org.koin.core.annotation.Factory

@Factory
class ProductBoxProvider(
    private val args: ProductArgs,
    private val boxesFactory: BoxesFactory,
    private val cart: CartStateHolder,
    private val disposer: AutoDisposer,
    private val errorAnalytics: ErrorAnalytics,
    private val getRecommendations: GetIxleraRecommendations,
    private val loadContentForSlider: LoadProductContentForSlider,
    private val repository: BoxesContentRepository,
    private val loadContentForShortcuts: LoadContentForShortcuts,
    private val tabsSliderCoordinator: TabsSliderCoordinator,
    private val updateBoxContentInCart: UpdateBoxContentInCart
) : BoxContentProvider {

    /**
     * Set only in loadBoxes; touching it earlier, for example through loadBoxByRuntimeId or
     * refreshBox, throws UninitializedPropertyAccessException.
     */
    lateinit var viewEntitiesSource: ViewEntitiesSource

    /**
     * Starts as an empty list so observers get a non-null value even before loadBoxes runs.
     */
    val viewEntities = VelvarenMediatorLiveData<List<RecyclableViewEntity>>().apply {
        value = emptyList()
    }

    /**
     * Unlike the featured and single boxes, ads content is requested by product id alone, with
     * null as the second argument and neither box id nor merchant id.
     */
    private fun loadVelvarenAdsBox(box: VelvarenAdsBox) {
        viewEntitiesSource.subscribeAdsBox(
            repository.loadProductCategoryContent(args.productId, null),
            box
        )
    }

    private fun loadFeaturedBox(box: FeaturedBox) {
        viewEntitiesSource.subscribeFeaturedBox(
            repository.loadMerchantBoxProduct(args.productId, box.id, args.merchantId),
            box
        )
    }

    private fun loadSingleBox(box: SingleBox) {
        viewEntitiesSource.subscribeSingleBox(
            repository.loadBoxProductOffer(args.productId, box.id, args.merchantId),
            box
        )
    }

    /**
     * The source goes into the params, so the slider use case itself delivers its results into it.
     */
    private fun loadSliderBox(box: SliderBox) {
        val params = LoadProductContentForSlider.Params(
            productId = args.productId,
            merchantId = args.merchantId,
            box = box,
            source = viewEntitiesSource
        )
        loadContentForSlider.load(params)
    }

    /**
     * The coordinator gets this provider instead of the source, along with the product and
     * merchant ids wrapped in ProductParams.
     */
    private fun loadTabsSliderBox(box: TabsSliderBox) {
        tabsSliderCoordinator.loadBox(
            box = box,
            provider = this,
            params = ProductParams(args.productId, args.merchantId)
        )
    }

    private fun loadShortcutsBox(box: ShortcutsBox) {
        // The shortcuts loader shares this provider's disposer as well as the source.
        loadContentForShortcuts.loadContent(box, viewEntitiesSource, disposer)
    }

    /**
     * Every branch of the when yields Unit, so the elvis below fires only when findBox returns
     * null; an unknown id is then logged to error analytics instead of throwing.
     */
    override fun loadBoxByRuntimeId(boxRuntimeId: RuntimeId) {
        viewEntitiesSource.findBox(boxRuntimeId)?.let { box ->
            when (box) {
                is SingleBox -> loadSingleBox(box)
                is VelvarenAdsBox -> loadVelvarenAdsBox(box)
                is FeaturedBox -> loadFeaturedBox(box)
                is SliderBox -> loadSliderBox(box)
                is ShortcutsBox -> loadShortcutsBox(box)
                is TabsSliderBox -> loadTabsSliderBox(box)
                is ButtonBoxAlpha,
                is GridBox,
                is PromoBox,
                is RotatorBox,
                is TextBox,
                is AdFooterBox -> {
                    // Nothing to load for these boxes
                }
            }
        } ?: errorAnalytics.logError(ViewEntitiesSource.boxNotFoundException(boxRuntimeId))
    }


    override fun refreshBox(box: Box) {
        // The box is handed back to the source with putEntity, with no fetching here.
        viewEntitiesSource.putEntity(box)
    }

    /**
     * Each call builds a fresh source, replacing the previous one, and adds one more cart source
     * to viewEntities.
     */
    fun loadBoxes(boxes: BoxesList, actions: BoxActions, hadoopPageType: BoxPageType) {
        viewEntitiesSource = ViewEntitiesSource(
            provider = this,
            boxes = boxes,
            actions = actions,
            boxesFactory = boxesFactory,
            disposer = disposer,
            getRecommendations = getRecommendations,
            selectedProduct = args.selectedProduct,
            hadoopPageType = hadoopPageType
        )
        // Seeds viewEntities synchronously with the source's current list, and the link set up
        // next carries its later lists across.
        viewEntities.value = viewEntitiesSource.liveData.value
        viewEntitiesSource.liveData.addSourceTo(viewEntities) {
            viewEntities.value = it
        }

        // The cart flow is collected only while viewEntities has active observers; each emission
        // reapplies UpdateBoxContentInCart to every entity of whichever source is current, and the
        // emitted cart value itself is not used here.
        viewEntities.addSource(cart.observeMainCart().asLiveData()) {
            viewEntitiesSource.updateAllEntities(updateBoxContentInCart::invoke)
        }
    }
}
