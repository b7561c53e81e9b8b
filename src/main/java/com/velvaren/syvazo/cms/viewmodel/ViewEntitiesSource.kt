/*
 * Keeps one view entity per box, keyed by runtime id, and publishes the current list through
 * liveData after every change. Entities are built for all boxes up front. Each subscribe method
 * then waits on the main thread for one box's content, stores it on the box and rebuilds that
 * entity, or drops the entity if loading fails. loadIxleraBox first fetches recommendations and
 * turns them into slider content before following the same path. All subscriptions are bound to
 * the disposer.
 */
package com.velvaren.syvazo.cms.viewmodel

import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.BoxParams
import com.velvaren.syvazo.cms.BoxesFactory
import com.velvaren.syvazo.cms.usecase.slider.tab.GetIxleraRecommendations
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.RuntimeId
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.Box
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.VelvarenAdsBox
import com.velvaren.syvazo.domain.box.VelvarenAdsBoxContent
import com.velvaren.syvazo.domain.box.FeaturedBox
import com.velvaren.syvazo.domain.box.FeaturedBoxContent
import com.velvaren.syvazo.domain.box.SingleBox
import com.velvaren.syvazo.domain.box.SingleBoxContent
import com.velvaren.syvazo.domain.box.SliderBox
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.uber.autodispose.autoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ViewEntitiesSource(
    val allowBoxAddToCart: Boolean = true,
    private val bannerAnalyticsConfig: BannerAnalyticsConfig? = null,
    private val provider: BoxContentProvider,
    private val boxes: BoxesList,
    private val actions: BoxActions,
    private val boxesFactory: BoxesFactory,
    private val disposer: AutoDisposer,
    private val getRecommendations: GetIxleraRecommendations,
    private val selectedProduct: SelectedProduct? = null,
    private val adScreen: AdScreen? = null,
    private val hadoopPageType: BoxPageType
) {

    companion object {
        /**
         * Only builds the exception; nothing here throws it, so callers decide when it applies.
         */
        fun boxNotFoundException(id: RuntimeId) = IllegalArgumentException("Box not found for runtimeId: $id")
    }

    // Position of each box when ordered by its sort id
    private val boxIndexes = boxes
        .sortedBy { it.sortId }
        .mapIndexed { index, box -> box.runtimeId to index }
        .toMap()

    /**
     * mutableMapOf keeps insertion order, so the published list follows the iteration order of
     * boxes rather than sortId. Replacing a value keeps its slot; a key that was removed and put
     * back goes to the end.
     */
    private var entities: MutableMap<RuntimeId, RecyclableViewEntity> = boxes
        .associateTo(mutableMapOf()) { box ->
            box.runtimeId to createEntity(box)
        }

    /**
     * The first value holds entities built before any content has loaded.
     */
    val liveData: VelvarenLiveData<List<RecyclableViewEntity>> = VelvarenLiveData<List<RecyclableViewEntity>>()
        .apply { value = entities.values.toList() }

    /**
     * observeOn(main) keeps every change to entities and liveData on the main thread. On error the
     * box's entity is removed, so a box that fails to load leaves the list.
     */
    fun subscribeFeaturedBox(boxContent: Single<FeaturedBoxContent>, featuredBox: FeaturedBox): Disposable = boxContent
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(disposer)
        .subscribe(
            { updateFeaturedBox(featuredBox, it) },
            { removeEntity(featuredBox) }
        )

    fun subscribeSingleBox(boxContent: Single<SingleBoxContent>, singleBox: SingleBox): Disposable = boxContent
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(disposer)
        .subscribe(
            { updateSingleBox(singleBox, it) },
            { removeEntity(singleBox) }
        )

    fun subscribeSliderBox(boxContent: Single<SliderContent>, sliderBox: SliderBox): Disposable = boxContent
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(disposer)
        .subscribe(
            { updateSliderBox(sliderBox, it) },
            { removeEntity(sliderBox) }
        )

    fun subscribeAdsBox(boxContent: Single<VelvarenAdsBoxContent>, velvarenAdsBox: VelvarenAdsBox): Disposable = boxContent
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(disposer)
        .subscribe(
            { updateAdsBox(velvarenAdsBox, it) },
            { removeEntity(velvarenAdsBox) }
        )

    fun findBox(boxRuntimeId: RuntimeId): Box? = boxes.findBox(boxRuntimeId)

    /**
     * For example, recommendations for the box's slug are mapped by data into a
     * Single<SliderContent>. That Single is then subscribed through subscribeSliderBox. A failure
     * in either the recommendations call or the slider content removes the box.
     */
    fun loadIxleraBox(
        data: (ProductRecommendations) -> Single<SliderContent>,
        productId: ProductId? = null,
        box: SliderBox
    ): Disposable =
        getRecommendations.getRecommendations(box.ixleraContentSupplier, box.slug, productId)
            .map { filterIds -> data(filterIds) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(disposer)
            .subscribe(
                { subscribeSliderBox(it, box) },
                { removeEntity(box) }
            )

    private fun notifyEntitiesChanged() {
        // Copies the values into a new list, so later changes to the map do not alter a list
        // already emitted.
        liveData.value = entities.values.toList()
    }

    fun removeEntity(box: Box) {
        // Removing an id that is not present changes nothing, but the list is still emitted again.
        entities.remove(box.runtimeId)
        notifyEntitiesChanged()
    }

    fun putEntity(box: Box) {
        // Always rebuilds the entity from the box's current content.
        entities[box.runtimeId] = createEntity(box)
        notifyEntitiesChanged()
    }

    fun updateFeaturedBox(featuredBox: FeaturedBox, content: FeaturedBoxContent) {
        featuredBox.content = content
        putEntity(featuredBox)
    }

    fun updateSingleBox(singleBox: SingleBox, content: SingleBoxContent) {
        singleBox.content = content
        putEntity(singleBox)
    }

    fun updateSliderBox(sliderBox: SliderBox, content: SliderContent) {
        sliderBox.content = content
        putEntity(sliderBox)
    }

    fun updateAdsBox(velvarenAdsBox: VelvarenAdsBox, content: VelvarenAdsBoxContent) {
        velvarenAdsBox.content = content
        putEntity(velvarenAdsBox)
    }

    /**
     * Builds a new map with the same keys and order, applies updater to every entity, and emits
     * once at the end rather than once per entity.
     */
    fun updateAllEntities(updater: (RecyclableViewEntity) -> RecyclableViewEntity) {
        entities = entities
            .mapValuesTo(mutableMapOf()) { (_, entity) -> updater(entity) }

        notifyEntitiesChanged()
    }

    /**
     * The position comes from boxIndexes. It is null for a box whose runtime id was not in the
     * original boxes, such as a new box passed to putEntity.
     */
    private fun createEntity(box: Box): RecyclableViewEntity = boxesFactory.createBoxEntity(allowBoxAddToCart, box, BoxParams(actions, provider, bannerAnalyticsConfig, selectedProduct, adScreen, boxIndexes[box.runtimeId], hadoopPageType))
}
