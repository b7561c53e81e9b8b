/*
 * Decides whether the user is inside a store and publishes the matching onboarding screen state
 * through stateLiveData. onLocationReady must be called first, because it gives the location
 * manager to the use case before any check runs. It then either shows the finished state straight
 * away or starts a location poll. When the user is inside a store, the code enters that store and
 * reloads the cart. When the user is outside, it builds a sectioned list of nearest and all
 * stores, and if the location check fails it falls back to loading the full store list. Navigation
 * and analytics methods read the current state to pick their target or flag.
 */
package com.velvaren.syvazo.storeonboarding.start.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName
import com.velvaren.syvazo.extension.fold
import com.velvaren.syvazo.extension.requireNonNullObject
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.location.model.DistanceFormatter
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storelocation.model.GetStoreModeStoreLocationUseCase
import com.velvaren.syvazo.storelocation.model.StoreModeLocationRepository
import com.velvaren.syvazo.storelocation.model.UserInsideStore
import com.velvaren.syvazo.storelocation.model.UserLocationState
import com.velvaren.syvazo.storelocation.model.UserOutsideStore
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.R
import com.velvaren.syvazo.storeonboarding.analytics.AnalyticEventSender
import com.velvaren.syvazo.storeonboarding.start.view.HeaderViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.NearestStoreDataViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.SeparatorViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeArgs
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeContentViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeFailViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeFinishedViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeLoadingViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StartStoreModeViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StoreDataViewEntity
import com.velvaren.syvazo.storeonboarding.start.view.StoreListItemViewEntity
import com.velvaren.syvazo.storecartstate.model.StoreCartStateChanger
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Koin supplies the dependencies, and AutoDisposableViewModel ends every subscription made here
 * when the view model goes away.
 */
