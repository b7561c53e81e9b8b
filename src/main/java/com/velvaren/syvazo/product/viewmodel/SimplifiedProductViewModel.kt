/*
 * Loads one product by the id in the navigation args and shows it as a one-item list of view
 * entities. loadProduct fetches the product and handles each result on the main thread. Product
 * data goes into productLiveData, and the mediator set up in init turns every new value into view
 * entities through showProduct. An error opens the app error screen. View analytics fire only for
 * the first product shown, and creator and image clicks come back through the view entity to reach
 * the navigator.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.SimplifiedProductArgs
import com.velvaren.syvazo.common.navigation.params.GalleryParams
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.SimplifiedProduct
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.product.view.viewentity.ProductCreatorsViewEntity
import com.velvaren.syvazo.product.view.viewentity.SimplifiedProductViewEntity
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SimplifiedProductViewModel(
    private val navigator: AppNavigator,
    private val args: SimplifiedProductArgs,
    private val hadoopAnalytics: ProductHadoopAnalytics,
    private val productAnalytics: ProductAnalytics,
    private val productRepository: ProductRepository,
) : AutoDisposableViewModel() {

    /**
     * Set only from fetched resource data, and the only source feeding viewEntitiesLiveData.
     */
    val productLiveData = VelvarenLiveData<SimplifiedProduct>()
    val viewEntitiesLiveData = VelvarenMediatorLiveData<List<SimplifiedProductViewEntity>>()

    /**
     * Stays true for the life of the view model, so later emissions or reloads do not report the
     * view again.
     */
    private var viewTracked = false

    init {
        // Every loaded product is mapped into the view entities
        productLiveData.addSourceTo(viewEntitiesLiveData) { product -> showProduct(product) }
    }

    /**
     * Each call starts a new subscription that is disposed with the view model. Observing on the
     * main thread lets the LiveData value be assigned directly.
     */
    fun loadProduct() {
        productRepository.fetchProduct(args.productId)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(::handleProductResource)
    }

    /**
     * Data and error are handled separately. A resource with both updates the product and still
     * opens the error screen, and one with neither does nothing.
     */
    private fun handleProductResource(resource: Resource<SimplifiedProduct>) {
        resource.data?.let { product -> productLiveData.value = product }
        resource.error?.let { error -> navigator.openAppError(error) }
    }

    private fun openGallery(params: GalleryParams) = navigator.openGallery(params)

    /**
     * Records the filter analytics before navigating to a search destination built from the tapped
     * creator.
     */
    private fun openCreatorDestination(creator: ProductCreator) {
        productAnalytics.trackProductFilterApplied()
        navigator.openDestination(ProductCreatorSearchDestination(creator))
    }

    /**
     * Replaces the whole list each time, so it holds exactly one entity for the latest product.
     */
    private fun showProduct(product: SimplifiedProduct) {
        if (!viewTracked) {
            productAnalytics.trackProductScanned(productLiveData.value, args.barcode)
            hadoopAnalytics.displayProduct(product.id)
            viewTracked = true
        }

        viewEntitiesLiveData.value = listOf(createProductViewEntity(product))
    }

    /**
     * Creator and image taps are bound to this view model's navigation methods.
     */
    private fun createProductViewEntity(product: SimplifiedProduct) = SimplifiedProductViewEntity(
        title = product.title.value.toLabel(),
        creatorsViewEntity = ProductCreatorsViewEntity(product.creators.values, ::openCreatorDestination),
        images = product.images,
        0,
        onProductImageClicked = ::openGallery
    )
}
