/*
 * Runs a click-and-collect store map for one product. It turns repository lookups, geocoding and
 * the device location into MapCommand objects for mapViewModel, and keeps the selected marker, its
 * distance and the autocomplete store list in a CCMapState live value. Typed search text goes
 * through a debounced subject into that store list. Camera moves reload the markers for the
 * visible area, and the permission result chooses between stores near the user and a default area.
 * The availableOnly flag is read by both the text search and the area loads, so changing it
 * replays the last camera position and query; mapViewModel and autoCompleteContentViewModel must
 * be assigned before any map or autocomplete work runs.
 */
package com.velvaren.syvazo.cc.viewmodel

import com.velvaren.syvazo.autocomplete.view.DeliveryPointAutoCompleteItemViewEntity
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel
import com.velvaren.syvazo.cc.ModuleNavigator
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.model.CCRepository
import com.velvaren.syvazo.cc.model.ProductInStoreMarker
import com.velvaren.syvazo.cc.model.ProductInStoreSearchParams
import com.velvaren.syvazo.cc.view.CCMapState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.common.viewmodel.doOnReady
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.GeoMapSource
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoresWithAvailableProductCount
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.location.Geocoder
import com.velvaren.syvazo.location.model.DistanceCalculator
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.map.model.AdjustCameraBounds
import com.velvaren.syvazo.map.model.CameraMoveType
import com.velvaren.syvazo.map.model.CameraPadding
import com.velvaren.syvazo.map.model.CameraPosition
import com.velvaren.syvazo.map.model.CenterCameraWithNearestPOI
import com.velvaren.syvazo.map.model.CenterCameraWithZoom
import com.velvaren.syvazo.map.model.ChangeCameraPosition
import com.velvaren.syvazo.map.model.ChangeLoaderState
import com.velvaren.syvazo.map.model.ChangeMyLocationState
import com.velvaren.syvazo.map.model.DefaultMapMarker
import com.velvaren.syvazo.map.model.DeselectMarker
import com.velvaren.syvazo.map.model.DrawClusterableMarkers
import com.velvaren.syvazo.map.model.DrawNonClusterableMarker
import com.velvaren.syvazo.map.model.MapCommand
import com.velvaren.syvazo.map.model.MapInteraction
import com.velvaren.syvazo.map.model.MarkerDeselected
import com.velvaren.syvazo.map.model.MarkerSelected
import com.velvaren.syvazo.map.model.ObserveMapInteractions
import com.velvaren.syvazo.map.model.SearchAreaFactory
import com.velvaren.syvazo.map.model.SearchSelectedStoreZoom
import com.velvaren.syvazo.map.model.SelectMarker
import com.velvaren.syvazo.map.view.MapEvent
import com.velvaren.syvazo.map.view.ShowNoPermissionSnackbar
import com.velvaren.syvazo.map.view.ShowSnackbar
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CCMapViewModel(
    args: CCMapArgs,
    private val repository: CCRepository,
    private val geocoder: Geocoder,
    private val moduleNavigator: ModuleNavigator,
    private val distanceCalculator: DistanceCalculator,
    private val appNavigator: AppNavigator,
    private val locationManager: LocationManager,
    private val ccAnalytics: CCAnalytics,
    private val geoMapAnalytics: GeoMapAnalytics,
    private val searchAreaFactory: SearchAreaFactory
) : AutoDisposableViewModel() {

    /**
     * Starts from CCMapState.initial(), so currentState has a value before any update is made.
     */
    private val state = VelvarenLiveData<CCMapState>().apply { value = CCMapState.initial() }
    private val availableStoreCount = VelvarenLiveData<StoresWithAvailableProductCount>()
    private val events = VelvarenLiveEvent<MapEvent>()
    private val productId = args.productId
    /**
     * Carries each typed query to the debounced pipeline built in init; nothing else subscribes to
     * it.
     */
    private val querySubject = PublishSubject.create<ProductInStoreSearchParams>()

    /**
     * When true, text search results and area markers keep only stores whose state isAvailable.
     * The nearest-store and default-area loads ignore it.
     */
    private var availableOnly = false
    /**
     * Stays null until setSearchQuery first runs; setAvailableOnly uses it to rerun the search
     * under the new filter.
     */
    private var lastQuery: String? = null

    /**
     * Set by every moveCamera call, so reapplyCameraPosition can reload markers for the same area.
     */
    private var lastCameraPosition: CameraPosition? = null

    fun getStateLiveData(): VelvarenLiveData<CCMapState> = state
    fun getEvents(): VelvarenLiveEvent<MapEvent> = events
    fun getAvailableStoreCountLiveData(): VelvarenLiveData<StoresWithAvailableProductCount> =
        availableStoreCount

    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if a method uses them
     * before the owner assigns them.
     */
    lateinit var autoCompleteContentViewModel: AutoCompleteContentViewModel
    lateinit var mapViewModel: MapViewModel

    init {
        // Debounce keeps only the last query of a burst typed within 300 ms. switchMapSingle drops
        // the result of an older query still in flight, so a slow earlier response cannot replace
        // a newer list. Results are moved to the main thread because applyListToState writes
        // state.value. Search errors become empty lists upstream, so this subscription does not
        // end on a failed request.
        querySubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .switchMapSingle(::searchProductsInStores)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { applyListToState(it) }
    }

    fun showNoPermissionSnackbar() = postEvent(ShowNoPermissionSnackbar)

    fun postEvent(event: MapEvent) {
        events.postValue(event)
    }

    /**
     * Does nothing when the value is unchanged. The flag is set first so that the camera reload
     * and the repeated query both read the new value; any selected store that is now unavailable
     * is then cleared.
     */
    fun setAvailableOnly(shouldShow: Boolean) {
        if (availableOnly != shouldShow) {
            availableOnly = shouldShow
            reapplyCameraPosition()
            // The repeat goes through setSearchQuery, so the filtered list arrives only after the
            // 300 ms debounce.
            if (lastQuery != null) {
                applySearchQuery(lastQuery!!)
            }
            refreshSelectionState()
        }
    }

    /**
     * On GRANTED it loads stores around the user and logs the grant; otherwise it posts the
     * no-permission snackbar. Unlike requestPermissions, it neither waits for the map to be ready
     * nor shows the loader.
     */
    fun observePermission(permissionsManager: GeoPermissionManager) {
        permissionsManager
            .requestGpsPermission()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handlePermissionForLocation)
    }

    /**
     * With stores, the commands fit the camera to every store location without padding, animated,
     * and draw one clusterable marker per store. ChangeLoaderState(false) is always last, so an
     * empty list yields just that one command. For example, 3 stores give 3 commands: camera,
     * markers, loader.
     */
    fun buildStoreCommands(stores: List<ProductInStore>): List<MapCommand> {
        return mutableListOf<MapCommand>().apply {
            if (stores.isNotEmpty()) {
                val storesLocations = stores.map { it.store.location }
                val cameraPadding = CameraPadding.NO_PADDING
                add(ChangeCameraPosition(AdjustCameraBounds(storesLocations, cameraPadding), CameraMoveType.ANIMATE))
                add(DrawClusterableMarkers(stores.map { productInStore ->
                    ProductInStoreMarker(
                        productInStore
                    )
                }))
            }
            add(ChangeLoaderState(false))
        }
    }

    fun applySearchQuery(query: String) {
        setSearchQuery(query)
    }

    /**
     * The marker is cast to ProductInStoreMarker, so any other marker type throws
     * ClassCastException. Interactions other than select and deselect are ignored.
     */
    fun onMapInteraction(mapInteraction: MapInteraction) {
        when (mapInteraction) {
            is MarkerSelected -> selectMarker(mapInteraction.marker as ProductInStoreMarker)
            is MarkerDeselected -> clearSelectedMarker()
        }
    }

    fun refreshSelectionState() {
        // Writes state.value directly, skipping updateState's equality check and logging. With no
        // marker selected, isSelectedStoreUnavailable is true, so the null selection is written
        // again.
        if (availableOnly && isSelectedStoreUnavailable()) {
            state.value = currentState.copy(selectedMarker = null)
        }
    }

    /**
     * Permission handling waits until the map reports ready through doOnReady. The
     * ObserveMapInteractions command is sent right away.
     */
    fun requestPermissions(permissionsManager: GeoPermissionManager) {
        mapViewModel.doOnReady { observePermissionResults(permissionsManager, it) }
        mapViewModel.handleCommand(ObserveMapInteractions)
    }

    /**
     * Shows the loader before asking. GRANTED loads stores near the user; any other result loads
     * the default-area stores. Both paths hide the loader again: loadLocationStores through
     * doFinally, and loadProductStores through the last built command or its error handler.
     * Analytics records each result with whether it was granted.
     */
    private fun observePermissionResults(permissionsManager: GeoPermissionManager, it: MapViewModel) {
        mapViewModel.handleCommand(ChangeLoaderState(true))
        permissionsManager
            .requestGpsPermission()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { permissionResult ->
                if (permissionResult == PermissionResult.GRANTED) {
                    loadLocationStores()
                } else {
                    loadProductStores()
                }
                geoMapAnalytics.onGeoMapDisplayedEvent(
                    permissionResult == PermissionResult.GRANTED,
                    GeoMapSource.CLICK_AND_COLLECT
                )
            }
    }

    /**
     * Only an exact true counts as available, so this also returns true when nothing is selected
     * or the store or its state is null.
     */
    fun isSelectedStoreUnavailable() = currentState.selectedMarker?.store?.state?.isAvailable != true

    private fun handlePermissionForLocation(permissionResult: PermissionResult) {
        if (permissionResult == PermissionResult.GRANTED) {
            loadLocationStores()
            ccAnalytics.logLocationPermissionGranted()
        } else {
            showNoPermissionSnackbar()
            ccAnalytics.logLocationPermissionDenied()
        }
    }

    /**
     * Builds the next state from the current one and skips the write when the two are equal.
     * Unchanged transformations therefore only log and never reach observers.
     */
    fun updateState(newStateFactory: (CCMapState) -> CCMapState) {
        val currentState = currentState
        val newState = newStateFactory(currentState)
        if (newState == currentState) {
            Timber.i("Not changing state. New state is the same as current state: $currentState")
        } else {
            Timber.d("Changing CC state from $currentState to $newState")
            state.value = newState
        }
    }

    val currentState: CCMapState
        get() = state.value

    private fun withSelectedMarker(marker: ProductInStoreMarker, state: CCMapState): CCMapState {
        return state.copy(selectedMarker = marker)
    }

    private fun withDistance(distance: Distance, state: CCMapState): CCMapState {
        return state.copy(distance = distance)
    }

    private fun withStoresList(list: List<DeliveryPointAutoCompleteItemViewEntity>, state: CCMapState): CCMapState {
        return state.copy(stores = list)
    }

    private fun clearSelectedMarker() {
        updateState { resetSelectedMarker(it) }
    }

    private fun resetSelectedMarker(state: CCMapState): CCMapState {
        return state.copy(selectedMarker = null)
    }

    private fun resetDistance(state: CCMapState): CCMapState {
        return state.copy(distance = null)
    }

    /**
     * Logs and stores the marker first, then starts the distance lookup for its store.
     */
    fun selectMarker(selectedMarker: ProductInStoreMarker) {
        ccAnalytics.logStoreSelected(selectedMarker.store)
        updateState { withSelectedMarker(selectedMarker, it) }
        loadDistanceTo(selectedMarker.store)
    }

    fun loadDistanceTo(productInStore: ProductInStore) {
        // Clears the old distance before the lookup, so the new selection never shows the previous
        // store's distance while the calculator runs.
        updateState { resetDistance(it) }
        distanceCalculator
            .distanceFrom(locationManager.getLastLocation(), productInStore.store.location)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { distance: Distance -> updateDistance(distance) }
    }

    /**
     * Sends an animated zoom to the store location, then a SelectMarker for a fresh marker built
     * from the same ProductInStore.
     */
    fun centerOnStore(productInStore: ProductInStore) {
        val zoom = CenterCameraWithZoom(productInStore.store.location, SearchSelectedStoreZoom)
        mapViewModel.handleCommand(ChangeCameraPosition(zoom, CameraMoveType.ANIMATE))
        mapViewModel.handleCommand(SelectMarker(ProductInStoreMarker(productInStore)))
    }

    /**
     * Does nothing until moveCamera has been called at least once.
     */
    fun reapplyCameraPosition() {
        lastCameraPosition?.let { moveCamera(it) }
    }

    /**
     * Records the position, converts it to a SearchArea through the factory, and loads that area's
     * stores through the availableOnly filter. The result is sent as one DrawClusterableMarkers
     * command; failures are only logged.
     */
    fun moveCamera(cameraPosition: CameraPosition) {
        lastCameraPosition = cameraPosition
        Single.just(cameraPosition)
            .map(::findSearchArea)
            .flatMap(::loadMarkersForArea)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ markers -> mapViewModel.handleCommand(markers) }, { error -> Timber.e(error) })
    }

    private fun findSearchArea(it: CameraPosition): SearchArea {
        return searchAreaFactory.create(it)
    }

    /**
     * The geocoder result is handled with Maybe semantics. A found location leads to the store
     * lookup and its commands, which are dispatched in order. Any error, from geocoding or the
     * repository, shows the error snackbar. Completing without a location shows the no-results
     * snackbar.
     */
    fun submitSearchQuery(submittedQuery: String) {
        geocoder.geocode(submittedQuery)
            .flatMapSingleElement { location -> fetchStoresForQuery(location, submittedQuery) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { commands: List<MapCommand> -> commands.forEach { mapViewModel.handleCommand(it) } },
                { error: Throwable -> showSearchError(submittedQuery, error) },
                { showSearchFailedSnackbar(submittedQuery) })
    }

    private fun showSearchError(submittedQuery: String, error: Throwable) {
        postEvent(ShowSnackbar(Label.fromResource(R.string.cc_map_search_error, submittedQuery)))
    }

    private fun showSearchFailedSnackbar(submittedQuery: String) {
        postEvent(ShowSnackbar(Label.fromResource(R.string.cc_map_search_no_results, submittedQuery)))
    }

    // Marks the searched location and shows the nearest store carrying the product
    fun fetchStoresForQuery(location: GeoLocation, submittedQuery: String): Single<List<MapCommand>> {
        // Analytics runs only when a store is found. The list starts with a non-clusterable marker
        // at the searched location, followed by the camera move and the store marker from
        // buildNearestStoreCommands.
        return repository
            .findNearestProductInStore(productId, location)
            .doOnSuccess { logSearchSelection(submittedQuery, it) }
            .map {
                listOf<MapCommand>(DrawNonClusterableMarker(DefaultMapMarker(location))) +
                    buildNearestStoreCommands(location, it)
            }
    }

    private fun logSearchSelection(submittedQuery: String, it: ProductInStore) {
        ccAnalytics.logLocationSearched(submittedQuery, it.store.id)
    }

    /**
     * startWith makes ChangeMyLocationState(true) the first item, before any location arrives.
     * doFinally hides the loader on completion, error or dispose. onErrorReturn turns a failed
     * location request into Resource.error, which opens the app error screen; repository failures
     * are already wrapped inside loadStoresAroundUser.
     */
    fun loadLocationStores() {
        locationManager
            .requestLocation()
            .flatMapObservable(::loadStoresAroundUser)
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(Resource.success<MapCommand>(ChangeMyLocationState(true)))
            .doFinally(::hideLoader)
            .onErrorReturn(::errorToResourceForLoad)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource: Resource<MapCommand> -> handleLocationResult(resource) }
    }

    private fun hideLoader() {
        mapViewModel.handleCommand(ChangeLoaderState(false))
    }

    /**
     * Data and error are handled independently, so a resource that carries both dispatches the
     * command and also opens the error screen.
     */
    private fun handleLocationResult(resource: Resource<MapCommand>) {
        resource.data?.let(mapViewModel::handleCommand)
        resource.error?.let(appNavigator::openAppError)
    }

    /**
     * Each built command is emitted as its own success resource. A failed lookup becomes a single
     * error resource instead of ending the stream.
     */
    private fun loadStoresAroundUser(userLocation: GeoLocation): Observable<Resource<MapCommand>> {
        return repository.findNearestProductInStore(productId, userLocation)
            .flatMapObservable { store -> Observable.fromIterable(buildNearestStoreCommands(userLocation, store)) }
            .map { command -> Resource.success(command) }
            .onErrorReturn { error -> Resource.error(error) }
    }

    /**
     * Returns exactly two commands: a non-animated camera move that frames both the user location
     * and the store, and a clusterable marker for that one store.
     */
    fun buildNearestStoreCommands(userLocation: GeoLocation, productInStore: ProductInStore): List<MapCommand> {
        val cameraTarget = CenterCameraWithNearestPOI(userLocation, productInStore.store.location)
        return listOf<MapCommand>(
            ChangeCameraPosition(cameraTarget, CameraMoveType.MOVE),
            DrawClusterableMarkers(ProductInStoreMarker(productInStore))
        )
    }

    private fun errorToResourceForLoad(error: Throwable): Resource<MapCommand> = Resource.error(error)

    /**
     * Each call adds another subscription that lasts as long as the view model. Only resources
     * that carry data update the live value.
     */
    fun updateAvailableStoreCount() {
        repository.observeStoresWithAvailableProductCount(productId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { updateAvailableStoreCount(it) }
    }

    private fun updateAvailableStoreCount(resource: Resource<StoresWithAvailableProductCount>) {
        resource.data?.let { availableStoreCount.value = it }
    }

    /**
     * An empty query is stored as well, so setAvailableOnly replays it and the list ends up empty.
     */
    fun setSearchQuery(query: String) {
        lastQuery = query
        querySubject.onNext(ProductInStoreSearchParams(productId, query))
    }

    private fun searchProductsInStores(requestParams: ProductInStoreSearchParams): Single<List<DeliveryPointAutoCompleteItemViewEntity>> {
        // An empty query never reaches the repository; for example, "" gives stores = [] in the
        // state.
        return if (requestParams.query.isEmpty())
            Single.just(listOf())
        else {
            repository.searchProductInStores(requestParams.productId, requestParams.query)
                .flatMapObservable { Observable.fromIterable(it) }
                .run {
                    // availableOnly is read when the debounced search runs, not when the text was
                    // typed.
                    if (availableOnly) filter { it.state.isAvailable }
                    else this
                }
                .map { createAutoCompleteItem(requestParams, it) }
                .toList()
                .onErrorReturn { error -> Timber.e(error); listOf() }
        }
    }

    private fun applyListToState(stores: List<DeliveryPointAutoCompleteItemViewEntity>) =
        updateState { withStoresList(stores, it) }

    /**
     * Each item's callback captures the query it was built for, so analytics gets the text that
     * produced the result.
     */
    private fun createAutoCompleteItem(params: ProductInStoreSearchParams, productInStore: ProductInStore) =
        DeliveryPointAutoCompleteItemViewEntity(productInStore.store, params.query) {
            onStoreAutoCompleteSelected(productInStore, params)
        }

    /**
     * Runs when an autocomplete item is chosen: it centers on the store, hides the suggestions,
     * then logs the choice.
     */
    private fun onStoreAutoCompleteSelected(store: ProductInStore, params: ProductInStoreSearchParams) {
        centerOnStore(store)
        autoCompleteContentViewModel.hide()
        ccAnalytics.logStoreSearchResultSelected(params.query, store.store.id)
    }

    private fun updateDistance(distance: Distance) = updateState { withDistance(distance, it) }

    /**
     * Uses the factory's default search area and bypasses the availableOnly filter. Commands are
     * dispatched one by one. On error, buildStoreCommands never ran, so the loader is hidden here
     * instead.
     */
    fun loadProductStores() {
        repository
            .getProductInStores(productId, searchAreaFactory.defaultSearchArea())
            .flatMapObservable { Observable.fromIterable(buildStoreCommands(it)) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::dispatchMapCommand, { error -> Timber.e(error); hideLoader() })
    }

    private fun dispatchMapCommand(command: MapCommand) {
        mapViewModel.handleCommand(command)
    }

    /**
     * The availableOnly filter is applied when the repository result arrives, not when the Single
     * is created.
     */
    fun loadProductsInArea(searchArea: SearchArea): Single<List<ProductInStore>> =
        repository.getProductInStores(productId, searchArea)
            .map(::filterAvailableStores)

    private fun filterAvailableStores(productsInStore: List<ProductInStore>): List<ProductInStore> {
        return productsInStore.run {
            if (availableOnly) filter { it.state.isAvailable }
            else this
        }
    }

    private fun loadMarkersForArea(searchArea: SearchArea): Single<DrawClusterableMarkers> =
        loadProductsInArea(searchArea)
            .map(::toClusterMarkers)

    private fun toClusterMarkers(productsInStore: List<ProductInStore>): DrawClusterableMarkers {
        return DrawClusterableMarkers(productsInStore.map { ProductInStoreMarker(it) })
    }

    /**
     * distance may be null and is passed to analytics as it is. Logging happens before navigation
     * to the form.
     */
    fun openForm(store: Store, priceInStore: ProductPrice, distance: Distance?) {
        CCFormArgs(productId, store, priceInStore).also {
            ccAnalytics.logOpenForm(productId, priceInStore.money, store, distance, false)
            moduleNavigator.openCCForm(it)
        }
    }

    /**
     * Only sends the command to the map. currentState.selectedMarker changes only through
     * onMapInteraction, selectMarker or refreshSelectionState.
     */
    fun deselectMarker() {
        mapViewModel.handleCommand(DeselectMarker)
    }

}
