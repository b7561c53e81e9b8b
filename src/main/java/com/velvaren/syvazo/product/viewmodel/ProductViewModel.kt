/*
 * Drives a product page: it loads one product with its merchant offer boxes and info banner, keeps
 * the selected quantity, store and cart feedback, and turns all of it into a single
 * ProductFragmentViewEntity posted to LiveData. Loaded data lands in MutableStateFlows;
 * collectStateUpdates and the box provider's LiveData source both funnel into updateViewEntities,
 * which rebuilds the whole component list in a fixed order. updateViewEntities does nothing until
 * a product is loaded, onPageVisible has been called and loadInfoBanner has produced a state.
 * One-off navigation and messages go through a rendezvous channel exposed as eventFlow, while
 * cart, coupon and quantity actions call use cases and report back through that channel or the app
 * error screen. Lifecycle callbacks feed buy box visibility analytics, and saveState/restoreState
 * carry a pending post-login action across process recreation.
 */
package com.velvaren.syvazo.product.viewmodel

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.analytics.CartItemAnalytics
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxActionsHandler
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.navigation.args.SelectedProductVariantArgs
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.ShowErrorSnackBar
import com.velvaren.syvazo.common.navigation.params.GalleryParams
import com.velvaren.syvazo.common.navigation.params.SelectedProductInStore
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageAnalyticsData
import com.velvaren.syvazo.domain.analytics.BottomSheetMessageSource
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.analytics.ToggleClickAction
import com.velvaren.syvazo.domain.authentication.login.AccountLoginSource
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.ProductCardParams
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ProductCategorySearchByCategoryDestination
import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.domain.empikanalytics.BoxPageType
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.infodetails.InfoDetails
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityParams
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityUpdatedParams
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.navigation.isLocallyAvailable
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.analytics.MerchantPosition
import com.velvaren.syvazo.domain.offer.toTooltipDetails
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNotice
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.domain.product.ProductVariantsConfig
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.analytics.OtherOfferProductSource
import com.velvaren.syvazo.domain.product.analytics.OutletOfferProductSource
import com.velvaren.syvazo.domain.product.analytics.ProductInfoCardSource
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendation
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.review.product.analytics.CheckReviewSource
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.extension.addAllIfNotNull
import com.velvaren.syvazo.extension.addIfNotNull
import com.velvaren.syvazo.extension.ifTrue
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity
import com.velvaren.syvazo.itemquantity.calculator.ProductQuantityError
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics
import com.velvaren.syvazo.product.model.OtherOfferClickData
import com.velvaren.syvazo.product.model.OtherOfferMapper
import com.velvaren.syvazo.product.outlet.OutletDetailsActions
import com.velvaren.syvazo.product.state.box.ProductBoxProvider
import com.velvaren.syvazo.product.state.predicate.UnavailableProductRecommendationsPredicate
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.product.variants.ProductVariantsArgs
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.notice.ProductNoticePopoverFactory
import com.velvaren.syvazo.product.view.viewentity.CodeBannerViewEntity
import com.velvaren.syvazo.product.view.viewentity.DecorExtensionSeparatorViewEntity
import com.velvaren.syvazo.product.view.viewentity.DecorSpaceViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductFragmentViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductGalleryViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductPreviewViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductStickyButtonUiState
import com.velvaren.syvazo.product.view.viewentity.StorePickupViewEntity
import com.velvaren.syvazo.product.view.viewentity.doOnVisibilityChange
import com.velvaren.syvazo.product.viewmodel.mapper.toBannerPromotionData
import com.velvaren.syvazo.product.viewmodel.mapper.toCartEventData
import com.velvaren.syvazo.product.viewmodel.mapper.toOtherOfferCartEventData
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.components.infodetails.view.InfoDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsType
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.slider.action.SliderProductActions
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheetArgs
import com.velvaren.syvazo.userstate.UserState
import com.velvaren.syvazo.userstate.UserStateHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.net.URL

/**
 * Created by Koin with its constructor dependencies; it also acts as a KoinComponent so it can
 * inject its ProductBoxProvider with itself as a parameter. As a DefaultLifecycleObserver,
 * onCreate and onStop run only after it has been added as an observer to a lifecycle.
 */
