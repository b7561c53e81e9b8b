/*
 * Drives a product variant chooser: it fetches prices for every variant id in the config, turns
 * them into view entities through the factory, and publishes them as a Loaded state on uiState.
 * The state stays Loading until loadProductVariantPrices is called and a data result arrives.
 * Clicks on variants or recommendations are not stored in state; they go out as one-shot events on
 * eventFlow for the view to handle. Analytics calls fire on load, on variant click and on exit,
 * each tagged with the product the sheet was opened for.
 */
package com.velvaren.syvazo.product.variants.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.navigation.SelectedProductVariant
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.platformanalytics.ProductVariantAnalytics
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.product.variants.ProductVariantsArgs
import com.velvaren.syvazo.product.variants.ProductVariantsResources
import com.velvaren.syvazo.product.variants.view.ProductVariantsUiState
import com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory
import com.velvaren.syvazo.product.support.domain.ProductVariantPrice
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * Koin builds this with the navigation args, and the fields below copy their values out of args
 * once, at construction.
 */
@KoinViewModel
internal class ProductVariantsViewModel(
    private val args: ProductVariantsArgs,
    private val analytics: ProductVariantAnalytics,
    private val factory: ProductVariantFactory,
    private val repository: ProductRepository,
    private val resources: ProductVariantsResources
) : AutoDisposableViewModel() {

    private val productTitle: ProductTitle = args.productTitle
    private val imageUrl: ImageUrl = args.productImage
    private val productId: ProductId = args.productId
    private val variantsConfig: ProductVariantsConfig = args.variantsConfig
    private val appRecommendation: SyvaZoRecommendation? = args.recommendation
    private val isSearchSource: Boolean = args.isStoreReservationFlow
    private val searchEventData: SearchHadoopEventData? = args.searchHadoopEventData

    /**
     * This is a rendezvous channel, so send suspends in viewModelScope until a collector of
     * eventFlow takes the event. receiveAsFlow hands each event to just one collector, so events
     * are not replayed like state.
     */
    private val _eventChannel = Channel<ProductVariantsEvent>()
    val eventFlow: Flow<ProductVariantsEvent> = _eventChannel.receiveAsFlow()

    /**
     * Starts as Loading and is only replaced by onDownloadSuccess.
     */
    private val _uiState = MutableStateFlow<ProductVariantsUiState>(ProductVariantsUiState.Loading)
    val uiState: StateFlow<ProductVariantsUiState> = _uiState.asStateFlow()

    /**
     * Recomputed from the config on every read, then spread into the vararg fetch call.
     */
    private val productIds: Array<ProductId> get() = variantsConfig.variants.map { it.productId }.toTypedArray()

    /**
     * Results are observed on the main thread and disposed along with this ViewModel through
     * AutoDispose. Only data results reach onDownloadSuccess; any other result leaves uiState
     * unchanged.
     */
    fun loadProductVariantPrices() {
        repository.fetchVariantPrices(*productIds)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { it.ifData(::onDownloadSuccess) }
    }

    private fun onDownloadSuccess(prices: List<ProductVariantPrice>) {
        val variants = factory.createVariants(
            variantsConfig = variantsConfig,
            selectedProductId = productId,
            prices = prices,
            onClick = ::onProductClick
        )
        val recommendations = factory.createRecommendations(
            recommendation = appRecommendation,
            onClick = ::onRecommendationClick
        )
        // The list is long only when it has more than LONG_LIST_THRESHOLD entries: 9 variants
        // gives true, 8 gives false.
        val isLongList = variants.size > LONG_LIST_THRESHOLD
        _uiState.update {
            ProductVariantsUiState.Loaded(
                variants = variants,
                recommendations = recommendations,
                isLongList = isLongList
            )
        }
        // Runs after the state update, once per successful load, and reports the number of
        // variants built.
        analytics.trackVariantsLoaded(
            productId = productId,
            productTitle = productTitle,
            entryPoint = resources.resolveSheetTitle(args),
            variantType = variantsConfig.chooserLabel,
            variantsCount = variants.size
        )
    }

    private fun onRecommendationClick(recommendation: SyvaZoRecommendation) {
        viewModelScope.launch {
            _eventChannel.send(
                ProductVariantsEvent.OpenRecommendation(
                    recommendation = recommendation,
                    imageUrl = imageUrl
                )
            )
        }
    }

    private fun onProductClick(productId: ProductId, priceLabel: String) {
        // Here productId is the clicked variant and shadows the field, so this.productId is the
        // product the sheet was opened for. Tracking runs only if the clicked id is found in the
        // config, but the navigation event below is sent either way.
        variantsConfig.variants.find { it.productId == productId }?.let { variant ->
            analytics.trackVariantClicked(
                productId = this.productId,
                productTitle = productTitle,
                entryPoint = resources.resolveSheetTitle(args),
                selectedProductId = productId,
                selectedProductTitle = ProductTitle(variant.name.value),
                price = priceLabel
            )
        }

        viewModelScope.launch {
            // The event carries the clicked id with the opening product's title and the
            // isStoreReservationFlow flag taken from args.
            _eventChannel.send(
                ProductVariantsEvent.OpenProduct(
                    selectedProductVariant = SelectedProductVariant(
                        productId = productId,
                        title = productTitle,
                        isStoreReservationFlow = isSearchSource
                    ),
                    searchEventData = searchEventData
                )
            )
        }
    }

    /**
     * Reports only the opening product, not any variant that was clicked.
     */
    fun trackScreenExit() {
        analytics.trackScreenExit(
            productId = productId,
            productTitle = productTitle
        )
    }

    private companion object {
        val LONG_LIST_THRESHOLD = 8
    }
}
