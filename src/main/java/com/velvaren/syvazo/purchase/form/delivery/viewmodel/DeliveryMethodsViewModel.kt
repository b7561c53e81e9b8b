/*
 * Drives the delivery method selection screen: it first shows entries built from the incoming
 * args, then, when loadDeliverySettings runs, rebuilds them from the merchant's loaded delivery
 * configuration. The entries receive callbacks from createActions, so taps come back into this
 * view model. Each tap either finishes at once through deliveryPlaces, with a method and an
 * optional favourite point, or hands DeliveryPointsArgs to the navigation strategy to pick a
 * point. The subscriptionClicked flag, set once settings load, is copied into those point args,
 * and trackEvent reports savings analytics only when both a cart and args savings are present.
 */
package com.velvaren.syvazo.purchase.form.delivery.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionCartDeliverySource
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toLoadingObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.purchase.form.delivery.model.CurrentDeliveryPlaces
import com.velvaren.syvazo.purchase.form.delivery.model.OrderDeliveryPoints
import com.velvaren.syvazo.purchase.form.delivery.model.SubscriptionDeliveryEventType
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsArgs
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodItemViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormNavigationStrategy
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.variants.view.SubscriptionVariantsArgs
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class DeliveryMethodsViewModel(
    private val args: DeliveryMethodsArgs,
    private val currentLoadedCartState: CurrentLoadedCartState,
    private val factory: DeliveryMethodItemViewEntityFactory,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val purchaseFormNavigationStrategy: PurchaseFormNavigationStrategy,
    private val subscriptionPurchaseRepository: SubscriptionPurchaseRepository,
    private val useCases: DeliveryMethodsUseCases,
) : AutoDisposableViewModel(), DefaultLifecycleObserver {

    /**
     * Starts false so observers see no loading before the first request; after that it follows
     * each Resource state.
     */
    val loading = VelvarenLiveData<Boolean>()
        .also { it.value = false }
    /**
     * Written only by emitFinishEvent; it carries a point id only when a favourite point resolved
     * the method.
     */
    val deliveryPlaces = VelvarenLiveData<CurrentDeliveryPlaces>()
    val openOffersEvent = VelvarenLiveEvent<SubscriptionVariantsArgs>()
    val viewEntities = VelvarenLiveData<List<DeliveryMethodItemViewEntity>>()

    /**
     * Becomes true after the first successful settings load and never resets; its current value is
     * copied into every DeliveryPointsArgs built afterwards.
     */
    var subscriptionClicked = false
        private set

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Shows a first list built from args.savings alone, without methods from loaded settings,
        // so the screen has entries before any request completes.
        publishViewEntities()
    }

    fun onRetry() {
        // Starts a fresh subscription; earlier ones are not cancelled here.
        loadDeliverySettings()
    }

    private fun openSubscriptionOffersSheet() {
        // Does nothing when args carry no offer.
        args.offer?.let {
            openOffersEvent.postValue(SubscriptionVariantsArgs(it))
        }
    }

    private fun emitFinishEvent(
        deliveryMethodId: DeliveryMethodId,
        deliveryPointId: DeliveryPointId? = null
    ) {
        // The default null point id gives a method-only result, as used by finishWithMethod for
        // methods without a delivery place.
        deliveryPlaces.value = CurrentDeliveryPlaces(deliveryMethodId, deliveryPointId)
    }

    private fun finishWithMethod(methodId: DeliveryMethodId) {
        emitFinishEvent(methodId)
    }

    fun loadDeliverySettings() {
        // Results are observed on the Android main thread and wrapped as Resource states;
        // AutoDispose ties the subscription to this view model's scope.
        useCases.addCustomItemsThenLoadSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .toLoadingObservable()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::onDeliverySettingsResource)
    }

    private fun onDeliverySettingsResource(resource: Resource<DeliveriesSettings>) {
        // Every emission updates the flag, so any non-loading state, data or otherwise, clears it.
        loading.value = resource.isLoadingState()
        // Only data states rebuild the list; other states leave the previous entities in place.
        resource.ifData(::onDeliveriesSettingsLoaded)
    }

    private fun onDeliveriesSettingsLoaded(deliveriesSettings: DeliveriesSettings) {
        // Each successful load counts as a SUBSCRIPTION_CLICK event, which also sets the
        // repository source, and then marks subscriptionClicked for later point args.
        trackEvent(SubscriptionDeliveryEventType.SUBSCRIPTION_CLICK)
        subscriptionClicked = true
        val deliveryConfig =
            deliveriesSettings.forMerchant(args.merchant.id).deliveryConfig
        // Replaces the initial list with one built from the merchant's configured methods, savings
        // and packstation availability.
        viewEntities.value = factory.create(
            deliveryMethods = deliveryConfig.deliveryMethods,
            deliverySavings = deliveryConfig.deliverySavings,
            packstationsUnavailable = deliveryConfig.packstationsUnavailable,
            actions = createActions(),
            args = args
        )
    }

    private fun resolveDeliveryPlaceOrNavigateToSelection(
        deliveryMethod: DeliveryMethod,
        deliveryPointsFavourites: DeliveryPointsFavouritesSettings,
    ) {
        val favouritesSettings = args.favourites
        // Branch order decides ids that report more than one kind: address checks come before
        // point checks, which come before method-only. An id matching none throws
        // IllegalStateException through error, out to whoever invoked the action.
        when {
            deliveryMethod.id.isAddressDelivery ->
                resolveDeliveryPlace(favouritesSettings, deliveryMethod, deliveryPointsFavourites)
            deliveryMethod.id.isPointDelivery ->
                resolvePlaceFromPoints(deliveryPointsFavourites, deliveryMethod)
            deliveryMethod.id.isWithoutDeliveryPlace ->
                finishWithMethod(deliveryMethod.id)
            else ->
                error("Cannot resolve delivery place for method: ${deliveryMethod.id}")
        }
    }

    private fun resolveDeliveryPlace(
        favourites: DeliveryFavouritesSettings,
        deliveryMethod: DeliveryMethod,
        deliveryPointsFavourites: DeliveryPointsFavouritesSettings,
    ) {
        // Net effect: a stored favourite point for the method finishes at once whether or not the
        // method is a favourite; otherwise the points screen opens. Example: a favourite method
        // without a favourite point takes the second branch and opens selection, while a
        // non-favourite method with a favourite point takes the third branch and finishes with
        // that point.
        when {
            favourites.isFavourite(deliveryMethod.id) && deliveryPointsFavourites.hasFavouritePoint(deliveryMethod.id) ->
                emitFinishEvent(
                    deliveryMethod.id,
                    deliveryPointsFavourites.favouritePointId(deliveryMethod.id)
                )
            favourites.isFavourite(deliveryMethod.id) ->
                purchaseFormNavigationStrategy
                    .openDeliveryPoints(createPointsArgs(deliveryMethod, deliveryPointsFavourites))
            deliveryPointsFavourites.hasFavouritePoint(deliveryMethod.id) ->
                emitFinishEvent(
                    deliveryMethod.id,
                    deliveryPointsFavourites.favouritePointId(deliveryMethod.id)
                )
            else ->
                purchaseFormNavigationStrategy
                    .openDeliveryPoints(createPointsArgs(deliveryMethod, deliveryPointsFavourites))
        }
    }

    private fun resolvePlaceFromPoints(
        settings: DeliveryPointsFavouritesSettings,
        deliveryMethod: DeliveryMethod,
    ) {
        // Point methods ignore method favourites; only a stored favourite point decides.
        if (settings.hasFavouritePoint(deliveryMethod.id)) {
            emitFinishEvent(deliveryMethod.id, settings.favouritePointId(deliveryMethod.id))
            return
        }
        purchaseFormNavigationStrategy
            .openDeliveryPoints(createPointsArgs(deliveryMethod, settings))
    }

    /**
     * Bundles recent points from args with this method's favourite points, the recent order's
     * method id when present, and the current subscriptionClicked value.
     */
    private fun createPointsArgs(
        deliveryMethod: DeliveryMethod,
        deliveryPointsFavourites: DeliveryPointsFavouritesSettings,
    ): DeliveryPointsArgs =
        DeliveryPointsArgs(
            args.merchant.id,
            deliveryMethod,
            OrderDeliveryPoints(
                args.recent,
                deliveryPointsFavourites.favouritePoints(deliveryMethod.id)
            ),
            args.encouragement,
            args.recentOrderMethod?.deliveryMethod?.id,
            subscriptionClicked
        )

    private fun publishViewEntities() {
        viewEntities.value = factory.create(
            deliverySavings = args.savings,
            actions = createActions(),
            args = args
        )
    }

    /**
     * Null when no cart state is loaded.
     */
    fun currentCart(): Cart? =
        currentLoadedCartState()?.cart

    fun trackEvent(type: SubscriptionDeliveryEventType) {
        // Both guards return silently, so no analytics fire without a loaded cart and args
        // savings.
        val cart = currentCart() ?: return
        val savings = args.savings ?: return

        when (type) {
            SubscriptionDeliveryEventType.CANCEL ->
                purchaseAnalytics.trackDeliverySavingsClicked(cart, savings)
            SubscriptionDeliveryEventType.VIEW ->
                purchaseAnalytics.trackSubscriptionSavingsClicked(cart, savings)
            SubscriptionDeliveryEventType.SUBSCRIPTION_CLICK -> {
                // Only this event type also writes the repository's source.
                subscriptionPurchaseRepository.source = SubscriptionCartDeliverySource
                purchaseAnalytics.trackDeliverySavingsShown(cart, savings)
            }
        }
    }

    /**
     * Passes method references, so every entity built with these actions calls back into this
     * instance; each publish path builds a fresh set.
     */
    fun createActions(): DeliveryMethodsActions =
        DeliveryMethodsActions(
            onFinishWithMethod = ::emitFinishEvent,
            onResolveDeliveryPlace = ::resolveDeliveryPlaceOrNavigateToSelection,
            onSubscriptionOffersRequested = ::openSubscriptionOffersSheet,
        )
}