class StartStoreModeViewModel(
    private val args: StartStoreModeArgs,
    private val getStoreModeAvailabilityUseCase: GetStoreModeStoreLocationUseCase,
    private val storeModeLocationRepository: StoreModeLocationRepository,
    private val storeStateChanger: StoreStateChanger,
    private val moduleNavigator: ModuleNavigator,
    private val analyticEventSender: AnalyticEventSender
) : AutoDisposableViewModel(), KoinComponent {

    /** The store cart's changer, bound to this view model: entering a store starts the device's store cart. */
    private val storeCartStateChanger: StoreCartStateChanger by inject { parametersOf(this) }

    /**
     * Holds the one current screen state, and openStoreModeScreen and trackExitAttempt read it
     * back.
     */
    val stateLiveData = VelvarenLiveData<StartStoreModeViewEntity>()

    /**
     * Must run before observeUserLocation, since the use case needs the location manager before
     * checkUserLocation is called.
     */
    fun onLocationReady(locationManager: LocationManager) {
        getStoreModeAvailabilityUseCase.setLocationManager(locationManager)
        when {
            args.isBackToAlreadyFinishedOnboarding -> {
                // The add-card button is visible only when no payment card was added yet.
                stateLiveData.value = StartStoreModeFinishedViewEntity(args.isPaymentCardAdded.not())
            }
            else -> {
                observeUserLocation()
            }
        }

        // wasAlreadyFinished is negated here and in every analytics call, so a false value counts
        // as coming from onboarding.
        analyticEventSender.setFromOnboardingFlag(args.wasAlreadyFinished.not())
        analyticEventSender.setPaymentCardAdded(args.isPaymentCardAdded)
    }

    /**
     * Only the add-card request that returns the added result changes anything, and any other
     * request or result is ignored.
     */
    fun onFragmentResult(fragmentResult: FragmentResult) {
        when {
            fragmentResult.requestCode == "STORE_MODE_START_STORE_MODE_ADD_CARD"
                    && fragmentResult.resultCode == "STORE_MODE_START_STORE_MODE_ADD_CARD_ADDED" -> {
                onCardAdded()
            }
        }
    }

    fun openScanner() {
        // The exit attempt is tracked before navigating, so it still sees the state shown at that
        // moment.
        trackExitAttempt()
        moduleNavigator.openScanner(ScannerSearchSource.STORE_START_STORE_MODE)
    }

    fun openStoreModeScreen() {
        val currentState = stateLiveData.value

        // Only a content state carries a screen name, and every other state, or no state at all,
        // opens HOME_WITHOUT_STORE.
        val storeModeNavigationTarget = (currentState as? StartStoreModeContentViewEntity)
            ?.screenName ?: StoreModeScreenName.HOME_WITHOUT_STORE

        moduleNavigator.openStoreModeScreen(storeModeNavigationTarget)
    }

    /**
     * A true argument picks the list title and a false one the all-list title; buildViewEntities
     * passes whether the nearest list is empty.
     */
    private fun getStoreListTitle(showAllStores: Boolean) = showAllStores.fold(
        ifTrue = Label.fromResource(R.string.store_mode_find_store_start_store_mode_list_title),
        ifFalse = Label.fromResource(R.string.store_mode_find_store_start_store_mode_all_list_title)
    )


    private fun observeUserLocation() {
        // A store location given in the args counts as already inside, so no polling happens.
        val storeLocation = args.storeLocation
        if (storeLocation != null) {
            applyLocationState(UserInsideStore(storeLocation))
            return
        }

        // Because reduce needs both emissions, each check takes at least one second. The poll
        // repeats five seconds after each completion and stops after the first UserInsideStore
        // result. startWith shows loading before the first check.
        Single.merge<Any>(
            getStoreModeAvailabilityUseCase.checkUserLocation().hide(),
            Single.timer(1, TimeUnit.SECONDS)
        )
            // Keeps the location state, whichever of the two results comes first
            .reduce { checkResult, timeoutResult ->
                (checkResult as? UserLocationState) ?: (timeoutResult as UserLocationState)
            }
            .toResourceObservable()
            .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
            .takeUntil { checkLocationResource -> checkLocationResource.data is UserInsideStore }
            .startWith(Resource.loading())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { locationResourceSource ->
                if (locationResourceSource.isLoadingState()) {
                    // The loading state is set before the data and error checks, so a later branch
                    // in the same emission can overwrite it.
                    stateLiveData.value = StartStoreModeLoadingViewEntity
                }

                if (locationResourceSource.error != null) {
                    // On a failed check the full store list is loaded and shown instead.
                    loadStores()
                }

                locationResourceSource.data?.let { applyLocationState(it as UserLocationState) }
            }
    }

    /**
     * requireNonNullObject turns the when into an expression, so the compiler needs a branch for
     * every state type.
     */
    private fun applyLocationState(locationState: UserLocationState) {
        when (locationState) {
            is UserInsideStore -> {
                // The store is entered before the cart is reloaded, so the reload can use the
                // store that was just entered.
                storeStateChanger.enterStore(locationState.storeLocation.id)
                storeCartStateChanger.reloadCart()
                stateLiveData.value = StartStoreModeFinishedViewEntity(args.isPaymentCardAdded.not())
                analyticEventSender.trackFromOnboarding(args.wasAlreadyFinished.not())
            }
            is UserOutsideStore -> {
                // The count adds both lists, so 2 nearest and 10 other stores give 12.
                stateLiveData.setValue(
                    StartStoreModeFailViewEntity(
                        buildViewEntities(locationState),
                        locationState.nearestLocations.size + locationState.allLocations.size
                    )
                )

                analyticEventSender.trackOnboardingFlow(args.wasAlreadyFinished.not())
            }
        }.requireNonNullObject()
    }

    /**
     * Passing false hides the add-card button, and trackExitAttempt reads that as a card having
     * been added.
     */
    private fun onCardAdded() {
        stateLiveData.value = StartStoreModeFinishedViewEntity(false)
        analyticEventSender.setPaymentCardAdded(true)
    }

    /**
     * The onboarding flow is tracked before the stores load, so the event is sent even if loading
     * fails.
     */
    private fun loadStores() {
        analyticEventSender.trackOnboardingFlow(args.wasAlreadyFinished.not())
        storeModeLocationRepository
            .getStoreLocations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handleStoresLoaded) {
                // The current state is kept when the stores fail to load.
            }
    }

    /**
     * With an empty nearest list, buildViewEntities makes only the all-stores section, and its
     * header uses the list title.
     */
    private fun handleStoresLoaded(storeLocations: List<StoreLocation>) {
        stateLiveData.setValue(
            StartStoreModeFailViewEntity(
                buildViewEntities(
                    UserOutsideStore(
                        nearestLocations = listOf(),
                        allLocations = storeLocations
                    )
                ),
                storeLocations.size
            )
        )
    }

    /**
     * Each non-empty section starts with a separator and then a header. For example, 1 nearest and
     * 3 other stores give separator, header, 1 item, separator, header, 3 items, which is 8
     * entries.
     */
    private fun buildViewEntities(
        userOutsideStoreState: UserOutsideStore
    ): List<StoreListItemViewEntity> {
        val viewEntities = ArrayList<StoreListItemViewEntity>()
        if (userOutsideStoreState.nearestLocations.isNotEmpty()) {
            with(viewEntities) {
                add(SeparatorViewEntity)
                add(HeaderViewEntity(Label.fromResource(R.string.store_mode_find_store_start_store_mode_nearest_list_title)))
                // One formatter is created per build and shared by every nearest-store row.
                val distanceFormatter = DistanceFormatter()
                addAll(
                    userOutsideStoreState
                        .nearestLocations
                        .map { location ->
                            NearestStoreDataViewEntity(
                                Label.fromText(location.name.value),
                                Label.fromText(location.street),
                                distanceFormatter.format(location.distance)
                            )
                        }
                )
            }
        }

        if (userOutsideStoreState.allLocations.isNotEmpty()) {
            with(viewEntities) {
                add(SeparatorViewEntity)
                add(
                    HeaderViewEntity(
                        getStoreListTitle(userOutsideStoreState.nearestLocations.isEmpty())
                    )
                )
                addAll(
                    userOutsideStoreState
                        .allLocations
                        .map { location ->
                            StoreDataViewEntity(
                                Label.fromText(location.name.value),
                                Label.fromText(location.pointAddress.street),
                                Label.fromText(location.pointAddress.city)
                            )
                        }
                )
            }
        }

        return viewEntities
    }

    fun openStoreModeFlow() {
        // The payment method chosen earlier is passed on from the args to the add-card screen.
        moduleNavigator.openAddPaymentCard(chosenPaymentMethod = args.chosenPaymentMethod)
    }

    private fun trackExitAttempt() {
        val currentState = stateLiveData.value
        // The value is true only for a finished state whose add-card button is hidden, meaning a
        // card was already added or just added. It is sent as isPaymentCardAdded.
        val isAddCardScreen = currentState is StartStoreModeFinishedViewEntity
                && !currentState.isAddPaymentCardButtonVisible

        analyticEventSender.trackPaymentCardStep(
            isFromOnboarding = args.wasAlreadyFinished.not(),
            isPaymentCardAdded = isAddCardScreen
        )
    }
}