@KoinViewModel
class ProductViewModel(
    private val analytics: ProductScreenAnalytics,
    private val appLinkService: AppLinkService,
    private val appNavigator: AppNavigator,
    private val args: ProductArgs,
    private val calculateProductQuantity: CalculateProductQuantity,
    private val cartState: CartStateProxy,
    private val toggleBoxProductInCart: ToggleBoxProductInCart,
    private val currentLoadedCartState: CurrentLoadedCartState,
    private val factories: ProductFactories,
    private val moduleNavigator: ModuleNavigator,
    private val noticeFactory: ProductNoticePopoverFactory,
    private val otherOfferMapper: OtherOfferMapper,
    private val productRepository: ProductRepository,
    private val recommendationsStateHolder: ProductRecommendationsStateHolder,
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: ProductResources,
    private val systemNavigator: SystemNavigator,
    private val tabsCoordinator: TabsSliderCoordinator,
    private val userStateHolder: UserStateHolder,
    private val useCases: ProductUseCases,
) : AutoDisposableViewModel(), KoinComponent, DefaultLifecycleObserver {

    /**
     * Store picked by the user; read when building click-and-collect and buy box winner entities,
     * so a change takes effect on the next rebuild.
     */
    private var currentStore: ProductInStore? = null
    /**
     * Snapshot of the user state taken in reloadProduct; hasUserStateChanged compares against it
     * to decide whether refreshIfChanged must reload.
     */
    private var userStateAtLoad: UserState? = null
    /**
     * Action to resume after a login screen returns; set just before opening login and persisted
     * through saveState so it survives recreation.
     */
    private var loginActionType: LoginActionType? = null
    /**
     * One of the three gates in updateViewEntities; set by onPageVisible and never reset in this
     * class.
     */
    private var isPageVisible: Boolean = false
    /**
     * Becomes true once the extension entities report that recommendations were shown; its
     * negation is passed to the additional info factory on each build.
     */
    private var analyticsRecommendationsReady: Boolean = false
    /**
     * Ensures the product-viewed analytics in updateViewEntities fire only once per load;
     * reloadProduct(reloadAnalytics = true) clears it so they fire again.
     */
    private var analyticsProductSent: Boolean = false
    /**
     * Expanded state of the other offers list, kept here so rebuilding the list does not collapse
     * it.
     */
    private var isOtherOffersExpanded: Boolean = false
    /**
     * Passed to the banner factory and set after the first banner entity is added, so the factory
     * can tell whether a banner was already shown.
     */
    private var isBannerComponentAdded: Boolean = false
    private var currentCode: String? = null
    /**
     * Latching flag: setVisibleOnPageInternal only ever sets it to true, and the private setter
     * means nothing else here can reset it.
     */
    var isVisibleOnPageInternal: Boolean = false
        private set

    /**
     * Quantity chosen in the picker, starting at 1; used by addToCart, the sticky button, the
     * installment calculator and cart event data.
     */
    private val _quantityState = MutableStateFlow(1)
    /**
     * Message from the item availability check, shown by the quantity picker; null means no
     * message.
     */
    private val _quantityErrorState = MutableStateFlow<Label?>(null)
    /**
     * Loaded product; null until the first successful getProduct result. Every change triggers
     * updateViewEntities through collectStateUpdates.
     */
    private val _productState = MutableStateFlow<Product?>(null)

    val products: StateFlow<Product?> = _productState.asStateFlow()

    /**
     * Store pickup entity from onStorePickupState; also merged in collectStateUpdates, so setting
     * it triggers a rebuild.
     */
    private val _storePickupState = MutableStateFlow<StorePickupViewEntity?>(null)
    /**
     * Delivery info visibility written by setDeliveryVisibility and handed to buy box analytics in
     * onCreate.
     */
    private val _deliveryContentFlow =
        MutableStateFlow<BuyBoxAnalytics.DeliveryInfoVisibility?>(null)
    /**
     * Store pickup visibility written from the pickup entity's visibility callback and handed to
     * buy box analytics in onCreate.
     */
    private val _storePickupFlow = MutableStateFlow<BuyBoxAnalytics.StorePickupVisibility?>(null)
    /**
     * Info banner state; stays null until loadInfoBanner emits, and updateViewEntities refuses to
     * build while it is null.
     */
    private val _infoBannerState = MutableStateFlow<InfoBannerUiState?>(null)
    /**
     * Holds the subscriptions that are not tied to AutoDispose (coupon, recent item, energy class
     * download); cleared in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Computed once at construction from args.selectedProduct, so a preview exists before the
     * product loads; null when no selected product was passed.
     */
    private val _productPreviewState = MutableStateFlow(buildProductPreview())
    /**
     * Null previews are filtered out, so this flow never emits when args carry no selected
     * product.
     */
    val previewFlow: Flow<ProductPreviewViewEntity> = _productPreviewState.asStateFlow().filterNotNull()

    private val _viewEntityLiveData = VelvarenMediatorLiveData<ProductFragmentViewEntity>()
    val viewEntityLiveData: VelvarenMediatorLiveData<ProductFragmentViewEntity> get() = _viewEntityLiveData

    /**
     * Rendezvous capacity means each send suspends until a collector takes the event; with no
     * collector, events wait as suspended coroutines in viewModelScope.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.RENDEZVOUS)
    /**
     * receiveAsFlow delivers each event to only one collector, so a second collector would split
     * events with the first.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Lazily injected with this ViewModel's args and the ViewModel itself; first touched in the
     * init block below.
     */
    private val productBoxProvider: ProductBoxProvider by inject { parametersOf(args, this) }
    /**
     * Shared handler behind the box and slider actions; its events are routed to sendEvent and it
     * is told the current page's product id.
     */
    private val boxActionsHandler = BoxActionsHandler(
        analytics = analytics.boxAnalytics,
        boxSource = BoxListingSource.PRODUCT_CARD,
        disposer = this,
        listSource = ListSource.PRODUCT_CARD,
        onEvent = ::sendEvent,
        pageProductId = args.productId.value,
        tabsCoordinator = tabsCoordinator,
        toggleBoxProductInCart = toggleBoxProductInCart,
    )

    /**
     * Property initializers above run before this block, so the flows used by collectStateUpdates
     * already exist when collection starts.
     */
    init {
        collectStateUpdates()
        observeProductNotice()

        // Every emission of the box provider's entities triggers a full rebuild, which then
        // appends those boxes at the end of the list.
        _viewEntityLiveData.addSource(productBoxProvider.viewEntities) {
            updateViewEntities()
        }
    }

    /**
     * Fetches the product and delivers the result on the main thread; the subscription is tied to
     * this ViewModel through AutoDispose.
     */
    fun loadProductDetails(
        productId: ProductId,
    ) {
        // The sponsored flag is true when the selected product carries sponsored ad info and null
        // otherwise, never false.
        productRepository.getProduct(
            productId,
            args.merchantId,
            args.cartItemId,
            args.selectedProduct?.sponsoredAdInfo?.let { true },
            args.referral,
            args.noticeType,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData(::onProductLoaded)
                // Load errors go to the app error screen through showAppError.
                resource.ifError(::showAppError)
            }
    }

    /**
     * Fetches the offer boxes for the page; data is handed to the box provider, whose LiveData
     * then triggers a rebuild.
     */
    fun loadMerchantOffers(
        productId: ProductId,
        merchantId: MerchantId?,
    ) {
        productRepository.fetchBoxes(productId, merchantId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData(::showBoxes)
                // Unlike the product load, box errors call openAppError directly.
                resource.ifError(appNavigator::openAppError)
            }
    }

    /**
     * Publishing the product triggers updateViewEntities through collectStateUpdates and the
     * notice check in observeProductNotice; the availability fetch follows.
     */
    fun onProductLoaded(product: Product) {
        _productState.value = product
        loadQuantityPickerAvailability(product)
    }

    /**
     * Ignored until a product has loaded; the banner analytics data comes from that product.
     */
    fun onCouponCodeEntered(code: String) {
        val product = _productState.value ?: return
        applyCoupon(
            code = code,
            bannerData = product.toBannerPromotionData()
        ) {
            // Only a successful coupon application shows this message; failures are handled inside
            // applyCoupon.
            sendEvent(ProductEvent.ShowCouponAppliedMessage)
        }
    }

    /**
     * Before the first reloadProduct the snapshot is null, so any non-null user state counts as
     * changed.
     */
    fun hasUserStateChanged() = userStateHolder.userState != userStateAtLoad

    /**
     * Opens category search with no filters, then records the click.
     */
    fun openCategorySearch(productCategory: ProductCategory) {
        val destination = ProductCategorySearchByCategoryDestination(productCategory, appliedFilters = emptyMap())
        appNavigator.openDestination(destination)
        analytics.productAnalytics.trackCategoryPathClicked()
    }

    /**
     * Needs a loaded product; otherwise the call is a no-op and no analytics fire.
     */
    fun openReviewForm() {
        val product = products.value ?: return

        moduleNavigator.openReviewForm(product)
        analytics.reviewAnalytics.trackAddReviewClick()
        analytics.recentItemsAnalytics.addReview(product.id)
    }

    /**
     * A missing key is read as -1 and passed on to LoginActionType.fromValue.
     */
    fun restoreState(bundle: Bundle) {
        loginActionType = LoginActionType.fromValue(bundle.getInt(LOGIN_ACTION_TYPE, -1))
    }

    /**
     * Writes nothing when no login action is pending, so restoreState then reads the -1 default.
     */
    fun saveState(bundle: Bundle) {
        loginActionType?.let {
            bundle.putInt(LOGIN_ACTION_TYPE, it.value)
        }
    }

    /**
     * Resumes the action stored before login; without a pending action, only an account login
     * source opens account or offers.
     */
    internal fun onLoginResult(source: LoginSource) {
        when (loginActionType) {
            LoginActionType.OPEN_ADD_REVIEW -> openReviewForm()
            LoginActionType.OPEN_SHOPPING_LIST -> openShoppingListsSheet()
            else -> if (source is AccountLoginSource) sendEvent(ProductEvent.OpenAccountOrOffers)
        }
    }

    /**
     * Records the selection with the current search query, or an empty string, then asks the view
     * to open the offer's product.
     */
    fun openOtherOfferProduct(otherOfferClickData: OtherOfferClickData) {
        analytics.selectProductAnalytics.trackOtherOfferSelected(
            otherOfferClickData.product,
            otherOfferClickData.offer,
            otherOfferClickData.position,
            args.selectedProduct?.searchQuery.orEmpty()
        )
        // The redirect points at the other offer's own cart item and merchant, not the current
        // offer's.
        val info = ProductRedirectInfo(
            otherOfferClickData.product.id,
            otherOfferClickData.offer.cartItemId,
            otherOfferClickData.offer.merchantInfo.merchantId
        )
        sendEvent(ProductEvent.OpenProduct(info, OtherOfferProductSource))
    }

    /**
     * Does nothing when the position has no offer or the merchant has no destination.
     */
    fun openMerchant(product: Product, offerPosition: Int) {
        val merchant = product.otherOffers.offerAt(offerPosition)
            ?.merchantInfo ?: return
        val destination = merchant.destination ?: return

        appNavigator.openDestination(destination)
        analytics.productAnalytics.trackMerchantViewed(merchant.merchantId)
    }

    /**
     * Returns null until a product has loaded; slider and box clicks are dropped in that case.
     */
    fun buildProductCardParams(): ProductCardParams? {
        val product = products.value ?: return null
        return ProductCardParams(
            product.id.value,
            product.title.value,
            product.mainCategory.name
        )
    }

    /**
     * Used by the view and by the builders below to reach the lazily injected provider.
     */
    fun getBoxProvider(): ProductBoxProvider {
        return productBoxProvider
    }

    /**
     * Reservation opens only when the store has a price, but analytics and recent-item tracking
     * run for every selected store.
     */
    fun onStoreSelectedAction(store: ProductInStore) {
        store.price?.let {
            val storeInfo = SelectedProductInStore(
                productId = args.productId,
                store = store.store,
                price = it,
            )
            appNavigator.openStoreProductReservation(
                selectedProductInStore = storeInfo,
                isStoreReservationFlow = args.selectedProduct?.isStoreReservationFlow ?: false,
                searchOrigin = args.searchHadoopEventData,
            )
        }
        products.value?.let {
            analytics.productAnalytics.trackStoreProductViewed(it, store)
        }
        trackRecentItemProduct(args.productId)
    }

    /**
     * Reloads without re-sending product-viewed analytics, since reloadAnalytics is false.
     */
    fun refreshIfChanged() {
        if (hasUserStateChanged()) {
            reloadProduct(reloadAnalytics = false)
        }
    }

    /**
     * Hands the owner and both visibility flows to buy box analytics so it can observe them for
     * the owner's lifetime.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        analytics.buyBoxAnalytics.plantForStorePickup(owner, _storePickupFlow)
        analytics.buyBoxAnalytics.plantForDeliveryInfo(owner, _deliveryContentFlow)
    }

    /**
     * Reports the slider box views gathered so far each time the owner stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        boxActionsHandler.sliderBoxHandler.trackIxleraBoxViews()
    }

    /**
     * Disposes the manual subscriptions and resets the shared tab state before the base class
     * clears itself.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        boxActionsHandler.resetTabs()
        super.onCleared()
    }

    /**
     * Records the banner click before routing the destination through the event channel.
     */
    fun openBannerDestination(destination: Destination, bannerData: BannerPromotionData) {
        analytics.promotionAnalytics.trackBannerPromotionClicked(bannerData)
        openDestination(destination)
    }

    /**
     * A code banner applies its coupon with no success callback, so no confirmation message is
     * shown.
     */
    fun applyCodeBanner(component: CodeBannerViewEntity, bannerData: BannerPromotionData) {
        applyCoupon(component.code, bannerData)
    }

    /**
     * Navigation goes through the event channel here rather than directly through appNavigator.
     */
    private fun openDestination(destination: Destination) {
        sendEvent(ProductEvent.OpenDestination(destination))
    }

    /**
     * Runs the coupon use case; Error results become a snack bar, thrown errors open the app error
     * screen, and success runs applied.
     */
    fun applyCoupon(
        code: String,
        bannerData: BannerPromotionData,
        applied: () -> Unit = {}
    ) {
        // The subscription is added to compositeDisposable, so it is disposed in onCleared.
        useCases.applyCoupon
            .execute(CouponId(code))
            .subscribe(
                { result ->
                    when (result) {
                        is CartOperationResult.Error -> sendEvent(ShowErrorSnackBar(result.message))
                        is CartOperationResult.Success -> {
                            applied.invoke()
                        }
                    }
                },
                {
                    appNavigator.openAppError(UnknownAppError(it))
                }
            )
            .also(compositeDisposable::add)

        // Tracking runs right after subscribing, whatever the coupon result turns out to be.
        analytics.promotionAnalytics.trackCouponApplied(bannerData)
    }

    /**
     * Recent-item analytics for displaying product details.
     */
    fun trackProductOffer(productId: ProductId) {
        analytics.recentItemsAnalytics.displayProductDetails(productId)
    }

    /**
     * Sends the page view with price and differential pricing from the given offer plus the search
     * query and referral from args.
     */
    fun trackFoundProduct(product: Product, currentOffer: CurrentOffer) {
        analytics.ixleraAnalytics.trackProductPage(
            product.id,
            product.title,
            currentOffer.price,
            product.isAvailable(),
            args.selectedProduct?.searchQuery,
            args.referral,
            currentOffer.isDifferentialPricing,
        )
    }

    /**
     * Marks the page as internally visible and rebuilds if a product is already loaded.
     */
    fun onLoadComplete() {
        setVisibleOnPageInternal(true)
        if (products.value != null) {
            updateViewEntities()
        }
    }

    /**
     * Opens the visibility gate in updateViewEntities; the rebuild is attempted only once a
     * product exists.
     */
    fun onPageVisible() {
        isPageVisible = true
        if (products.value != null) {
            updateViewEntities()
        }
    }

    /**
     * Stamps the click with this page's product card params before passing it to the slider
     * handler, so the handler knows the page it came from.
     */
    fun sendSliderClick(params: SliderProductClickParams) {
        val boxAnalyticsParams = buildProductCardParams() ?: return
        val navigationParams = params.copy(productCard = boxAnalyticsParams)
        boxActionsHandler.sliderProductHandler.createActions().onClick.invoke(navigationParams)
    }

    /**
     * A page reached from search reports the search result instead of a plain product display.
     */
    fun trackRecentItemProduct(productId: ProductId) {
        val searchResult = args.searchHadoopEventData
        if (searchResult == null) {
            analytics.recentItemsAnalytics.displayProduct(productId)
            return
        }
        analytics.searchAnalytics.displayProductFromSearch(searchResult)
    }

    /**
     * Needs a loaded product.
     */
    fun openInstantPurchase() {
        val product = products.value ?: return
        openInstantPurchaseSheet(product)
    }

    /**
     * Reopens the instant purchase sheet only if the holder still lists this product; the id is
     * removed first.
     */
    fun refreshRecommendations() {
        val product = products.value
        if (product != null && recommendationsStateHolder.containsProductId(product.id)) {
            recommendationsStateHolder.removeProductId(product.id)
            openInstantPurchaseSheet(product)
        }
    }

    /**
     * Drops this product from the recommendations holder; no-op before load.
     */
    fun removeRecommendation() {
        val productId = products.value?.id ?: return

        recommendationsStateHolder.removeProductId(productId)
    }

    /**
     * Recommended-products analytics fire only when the product has recommendations; the sheet
     * opens either way.
     */
    fun openInstantPurchaseSheet(product: Product) {
        if (product.hasRecommendedProducts()) {
            analytics.productAnalytics.trackRecommendedProductsShown(product, true)
        }

        val instantPurchaseArgs = ProductInstantPurchaseArgs(product, args.searchHadoopEventData)
        sendEvent(ProductEvent.OpenInstantPurchase(instantPurchaseArgs))
    }

    /**
     * Rebuilds the screen only when isCartAtVolumeLimit is true, then tracks the addition and
     * opens the instant purchase sheet.
     */
    fun onCartItemAdded(
        product: Product,
        cartItem: LocalCartItem,
    ) {
        if (isCartAtVolumeLimit()) {
            updateViewEntities()
        }
        trackAddToCart(product, cartItem)
        openInstantPurchaseSheet(product)
    }

    /**
     * Compares the cart's mini-item quantity for the current offer with the largest volume pricing
     * quantity. Example: pricings at 2 and 5 give 5; a cart holding 3 gives 3 <= 5, so true. With
     * no offer both sides fall back to 0 and the result is true.
     */
    fun isCartAtVolumeLimit(): Boolean {
        val offer = products.value?.currentOffer
        val maxQuantityLimit = offer?.volumePricings?.maxOfOrNull { it.quantity } ?: 0

        val cartQuantityLimit = offer?.cartItemId?.let { cartState.getMiniItemQuantity(it) } ?: 0

        return cartQuantityLimit <= maxQuantityLimit
    }

    /**
     * Reports the addition with the chosen quantity, the purchase mode and whether the page was
     * opened from another offer.
     */
    fun trackAddToCart(
        product: Product,
        cartItem: LocalCartItem,
    ) {
        // Source priority: banner config first, then the selected product's source, then
        // ITEM_CARD.
        val addToCartSource = args.bannerAnalyticsConfig?.source
            ?: args.selectedProduct?.addToCartSource
            ?: AddToCartSource.ITEM_CARD

        analytics.addToCartAnalytics.onSelectedProductAdded(
            product,
            args.selectedProduct,
            cartItem.quantity,
            product.getPurchaseMode(),
            addToCartSource,
            args.source is OtherOfferProductSource,
        )

        val cartItemAnalytics = CartItemAnalytics(cartItem.id)

        if (args.enabled) {
            analytics.cartAnalytics.trackItemAdded(cartItemAnalytics)
        } else {
            analytics.cartAnalytics.trackItemAdded(cartItemAnalytics)
        }
    }

    /**
     * No recommendations means standard purchase; otherwise the mode is derived from the
     * recommendations type, which may itself be null.
     */
    fun Product.getPurchaseMode(): PurchaseMode {
        val recommendedProductsType = recommendations?.type
        return when (recommendations) {
            null -> StandardPurchaseMode
            else -> InstantPurchaseMode.from(recommendedProductsType)
        }
    }

    /**
     * Rebuilds the entire screen state; it is called after nearly every change, so it must stay
     * free of side effects beyond the one-time analytics.
     */
    fun updateViewEntities() {
        val product = products.value

        // All three gates must hold: a loaded product, a visible page and an info banner state,
        // which can be Empty but not null.
        if (product == null || !isPageVisible || _infoBannerState.value == null) return

        // First successful build for this load sends offer, page and product-viewed analytics,
        // once per current offer where forEachCurrentOffer iterates.
        if (!analyticsProductSent) {
            product.forEachCurrentOffer { offer ->
                trackProductOffer(product.id)
                trackFoundProduct(product, offer)
            }
            analytics.productAnalytics.trackProductViewed(product)
            analyticsProductSent = true
        }

        // Builds components, sticky action, recommendation action and sticky button state from the
        // same product snapshot.
        val viewComponents = buildViewComponents(product)
        val stickyButton = createStickyButtonAction(product)
        val instantPurchaseRecommendation = createRecommendationAction(product)
        val stickyButtonUiState = factories.stickyButtonFactory.createStickyButtonState(
            product,
            _quantityState.value,
            args.selectedProduct.isLocallyAvailable(),
            factories.clickAndCollectFactory.createClickAndCollect(
                product,
                currentStore,
                false,
                { createAddToCartAction(product)?.invoke() },
                ::onClickAndCollectReservationClick,
                ::onStoreSelectedAction
            )
        )

        // postValue is asynchronous; several posts before the main thread runs keep only the last
        // value.
        _viewEntityLiveData.postValue(
            ProductFragmentViewEntity(
                viewComponents,
                stickyButton,
                instantPurchaseRecommendation,
                stickyButtonUiState
            )
        )
    }

    /**
     * Returns addToCart only when an offer exists and the status is AVAILABLE or UPCOMING;
     * otherwise null.
     */
    fun createAddToCartAction(product: Product): (() -> Unit)? =
        (product.currentOffer != null &&
            listOf(ProductStatus.AVAILABLE, ProductStatus.UPCOMING).contains(product.status))
            .ifTrue(then = ::addToCart, otherwise = null)

    /**
     * Builds a jump to category search for unavailable products with alternatives, outside the
     * store reservation flow.
     */
    fun createRecommendationAction(product: Product): (() -> Unit)? {
        // A missing selected product makes the reservation comparison false, so no action is
        // offered.
        val shouldOpenSearch =
            UnavailableProductRecommendationsPredicate.test(product) &&
                    args.selectedProduct?.isStoreReservationFlow == false

        return shouldOpenSearch.ifTrue(
            then = {
                analytics.productAnalytics.trackProductAlternativeClicked(product)
                appNavigator.openDestination(
                    ProductCategorySearchByCategoryDestination(
                        product.mainCategory,
                        AddToCartSource.UNAVAILABLE_ITEM_RECO_OFFERS_LISTING,
                        appliedFilters = emptyMap(),
                    )
                )
            },
            otherwise = null
        )
    }

    /**
     * Inside the store reservation flow the sticky button uses the click-and-collect click;
     * otherwise it adds to cart, and either can be null.
     */
    fun createStickyButtonAction(product: Product): (() -> Unit)? =
        if (args.selectedProduct?.isStoreReservationFlow == true) {
            factories.clickAndCollectFactory.createClickAndCollect(
                product,
                currentStore,
                false,
                { createAddToCartAction(product)?.invoke() },
                ::onClickAndCollectReservationClick,
                ::onStoreSelectedAction
            )?.onClick
        } else {
            createAddToCartAction(product)
        }

    /**
     * The call order fixes the on-screen order: banners, gallery, buy box, buy box winner,
     * marketplace, then other content and boxes.
     */
    fun buildViewComponents(product: Product) = mutableListOf<RecyclableViewEntity>()
        .addBannerComponents(product)
        .addGalleryComponent(product)
        .addBuyBoxComponents(product)
        .addBuyBoxWinnerComponents(product)
        .addMarketplaceComponents(product)
        .addOtherComponents(product)

    /**
     * The info banner is added only in its Loaded state, ahead of any promotional banner from the
     * factory.
     */
    fun MutableList<RecyclableViewEntity>.addBannerComponents(
        product: Product,
    ) = apply {
        addIfNotNull(_infoBannerState.value as? InfoBannerUiState.Loaded)
        factories.bannerFactory.createBannerViewEntity(
            product,
            isBannerComponentAdded,
            ::openBannerDestination,
            ::applyCodeBanner
        )?.let {
            add(it)
            isBannerComponentAdded = true
        }
    }

    /**
     * The gallery is always present, which findGalleryIndex relies on.
     */
    fun MutableList<RecyclableViewEntity>.addGalleryComponent(
        product: Product,
    ) = apply {
        add(createGallery(product))
    }

    /**
     * Product header first, then purchase components, variant selector, app recommendation, outlet
     * details and click-and-collect, each only when its factory returns one.
     */
    fun MutableList<RecyclableViewEntity>.addBuyBoxComponents(
        product: Product,
    ) = apply {
        add(
            factories.buyBoxFactory.createProductViewEntity(
                product,
                ::onEnergyClassInfo,
                ::openCreatorSearch,
                { openReviews(product, CheckReviewSource.STARS) }
            )
        )

        addPurchaseComponents(product)

        factories.buyBoxFactory.createVariantSelector(product) { openVariantsSheet(it.productConfig) }?.let { addIfNotNull(it) }
        factories.buyBoxFactory.createRecommendation(product, ::openAppRecommendation)?.let { addIfNotNull(it) }
        addIfNotNull(factories.buyBoxFactory.createOutletDetails(product, createOutletDetailsActions()))
        factories.buyBoxFactory.createClickAndCollect(
            args,
            product,
            currentStore,
            { createAddToCartAction(product)?.invoke() },
            ::onClickAndCollectReservationClick,
            ::onStoreSelectedAction
        )?.let { addIfNotNull(it) }
    }

    /**
     * Adds other offers, merchant responsibility and client protection with spacers between them;
     * client protection is told whether other offers exist.
     */
    fun MutableList<RecyclableViewEntity>.addMarketplaceComponents(
        product: Product,
    ) = apply {
        val marketplaceComponents = factories.marketplaceFactory.createOtherOffers(product, isOtherOffersExpanded)
        val merchantResponsibilityComponent = factories.marketplaceFactory.createMerchantResponsibility(product)
        val clientProtectionProgramComponent = factories.marketplaceFactory.createClientProtection(
            marketplaceComponents != null,
            ::clientProtectionProgramClick
        )

        // Other offers come with a leading spacer.
        addAllIfNotNull(marketplaceComponents?.let { listOf(DecorSpaceViewEntity, it) })

        // Offers and responsibility together are separated by a 16 separator; responsibility alone
        // gets a spacer instead.
        if (marketplaceComponents != null && merchantResponsibilityComponent != null) {
            addIfNotNull(DecorExtensionSeparatorViewEntity(16))
        }
        if (marketplaceComponents == null && merchantResponsibilityComponent != null) {
            addIfNotNull(DecorSpaceViewEntity)
        }
        merchantResponsibilityComponent?.let { addIfNotNull(it) }
        clientProtectionProgramComponent?.let { addIfNotNull(it) }

        // isNotEmpty checks the whole list built so far, which already holds the gallery, so the
        // spacer is appended on every build.
        if (isNotEmpty()) addIfNotNull(DecorSpaceViewEntity)
    }

    /**
     * Category slider with its spacer only when category products exist, then extension entities,
     * a spacer and finally the loaded boxes.
     */
    fun MutableList<RecyclableViewEntity>.addOtherComponents(
        product: Product,
    ) = apply {
        product.categoryProducts?.let {
            add(factories.titleBoxSliderFactory.createSliderUiState(it, product, ::openSliderProduct))
            add(DecorSpaceViewEntity)
        }
        // The second argument tells the factory whether recommendations still await their first
        // display.
        addAll(
            factories.additionalInfoFactory.createExtensionEntities(
                product,
                !analyticsRecommendationsReady,
                { openReviews(product, CheckReviewSource.BUTTON) },
                ::onAddReviewClicked,
                ::onRecommendationsShown,
                { openUrl(it) }
            )
        )
        add(DecorSpaceViewEntity)
        // The boxes come from the provider's current LiveData value, or nothing if none have
        // loaded.
        addAll(getBoxProvider().viewEntities.value.orEmpty())
    }

    /**
     * A null message clears the quantity error; the screen is rebuilt either way.
     */
    fun updateAvailabilityMessage(availability: ItemAvailabilityResult) {
        _quantityErrorState.update { availability.message?.toLabel() }
        updateViewEntities()
    }

    private fun clientProtectionProgramClick() {
        appNavigator.openProtectionProgram()
        analytics.navigationAnalytics.trackProtectionProgramClicked()
    }

    /**
     * Preview built from navigation args alone, so it can appear before the product loads.
     */
    fun buildProductPreview(): ProductPreviewViewEntity? {
        val selectedProduct = args.selectedProduct ?: return null
        return factories.previewFactory.createPreviewViewEntity(selectedProduct, ::openCreatorSearch)
    }

    /**
     * Unavailable or sold-out products get none of these purchase components.
     */
    fun MutableList<RecyclableViewEntity>.addPurchaseComponents(product: Product) {
        if (product.isUnavailableOrSoldOut()) return

        factories.buyBoxFactory.createUnavailability(product)?.let { addIfNotNull(it) }
        factories.buyBoxFactory.createPrices(product)?.let { addIfNotNull(it) }
        factories.installmentBannerFactory.createInstallmentBanner(product) { openInstallmentCalculator(product) }
            ?.let { addIfNotNull(it) }
        factories.buyBoxFactory.createDeferredPayment(product, ::openDeferredPayments)?.let { addIfNotNull(it) }
        // Picking a volume tier looks up the pricing with that exact quantity and updates the cart
        // item to it at the tier's total price; no match does nothing.
        factories.buyBoxFactory.createVolumePricings(product) { _, quantity ->
            product.currentOffer?.volumePricings?.firstOrNull { it.quantity == quantity }
                ?.let { updateCartQuantity(quantity, it.totalPrice) }
        }?.let { addIfNotNull(it) }
    }

    /**
     * Same availability guard as purchase components; return@apply still returns the list
     * unchanged.
     */
    fun MutableList<RecyclableViewEntity>.addBuyBoxWinnerComponents(product: Product) =
        apply {
            if (product.isUnavailableOrSoldOut()) return@apply

            createQuantityPicker(product)?.let { add(it) }

            addIfNotNull(factories.buyBoxWinnerFactory.createMerchantInfo(product, ::openTooltipAndTrack))
            addIfNotNull(
                factories.buyBoxWinnerFactory.createBuyBoxWinner(
                    product,
                    _storePickupState.value,
                    currentStore,
                    onStorePickupClick = ::openClickAndCollect,
                    onStorePickupRefreshClick = ::loadStore,
                    onDeliveryInfoVisibility = ::setDeliveryVisibility,
                    onDeliveryInfoClick = { product.currentOffer?.cartItemId?.let(::openDeliveryMethodsInfo) },
                    onEstimatedTimeArrival = { it?.let(::onDeliveryDetailsClick) },
                    onGenericInfoClick = { it?.let(::openBottomSheetDetails) },
                    onAvailableFundsLoaded = analytics.productAnalytics::trackCartQuantityChanged,
                )
            )
        }

    /**
     * Picker state reflects the current quantity and availability message.
     */
    fun createQuantityPicker(product: Product) =
        factories.quantityPickerFactory.createQuantityPickerState(
            product,
            _quantityState.value,
            _quantityErrorState.value
        )

    /**
     * Opens the available funds tooltip only when the loaded product carries its details.
     */
    fun showAvailableFundsInfo() {
        val content = products.value?.availableFundsInfo?.details ?: return

        openTooltipDetails(content, TooltipDetailsType.AVAILABLE_FUNDS_INFO)
    }

    /**
     * Opens the quantity sheet with the current quantity; the cart id may be null, but a current
     * offer is required.
     */
    fun checkQuantityAvailability() {
        val cartId = currentLoadedCartState()?.cart?.id
        val cartItemId =
            products.value?.currentOffer?.cartItemId
                ?: return

        val quantityUpdatedParams = ItemQuantityParams(
            itemAvailability = ItemAvailability(
                cartItemId = cartItemId,
                cartId = cartId,
            ),
            quantity = _quantityState.value,
            source = ItemQuantitySource.PRODUCT_CARD,
        )

        sendEvent(ProductEvent.OpenItemQuantitySheet(quantityUpdatedParams))
    }

    /**
     * The calculated quantity is stored even when the result carries an error, which is then shown
     * as a snack bar.
     */
    fun onQuantityUpdated(params: ItemQuantityUpdatedParams) {
        val result = calculateProductQuantity.calculate(params)

        _quantityState.update { result.quantity }

        result.error?.let(::getQuantityErrorMessage)?.let {
            sendEvent(ShowErrorSnackBar(it))
        }

        updateViewEntities()
    }

    /**
     * Digital products and products without an offer skip the availability check.
     */
    fun loadQuantityPickerAvailability(product: Product) {
        val offer = product.currentOffer

        if (offer == null || offer.productType == ProductType.DIGITAL) return

        val cartId = currentLoadedCartState()?.cart?.id
        val availability = ItemAvailability(
            cartItemId = offer.cartItemId,
            cartId = cartId,
        )

        // Availability data updates the message; errors are only logged, leaving the picker
        // without a message.
        useCases.fetchItemAvailability.fetch(availability)
            .onEach { result ->
                result.ifData(::updateAvailabilityMessage)
                result.ifError(::quantityPickerError)
            }
            .launchIn(viewModelScope)
    }

    fun quantityPickerError(error: AppError) {
        Timber.e(error.error, "Fetching quantity picker availability finished with error.")
    }

    /**
     * Adds the current offer at the picked quantity; does nothing without a loaded product and
     * offer.
     */
    fun addToCart() {
        val product = products.value ?: return
        val offer = product.currentOffer ?: return
        val cartItem = LocalCartItem(offer.cartItemId, _quantityState.value)
        val cartItems = arrayOf(cartItem)

        // The sticky button shows loading from subscription until doFinally, which runs on
        // success, error or disposal.
        useCases.addToCart
            .addItems(cartItems, listOf(createCartEventData(product, offer)))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showStickyButtonLoading() }
            .doFinally { refreshStickyButton() }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { result ->
                    when (result) {
                        is CartOperationResult.Success -> onCartItemAdded(product, cartItem)
                        is CartOperationResult.Error -> sendEvent(ShowErrorSnackBar(result.message))
                    }
                },
                { appNavigator.openAppError(UnknownAppError(it)) },
            )
    }

    /**
     * Maps both quantity errors to text; the partial case includes the allowed and requested
     * amounts.
     */
    fun getQuantityErrorMessage(error: ProductQuantityError) =
        when (error) {
            is ProductQuantityError.MaxQuantityReached -> resources.maxQuantityReachedMessage
            is ProductQuantityError.PartialQuantityAllowed -> resources.partialQuantityAllowedMessage(
                error.allowedQuantity,
                error.requestedQuantity,
            )
        }

    /**
     * Like sendSliderClick, this adds the page's product card params and is dropped before load.
     */
    fun sendBoxMoreClick(moreClickedParams: BoxMoreClickedParams) {
        val boxAnalyticsParams = buildProductCardParams() ?: return
        val navigationParams = moreClickedParams.copy(productCard = boxAnalyticsParams)
        boxActionsHandler.sliderBoxHandler.createActions().onSliderMoreClick.invoke(navigationParams)
    }

    /**
     * Wraps the details into sheet args; the event type is optional.
     */
    fun openTooltipDetails(details: TooltipDetails, eventType: TooltipDetailsType? = null) {
        val sheetArgs = TooltipDetailsSheetArgs(
            TooltipDetailsViewEntityFactory.create(details),
            eventType
        )

        sendEvent(ProductEvent.OpenTooltipDetails(sheetArgs))
    }

    /**
     * Resolves the link to an app destination and always reports it as handled.
     */
    fun openUrl(url: String): Boolean {
        val destination = appLinkService.resolve(URL(url))
        sendEvent(ProductEvent.OpenDestination(destination))
        return true
    }

    /**
     * Suspends until a product is available, so it also works when resumed after login before a
     * reload finishes.
     */
    fun openShoppingListsSheet() {
        viewModelScope.launch {
            val product = products.filterNotNull().first()
            val payload = listOf(ProductPayload.from(product))
            val shoppingListsSheetArgs = UserShoppingListsSheetArgs(payload)
            val event = ProductEvent.OpenShoppingListsSheet(shoppingListsSheetArgs)
            sendEvent(event)
        }
    }

    /**
     * Signed-in users go straight to the sheet; others get the pending action stored before login
     * so onLoginResult can resume it.
     */
    fun addToShoppingListClick() {
        if (isLoggedIn()) {
            openShoppingListsSheet()
            return
        }
        loginActionType = LoginActionType.OPEN_SHOPPING_LIST
        appNavigator.openLoginWithRequestCode(AddProductToShoppingListLoginIntention)
    }

    /**
     * Same resume pattern as the shopping list, keyed to the review form.
     */
    fun onAddReviewClicked() {
        if (userStateHolder.isSignedIn()) {
            openReviewForm()
            return
        }
        loginActionType = LoginActionType.OPEN_ADD_REVIEW
        appNavigator.openLoginWithRequestCode(AddProductReviewLoginIntention)
    }

    fun isLoggedIn(): Boolean = userStateHolder.isSignedIn()

    /**
     * Removal is delegated to the view through the event channel.
     */
    fun removeFromShoppingLists(productId: ProductId) {
        sendEvent(ProductEvent.RemoveProductFromShoppingLists(productId))
    }

    /**
     * Builds the info sheet with analytics data from the loaded product and tracks the click.
     */
    fun openDeferredPayments(details: InfoDetails) {
        val product = products.value ?: return
        val deferredPaymentBottomSheetArgs = InfoDetailsSheetArgs(
            details.descriptions,
            details.title,
            BottomSheetMessageAnalyticsData(
                BottomSheetMessageSource.ITEM_CARD,
                details.title.asPlainString,
                product.id,
                product.mainCategory.name,
            ),
        )

        analytics.productAnalytics.trackEncouragingInfoClicked(product)
        sendEvent(ProductEvent.OpenDeferredPaymentDetails(deferredPaymentBottomSheetArgs))
    }

    /**
     * Tracks the section click, then opens outlet offers for the redirect's product and cart item.
     */
    fun openOutletOffers(productTitle: String, redirectInfo: ProductRedirectInfo) {
        saveTitle(productTitle)
        sendEvent(ProductEvent.OpenOutletOffers(redirectInfo.productId, redirectInfo.cartItemId))
    }

    /**
     * Despite its name, this only records a section click with the given title.
     */
    fun saveTitle(productTitle: String) {
        products.value?.let {
            analytics.productAnalytics.trackProductSectionClicked(productTitle, it)
        }
    }

    /**
     * Boxes get actions whose slider clicks carry this page's product card params.
     */
    fun showBoxes(boxes: BoxesList) {
        getBoxProvider().loadBoxes(boxes, createBoxActions(), BoxPageType.PRODUCT)
    }

    /**
     * Replaces only the sticky button state in the last set value, keeping components and actions.
     */
    fun updateStickyButtonState(stickyButton: ProductStickyButtonUiState) {
        _viewEntityLiveData.postValue(
            _viewEntityLiveData.requireValue().copy(stickyButtonUiState = stickyButton)
        )
    }

    fun getStickyButtonState(): ProductStickyButtonUiState? =
        _viewEntityLiveData.value?.stickyButtonUiState

    /**
     * No-op until a view entity exists.
     */
    fun updateStickyButton(isLoading: Boolean) {
        val currentStickyState = getStickyButtonState() ?: return

        updateStickyButtonState(currentStickyState.copy(isLoading = isLoading))
    }

    fun refreshStickyButton() {
        updateStickyButton(false)
    }

    fun showStickyButtonLoading() {
        updateStickyButton(true)
    }

    /**
     * Posts only when visibility actually changes, avoiding redundant updates.
     */
    fun setVisibleOnPage(isVisibleOnPage: Boolean) {
        val currentStickyState = getStickyButtonState()

        if (currentStickyState != null && currentStickyState.isVisibleOnPage != isVisibleOnPage) {
            updateStickyButtonState(currentStickyState.copy(isVisibleOnPage = isVisibleOnPage))
        }
    }

    /**
     * Only a true argument has any effect.
     */
    fun setVisibleOnPageInternal(isVisibleOnPageInternal: Boolean) {
        if (isVisibleOnPageInternal) {
            this.isVisibleOnPageInternal = true
        }
    }

    fun getEnergyClass(): ProductEnergyClass? {
        val product = products.value ?: return null
        return product.energyClass
    }

    /**
     * The download is tied to compositeDisposable and opens the file as a PDF; the energy class is
     * null before load.
     */
    fun onEnergyClassInfo() {
        analytics.productAnalytics.trackProductInfoCardClicked(ProductInfoCardSource.PRODUCT_CARD)
        useCases.printEnergyClass.download(getEnergyClass(), compositeDisposable, systemNavigator::openPdfFile)
    }

    /**
     * Tracks the section click, then shows the condition sheet.
     */
    fun openConditionInfo(productTitle: String, conditionData: BottomSheetDetails) {
        saveTitle(productTitle)
        sendEvent(ProductEvent.OpenConditionInfoSheet(conditionData))
    }

    /**
     * Variant sheet args combine the loaded product, the new config and whether the reservation
     * flow is active.
     */
    fun openVariantsSheet(newVariants: ProductVariantsConfig) {
        val product = products.value ?: return

        val arguments = ProductVariantsArgs(
            product.id,
            product.title,
            product.images.main,
            newVariants,
            newVariants.sheetTitle,
            args.selectedProduct?.isStoreReservationFlow ?: false,
            product.syvaZoRecommendation,
            args.searchHadoopEventData
        )

        sendEvent(ProductEvent.OpenProductVariantsSheet(arguments))
    }

    /**
     * Needs a loaded product for its main image.
     */
    fun openAppRecommendation(recommendation: SyvaZoRecommendation) {
        val product = products.value ?: return
        moduleNavigator.openAppRecommendation(recommendation, product.images.main)
    }

    /**
     * Opens the calculator for the current offer with the picked quantity and optional installment
     * option.
     */
    fun openInstallmentCalculator(product: Product) {
        val currentOffer = product.currentOffer ?: return
        val monthsLimit = product.installmentBanner?.installmentOption
        val event = ProductEvent.OpenInstallmentCalculator(
            offer = currentOffer,
            quantity = _quantityState.value,
            installmentOption = monthsLimit,
        )

        sendEvent(event)
    }

    /**
     * Stores the store for the next rebuild and reports it, possibly as null; no rebuild happens
     * here.
     */
    fun setSelectedStore(value: ProductInStore?) {
        currentStore = value
        products.value?.let { product ->
            analytics.productAnalytics.trackStoreProductViewed(product, currentStore)
        }
    }

    /**
     * Opens the outlet product tagged with the outlet source.
     */
    fun openProductFromOutlet(productTitle: String, redirectInfo: ProductRedirectInfo) {
        saveTitle(productTitle)
        sendEvent(ProductEvent.OpenProduct(redirectInfo, OutletOfferProductSource))
    }

    /**
     * Called after a volume tier update succeeds; rebuilds, reports the value and shows a
     * confirmation with the tier quantity.
     */
    fun updateVolumePriceAddedToCart(
        addedVolumePricingQuantity: Int,
        price: Money,
    ) {
        val product = products.value ?: return

        updateViewEntities()

        analytics.addToCartAnalytics.onProductAddedWithValue(product, price, addedVolumePricingQuantity)

        sendEvent(ProductEvent.ShowVolumeAddedToCartMessage(addedVolumePricingQuantity))
    }

    /**
     * Stores the code entered by the user.
     */
    internal fun setSelectedCode(code: String?) {
        currentCode = code
    }

    /**
     * Shares the product link as text with the resource share title.
     */
    fun shareProductLink(product: Product) {
        systemNavigator.shareText(Label.fromText(product.shareLink.shareLink), resources.shareTitle)
        analytics.productAnalytics.trackProductShared(product)
    }

    /**
     * Takes the user state snapshot first so hasUserStateChanged measures against this load, then
     * starts product, boxes and recent item requests in parallel.
     */
    fun reloadProduct(reloadAnalytics: Boolean = false) {
        if (reloadAnalytics) analyticsProductSent = false
        this.userStateAtLoad = userStateHolder.userState
        loadProductDetails(
            productId = args.productId,
        )
        loadMerchantOffers(
            productId = args.productId,
            merchantId = args.merchantId,
        )
        saveRecentItem()
    }

    /**
     * Result is only logged; failure does not affect the page.
     */
    fun saveRecentItem() {
        useCases.saveRecentItem.putRecentItem(args.productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("Successfully saved recent item.") },
                { Timber.e(it, "Saving recent item finished with error.") }
            )
            .also(compositeDisposable::add)
    }

    /**
     * Uses whatever product is loaded at call time; before load, the category, product and cart
     * item ids are all null.
     */
    fun loadInfoBanner() {
        val product = products.value
        // Errors become Empty, so the banner state is never left null after a completed call and
        // the build gate opens either way.
        useCases.loadInfoBanner.loadBanner(
            InfoBannerSource.PRODUCT_DETAILS,
            product?.mainCategory?.id,
            product?.id,
            product?.currentOffer?.cartItemId,
        )
            .onErrorReturnItem(InfoBannerUiState.Empty)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { state ->
                _infoBannerState.value = state
            }
    }

    /**
     * The callbacks take untyped values and cast them to the expected types before dispatching.
     */
    fun createOutletDetailsActions(): OutletDetailsActions =
        OutletDetailsActions(
            onInfoIconClick = { title, details -> openConditionInfo(title as String, details as BottomSheetDetails) },
            onOptionsListingClick = { title, info -> openOutletOffers(title as String, info as ProductRedirectInfo) },
            onProductDetailsClick = { title, info -> openProductFromOutlet(title as String, info as ProductRedirectInfo) },
        )

    /**
     * Starts from the handler's actions and overrides clicks for both slider kinds, so they go
     * through sendSliderClick and sendBoxMoreClick.
     */
    fun createBoxActions(): BoxActions {
        val actions = boxActionsHandler.buildActions()
        val sliderActions = actions.sliderBoxActions.copy(
            productActions = updatedSliderProductActions(actions.sliderBoxActions.productActions),
            onSliderMoreClick = ::sendBoxMoreClick,
        )
        return actions.copy(
            adsSliderBoxActions = actions.adsSliderBoxActions.copy(
                productActions = updatedSliderProductActions(actions.adsSliderBoxActions.productActions),
            ),
            sliderBoxActions = sliderActions,
        )
    }

    /**
     * Only the click handler is replaced; the other product actions stay as built.
     */
    fun updatedSliderProductActions(actions: SliderProductActions): SliderProductActions =
        actions.copy(onClick = ::sendSliderClick)

    /**
     * Feeds the delivery visibility flow observed by buy box analytics.
     */
    internal fun setDeliveryVisibility(deliveryInfoVisibility: BuyBoxAnalytics.DeliveryInfoVisibility) {
        _deliveryContentFlow.value = deliveryInfoVisibility
    }

    /**
     * Setting the entity triggers a rebuild through collectStateUpdates; the visibility callback
     * is registered only if a product is loaded.
     */
    fun onStorePickupState(storeViewState: ProductStoreViewState) {
        _storePickupState.value = StorePickupViewEntity(
            storeViewState,
            isClickAndCollectEnabled,
            ::loadStore,
            ::onStoreSelectedAction,
        )
        // The callback captures the product loaded at this moment.
        val viewEntity = _storePickupState.value ?: return
        val product = products.value ?: return

        viewEntity.doOnVisibilityChange { isVisible ->
            _storePickupFlow.value = BuyBoxAnalytics.StorePickupVisibility(isVisible, product)
        }
    }

    /**
     * When a reservation flag is present, local availability comes from the selected product;
     * otherwise from variant args, defaulting to false.
     */
    val isClickAndCollectEnabled: Boolean
        get() = if (args.selectedProduct?.isStoreReservationFlow != null) {
            args.selectedProduct.isLocallyAvailable()
        } else {
            (args as? SelectedProductVariantArgs)?.isLocallyAvailable ?: false
        }

    /**
     * Tracks the delivery promise click before showing its tooltip.
     */
    fun showDeliveryTooltip(details: TooltipDetails) {
        trackDeliveryPromise()
        openTooltipDetails(details)
    }

    fun trackDeliveryPromise() {
        analytics.productAnalytics.trackDeliveryPromiseClicked(DeliveryPromiseSource.PRODUCT_PAGE)
    }

    /**
     * Opens the app error screen.
     */
    fun showAppError(error: AppError) {
        appNavigator.openAppError(error)
    }

    /**
     * Tracks the merchant sort order info click.
     */
    fun openTooltipAndTrack(sheetArgs: TooltipDetailsSheetArgs) {
        analytics.productAnalytics.trackMerchantSortOrderInfoClicked()
        sendEvent(ProductEvent.OpenTooltipDetails(sheetArgs))
    }

    /**
     * Tracks the price info click.
     */
    fun openTooltipWithTracking(sheetArgs: TooltipDetailsSheetArgs) {
        analytics.productAnalytics.trackPriceInfoClicked()
        sendEvent(ProductEvent.OpenTooltipDetails(sheetArgs))
    }

    /**
     * Reports the toggle direction, other offer count and a 1 or 0 flag for the price-first remote
     * setting.
     */
    fun trackExpandToggle(product: Product, isNewExpanded: Boolean) {
        val action = if (isNewExpanded) ToggleClickAction.REVEAL else ToggleClickAction.COLLAPSE
        analytics.productAnalytics.trackToggleClicked(
            action,
            product.otherOffers.size,
            if (remoteConfig.isShowPriceFirstEnabled) 1 else 0
        )
    }

    /**
     * Reports the availability check for the loaded product.
     */
    fun trackStoreAvailability(available: Boolean) {
        products.value?.let(analytics.productAnalytics::trackProductAvailabilityChecked)
    }

    /**
     * Each of the three flows emits its current value on collection and every later change, each
     * time attempting a rebuild.
     */
    fun collectStateUpdates() {
        merge(products, _storePickupState, _infoBannerState)
            .onEach { updateViewEntities() }
            .launchIn(viewModelScope)
    }

    /**
     * take(1) limits it to the first loaded product that has a notice, so later reloads never show
     * it again.
     */
    fun observeProductNotice() {
        products.filterNotNull()
            .mapNotNull { it.notice }
            .take(1)
            .onEach(::showProductNotice)
            .launchIn(viewModelScope)
    }

    fun showProductNotice(notice: ProductNotice) {
        sendEvent(ProductEvent.ShowProductNotice(noticeFactory.create(notice)))
    }

    /**
     * Asks the view to load store data.
     */
    fun loadStore() {
        sendEvent(ProductEvent.LoadStore)
    }

    /**
     * Returns the gallery's position in the last set entity; first() throws if no gallery is
     * present, though buildViewComponents always adds one.
     */
    fun findGalleryIndex(): Int {
        return _viewEntityLiveData.requireValue().components
            .filterIsInstance<ProductGalleryViewEntity>()
            .first()
            .currentPosition
    }

    /**
     * Opens the gallery and records a photo view when a product is loaded.
     */
    fun openGallery(params: GalleryParams) {
        appNavigator.openGallery(params)
        products.value?.let {
            analytics.recentItemsAnalytics.displayProductPhoto(it.id)
        }
    }

    /**
     * Routes the slider product to the view.
     */
    fun openSliderProduct(product: SelectedProduct) {
        sendEvent(ProductEvent.OpenSliderProduct(product))
    }

    /**
     * Opens reviews and records the source that started the check.
     */
    fun openReviews(product: Product, source: CheckReviewSource) {
        moduleNavigator.openReviews(product)
        analytics.reviewAnalytics.trackReviewCheckStarted(product, source)
        analytics.recentItemsAnalytics.displayProductReviews(product.id)
    }

    /**
     * Needs a loaded product; tracks, records the recent item, then navigates.
     */
    fun openProductDetails() {
        val product = products.value ?: return
        analytics.productAnalytics.trackProductDetailsClicked(product)
        trackRecentItemProduct(product.id)
        appNavigator.openProductDetails(product.id)
    }

    /**
     * Flips the flag read by addOtherComponents on later builds.
     */
    private fun onRecommendationsShown() {
        analyticsRecommendationsReady = true
    }

    /**
     * Uses the current offer's merchant name, or an empty string if there is none.
     */
    fun openDeliveryMethodsInfo(cartItemId: CartItemId) {
        val product = products.value ?: return
        analytics.productAnalytics.trackBuyBoxWinnerDeliveryInfoClick(product)
        val params = AvailableDeliveryMethodParams.ByCartItemId(
            product.currentOffer?.merchantInfo?.name ?: "",
            cartItemId
        )
        sendEvent(ProductEvent.OpenDeliveryMethodsInfoSheet(params))
    }

    /**
     * Tracks the delivery promise, then shows the details sheet.
     */
    fun onDeliveryDetailsClick(details: BottomSheetDetails) {
        trackDeliveryPromise()
        sendEvent(ProductEvent.OpenBottomSheetDetails(details))
    }

    /**
     * Shows the sheet, then tracks a generic buy box winner click if a product is loaded.
     */
    fun openBottomSheetDetails(details: BottomSheetDetails) {
        sendEvent(ProductEvent.OpenBottomSheetDetails(details))
        products.value?.let {
            analytics.productAnalytics.trackBuyBoxWinnerGenericClick(it)
        }
    }

    /**
     * Opens the reservation, then tracks the pickup click.
     */
    fun onClickAndCollectReservationClick() {
        openClickAndCollect()
        products.value?.let {
            analytics.productAnalytics.trackBuyBoxWinnerStorePickupClick(it)
        }
    }

    /**
     * Only other offers actions exist in this when.
     */
    fun handleProductAction(action: ProductAction) {
        when (action) {
            is ProductAction.OtherOffersAction -> handleOtherOffersAction(action)
        }
    }

    /**
     * Every action is ignored until a product has loaded.
     */
    fun handleOtherOffersAction(action: ProductAction.OtherOffersAction) {
        val product = products.value ?: return
        when (action) {
            is ProductAction.OtherOffersAction.ActionIconClick -> openOtherOfferAction(
                product,
                action.position
            )

            is ProductAction.OtherOffersAction.MerchantClick -> openMerchant(product, action.position)

            is ProductAction.OtherOffersAction.RatingClick -> trackRatingClick(product)
            is ProductAction.OtherOffersAction.DeliveryPromiseClick -> showDeliveryPromise(
                product,
                action.position
            )

            is ProductAction.OtherOffersAction.ExpandToggle -> toggleOtherOffers(
                product,
                action.isExpanded
            )
        }
    }

    /**
     * The mapper may yield no click data for the position, in which case nothing happens.
     */
    fun openOtherOfferAction(product: Product, offerPosition: Int) {
        otherOfferMapper.map(product, offerPosition)?.let(::handleOtherOfferClick)
    }

    fun trackRatingClick(product: Product) {
        analytics.reviewAnalytics.trackMerchantPositionClicked(product.id, MerchantPosition.OTHER_OFFER)
    }

    /**
     * Stores the new state so rebuilds keep it, tracks it, then rebuilds.
     */
    fun toggleOtherOffers(product: Product, isOtherOffersExpanded: Boolean) {
        this.isOtherOffersExpanded = isOtherOffersExpanded
        trackExpandToggle(product, isOtherOffersExpanded)
        updateViewEntities()
    }

    /**
     * Shows the tooltip only when the offer at the position has a delivery promise.
     */
    fun showDeliveryPromise(product: Product, offerPosition: Int) {
        product.otherOffers.offerAt(offerPosition)
            ?.delivery
            ?.promise
            ?.toTooltipDetails()
            ?.let(::showDeliveryTooltip)
    }

    /**
     * The remote config variant decides whether an other offer click toggles the cart or opens the
     * offer's product.
     */
    fun handleOtherOfferClick(otherOfferClickData: OtherOfferClickData) {
        if (remoteConfig.otherOffersButtonVariant == RemoteConfigDataHolder.OtherOffersButtonVariant.CART) {
            addOtherOfferToCart(otherOfferClickData)
        } else {
            openOtherOfferProduct(otherOfferClickData)
        }
    }

    /**
     * Acts as a toggle: an offer already in the cart is removed, otherwise it is added.
     */
    fun addOtherOfferToCart(otherOfferClickData: OtherOfferClickData) {
        val cartItem = LocalCartItem.from(otherOfferClickData.offer.cartItemId)

        if (cartState.containsItem(otherOfferClickData.offer.cartItemId)) {
            deleteCartItem(cartItem, otherOfferClickData)
        } else {
            addItemToCart(cartItem, otherOfferClickData)
        }
    }

    /**
     * On success the screen is rebuilt; Error results show a snack bar.
     */
    fun addItemToCart(
        cartItem: LocalCartItem,
        otherOffersClickData: OtherOfferClickData,
    ) {
        val cartItems = arrayOf(cartItem)

        useCases.addToCart.addItems(cartItems, listOf(createOtherOfferCartData(otherOffersClickData, cartItem)))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { result ->
                    when (result) {
                        is CartOperationResult.Success -> updateViewEntities()
                        is CartOperationResult.Error -> sendEvent(ShowErrorSnackBar(result.message))
                    }
                },
                { appNavigator.openAppError(UnknownAppError(it)) }
            )

        // Analytics and the confirmation message are sent right after subscribing, before the add
        // result arrives.
        analytics.cartAnalytics.trackItemAdded(CartItemAnalytics(cartItem.id))
        analytics.addToCartAnalytics.onOtherOfferAdded(
            otherOffersClickData.product,
            otherOffersClickData.offer,
            otherOffersClickData.product.getAddToCartSource(),
            otherOffersClickData.position,
            args.selectedProduct?.searchQuery.orEmpty()
        )

        sendEvent(ProductEvent.ShowProductAddedToCartMessage)
    }

    /**
     * Cart event data for the main offer uses the current quantity and the search data from args.
     */
    fun createCartEventData(product: Product, offer: CurrentOffer): CartHadoopEventData =
        product.toCartEventData(offer, _quantityState.value, args.searchHadoopEventData)

    fun createOtherOfferCartData(otherOfferClickData: OtherOfferClickData, cartItem: LocalCartItem): CartHadoopEventData =
        otherOfferClickData.toOtherOfferCartEventData(cartItem, args.searchHadoopEventData)

    /**
     * Asks the view to open the click-and-collect reservation.
     */
    fun openClickAndCollect() {
        sendEvent(ProductEvent.OpenClickAndCollectReservation)
    }

    /**
     * Returns early without calling the use case when no current offer exists; the new quantity is
     * passed both inside the item and on its own.
     */
    fun updateCartQuantity(
        newQuantity: Int,
        price: Money,
    ) {
        useCases.updateCartItemQuantity.use(LocalCartItem(products.value?.currentOffer?.cartItemId ?: return, newQuantity), newQuantity)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { result ->
                    when (result) {
                        is CartOperationResult.Success -> updateVolumePriceAddedToCart(newQuantity, price)
                        is CartOperationResult.Error -> sendEvent(ShowErrorSnackBar(result.message))
                    }
                },
                { appNavigator.openAppError(UnknownAppError(it)) }
            )
    }

    /**
     * Success rebuilds the screen; the quantity change is tracked immediately, without waiting for
     * the result.
     */
    fun deleteCartItem(
        cartItem: LocalCartItem,
        otherOffersClickData: OtherOfferClickData,
    ) {
        useCases.removeFromCart.removeItem(cartItem.id)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { updateViewEntities() },
                { appNavigator.openAppError(UnknownAppError(it)) }
            )

        analytics.productAnalytics.trackCartItemQuantityChanged(
            otherOffersClickData.offer.cartItemId,
            otherOffersClickData.product,
            otherOffersClickData.position
        )
    }

    /**
     * On the first build it starts at args.quantity with the selected product's image; later
     * builds keep the gallery's current position.
     */
    fun createGallery(product: Product): ProductGalleryViewEntity {
        val selectedImageIndex = if ((_viewEntityLiveData.value != null)) {
            findGalleryIndex()
        } else {
            args.quantity
        }
        val imageUrl = if ((_viewEntityLiveData.value != null)) {
            getImageUrlAt(selectedImageIndex)
        } else {
            args.selectedProduct?.imageUrl
        }
        return factories.galleryFactory.createGalleryViewEntity(
            product,
            selectedImageIndex,
            imageUrl,
            ::addToShoppingListClick,
            ::removeFromShoppingLists,
            { position -> openGallery(GalleryParams(product.images.gallery, position)) },
            ::shareProductLink
        )
    }

    /**
     * The selected product's image is used only while the gallery sits at the start position from
     * args.quantity.
     */
    fun getImageUrlAt(galleryPosition: Int): ImageUrl? =
        galleryPosition.takeIf { it == args.quantity }
            ?.let { args.selectedProduct?.imageUrl }

    /**
     * Tracks the filter and opens creator search.
     */
    fun openCreatorSearch(creator: ProductCreator) {
        analytics.productAnalytics.trackProductFilterApplied()
        appNavigator.openDestination(ProductCreatorSearchDestination(creator))
    }

    /**
     * Each event gets its own coroutine, so sends never block the caller and wait for a collector.
     */
    private fun sendEvent(event: NavigationEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    companion object {
        /**
         * Bundle key for the pending login action.
         */
        private const val LOGIN_ACTION_TYPE = "LOGIN_ACTION_TYPE"
    }
}
