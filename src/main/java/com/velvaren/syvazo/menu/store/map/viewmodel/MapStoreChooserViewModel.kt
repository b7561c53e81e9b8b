/*
 * Drives a map screen where the user picks a store. It turns permission results, camera moves,
 * typed queries and geocoded addresses into MapCommand values sent to mapViewModel, and into
 * copies of MapStoreChooserMapState published through stateLiveData. Typed queries go through a
 * debounced subject whose results become autocomplete entries, and picking one centers the map on
 * that store and selects its marker. Once the map is ready, a granted GPS permission leads to a
 * location request and a nearest-store lookup, while any other result loads stores for a default
 * search area. mapViewModel and autoCompleteContentViewModel are lateinit and must be assigned
 * before initMap, a marker interaction or an autocomplete pick reaches them.
 */
package com.velvaren.syvazo.menu.store.map.viewmodel

import android.os.Bundle

import com.velvaren.syvazo.autocomplete.view.DeliveryPointAutoCompleteItemViewEntity
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.common.viewmodel.doOnReady
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.GeoMapSource
import com.velvaren.syvazo.domain.geo.SearchArea
import com.velvaren.syvazo.domain.store.Store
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
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.store.map.model.MapStoreChooserMarker
import com.velvaren.syvazo.menu.store.map.model.MapStoreChooserSearchParams
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserMapState
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreId
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics
import com.velvaren.syvazo.user.store.model.StoreRepository
import com.uber.autodispose.AutoDispose

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import kotlin.NoWhenBranchMatchedException

import timber.log.Timber

import java.util.concurrent.TimeUnit

class MapStoreChooserViewModel constructor(
    private val storeRepository: StoreRepository,
    private val geocoder: Geocoder,
    private val moduleNavigator: ModuleNavigator,
    private val distanceCalculator: DistanceCalculator,
    private val appNavigator: AppNavigator,
    locationManager: LocationManager,
    private val searchAreaFactory: SearchAreaFactory,
    private val analytics: GeoMapAnalytics
) : AutoDisposableViewModel() {

    /**
     * Held as a nullable var, so requestCurrentLocation and selectStore skip all location work
     * when it holds null. The constructor parameter itself is non-null.
     */
    private var locationManager: LocationManager? = locationManager
    private var lastQuery: String? = null
    private var lastCameraPosition: CameraPosition? = null
    val stateLiveData = VelvarenLiveData<MapStoreChooserMapState>()
    /**
     * Reads through requireValue. init stores MapStoreChooserMapState.initial() before anything
     * else runs, so updateState has a value to read from construction on.
     */
    val mapState
        get() = stateLiveData.requireValue()
    /**
     * Carries one-shot snackbar events posted by postEvent, kept apart from the persistent map
     * state.
     */
    val events = VelvarenLiveEvent<MapEvent>()
    /**
     * Fed by submitQuery on every query change. The pipeline built in init is its only subscriber.
     */
    private val searchSubject: PublishSubject<MapStoreChooserSearchParams> = PublishSubject.create()

    lateinit var mapViewModel: MapViewModel
    lateinit var autoCompleteContentViewModel: AutoCompleteContentViewModel

    init {
        stateLiveData.update(MapStoreChooserMapState.initial())
        // Debounce waits for 300 ms of quiet: typing "ab" then "abc" within that window searches
        // only "abc". switchMapSingle drops a still-running search once a newer query arrives, so
        // a slow old response cannot overwrite newer results. Results are moved to the main thread
        // before updateStores touches LiveData, and AutoDispose ends the subscription together
        // with this view model.
        searchSubject.debounce(300L, TimeUnit.MILLISECONDS)
            .switchMapSingle { requestParams -> searchStores(requestParams) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { updateStores(it) }
    }

    private fun searchStores(requestParams: MapStoreChooserSearchParams): Single<List<DeliveryPointAutoCompleteItemViewEntity>> {
        // An empty query skips the repository and yields an empty list, which updateStores writes
        // into state and so clears the shown entries.
        if (requestParams.query.isEmpty()) {
            return Single.just(emptyList())
        }
        // Each found store becomes one entry that carries the query and a click callback bound to
        // that store's onStoreSelected. toList then gathers the entries back into a single list in
        // the order the repository emitted them.
        return storeRepository.searchStores(requestParams.query)
            .flatMapObservable { stores -> Observable.fromIterable(stores) }
            .map { store ->
                DeliveryPointAutoCompleteItemViewEntity(
                    store,
                    requestParams.query,
                    { onStoreSelected(store) }
                )
            }.toList()
    }

    fun onQueryChanged(query: String) {
        submitQuery(query)
    }

    /**
     * Every query, including an empty one, is recorded and pushed into the debounced search
     * pipeline.
     */
    private fun submitQuery(query: String) {
        lastQuery = query
        searchSubject.onNext(MapStoreChooserSearchParams(query))
    }

    private fun requestCurrentLocation() {
        // startWith emits ChangeMyLocationState(true) before any nearest-store command. Errors
        // from requestLocation become Resource.error, which handleResource passes to
        // appNavigator.openAppError. doFinally hides the loader shown by onMapReady whether the
        // chain completes or fails.
        locationManager?.let { manager ->
            manager.requestLocation()
                .flatMapObservable { location -> observeNearbyStoreCommands(location) }
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(Resource.success(ChangeMyLocationState(true)))
                .doFinally { hideLoader() }
                .onErrorReturn { error -> Resource.error(error) }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { handleResource(it) }
        }
    }

    /**
     * Nearest-store errors are wrapped here as Resource items, so requestCurrentLocation receives
     * them as data rather than as a stream failure.
     */
    private fun observeNearbyStoreCommands(userLocation: GeoLocation): Observable<Resource<MapCommand>> {
        return storeRepository.getNearestStore(userLocation)
            .flatMapObservable { store -> Observable.fromIterable(buildStoreSelectionCommands(userLocation, store)) }
            .map { command -> Resource.success(command) }
            .onErrorReturn { error -> Resource.error(error) }
    }

    /**
     * The geocoder result is handled as a Maybe. A location leads to the nearby commands, which
     * are sent in order. Completion without a location shows the not-found snackbar. Any error,
     * including one from loadNearbyStores, shows the search-error snackbar with the submitted
     * query.
     */
    fun searchByAddress(submittedQuery: String) {
        geocoder
            .geocode(submittedQuery)
            .flatMapSingleElement { location -> loadNearbyStores(location) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { sendCommands(it) },
                { showSearchError(submittedQuery, it) },
                { showNoResults(submittedQuery) }
            )
    }

    /**
     * Registers onMapReady through doOnReady first, then asks the map to start reporting
     * interactions, which arrive in handleMapInteraction.
     */
    fun initMap(permissionsManager: GeoPermissionManager) {
        mapViewModel.doOnReady { onMapReady(permissionsManager, it) }
        mapViewModel.handleCommand(ObserveMapInteractions)
    }

    /**
     * Path taken when GPS permission is not granted. buildStoreCommands always ends with
     * ChangeLoaderState(false), so the loader is hidden even when no stores come back.
     */
    private fun loadDefaultStores() {
        storeRepository.findStoresInArea(searchAreaFactory.createDefault())
            .flatMapObservable { stores -> Observable.fromIterable(buildStoreCommands(stores)) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { sendCommand(it) }
    }

    /**
     * Emits the user-location marker followed by the selection commands for the nearest store.
     * Repository errors pass through to the caller, which in searchByAddress is the error
     * snackbar.
     */
    fun loadNearbyStores(location: GeoLocation): Single<List<MapCommand>> {
        return storeRepository.getNearestStore(location)
            .map { store -> buildUserLocationCommands(location, store) }
    }

    /**
     * Shows the loader before asking for permission. It is hidden later either by
     * requestCurrentLocation's doFinally or by the last command from buildStoreCommands.
     */
    private fun onMapReady(manager: GeoPermissionManager, it: MapViewModel) {
        mapViewModel.handleCommand(ChangeLoaderState(true))
        manager.requestGpsPermission()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { handleLocationPermission(it) }
    }

    /**
     * The receiver must read the result key "PROVIDE_STORE" and the bundle key
     * "STORE_SELECTED_BY_USER", under which the store id is stored as a PCLStoreId parcelable.
     */
    fun returnSelectedStore(store: Store) {
        val bundle = Bundle().apply {
            putParcelable("STORE_SELECTED_BY_USER", PCLStoreId(store.id))
        }
        moduleNavigator.setFragmentResult(FragmentResult("PROVIDE_STORE", bundle))
    }

    fun deselectMarker() {
        mapViewModel.handleCommand(DeselectMarker)
    }

    /**
     * Only marker selection and deselection are handled, and any other interaction throws. A
     * selected marker is cast to MapStoreChooserMarker, so a marker of another type fails with
     * ClassCastException.
     */
    fun handleMapInteraction(mapInteraction: MapInteraction) {
        when (mapInteraction) {
            is MarkerSelected -> selectMarker(mapInteraction.marker as MapStoreChooserMarker)
            is MarkerDeselected -> updateState { clearMarker(it) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The marker goes into state first. selectStore then clears the old distance and starts
     * computing the new one.
     */
    fun selectMarker(selectedMarker: MapStoreChooserMarker) {
        updateState { withSelectedMarker(selectedMarker, it) }
        selectStore(selectedMarker.store)
    }

    /**
     * Unlike the map-ready path, a result other than GRANTED here shows the no-permission snackbar
     * instead of loading default stores, and sends no analytics event.
     */
    fun observePermissionChanges(permissionsManager: GeoPermissionManager) {
        permissionsManager
            .requestGpsPermission()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { handlePermissionResult(it) }
    }

    private fun handlePermissionResult(it: PermissionResult?) {
        if (it == PermissionResult.GRANTED) {
            requestCurrentLocation()
        } else {
            showNoPermissionSnackbar()
        }
    }

    /**
     * Each move maps the camera position to a SearchArea and draws the stores found there as
     * clusterable markers. Moves are neither debounced nor cancelled, so every move issues its own
     * repository query.
     */
    fun onCameraMoved(cameraPosition: CameraPosition) {
        lastCameraPosition = cameraPosition
        Single.just(cameraPosition)
            .map { areaFromCamera(it) }
            .flatMap { searchArea -> searchStoresInArea(searchArea) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { sendMarkers(it) }
    }

    /**
     * The distance is cleared first, so the previous store's distance is not shown while the new
     * one is computed. Without a location manager it stays null.
     */
    fun selectStore(store: Store) {
        updateState { resetMapState(it) }

        locationManager?.let { manager ->
            distanceCalculator.distanceFrom(
                manager.getLastLocation(),
                store.location
            )
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { updateDistance(it) }
        }
    }

    private fun updateDistance(distance: Distance) {
        updateState { withDistance(distance, it) }
    }

    /**
     * Animates the camera to the store with the selected-store zoom, then asks the map to select a
     * marker built from that store.
     */
    fun selectStoreOnMap(store: Store) {
        mapViewModel.handleCommand(
            ChangeCameraPosition(
                CenterCameraWithZoom(
                    store.location,
                    SearchSelectedStoreZoom
                ),
                CameraMoveType.ANIMATE
            )
        )
        mapViewModel.handleCommand(SelectMarker(MapStoreChooserMarker(store)))
    }

    /**
     * For three stores this gives three commands: fit the camera to their three locations, draw
     * the markers, hide the loader. An empty list gives only the loader command, and the camera is
     * left where it was.
     */
    private fun buildStoreCommands(stores: List<Store>): List<MapCommand> {
        return mutableListOf<MapCommand>().apply {
            if (stores.isNotEmpty()) {
                add(
                    ChangeCameraPosition(
                        AdjustCameraBounds(
                            stores.map { it.location },
                            CameraPadding.NO_PADDING
                        ),
                        CameraMoveType.ANIMATE
                    )
                )

                add(toStoreMarkers(stores))
            }
            add(ChangeLoaderState(false))
        }
    }

    private fun sendCommands(commands: List<MapCommand>) {
        commands.forEach { command -> mapViewModel.handleCommand(command) }
    }

    private fun sendCommand(command: MapCommand) {
        mapViewModel.handleCommand(command)
    }

    private fun sendMarkers(markers: DrawClusterableMarkers) {
        mapViewModel.handleCommand(markers)
    }

    private fun searchStoresInArea(area: SearchArea): Single<DrawClusterableMarkers> {
        return storeRepository.findStoresInArea(area).map { toStoreMarkers(it) }
    }

    private fun toStoreMarkers(stores: List<Store>): DrawClusterableMarkers {
        return DrawClusterableMarkers(
            stores.map { MapStoreChooserMarker(it) }
        )
    }

    /**
     * Puts the user's own non-clusterable marker ahead of the selection commands. For example, one
     * location and one store give three commands: the user marker, the camera move and the store
     * marker.
     */
    private fun buildUserLocationCommands(location: GeoLocation, store: Store): List<MapCommand> {
        return listOf(
            DrawNonClusterableMarker(
                DefaultMapMarker(location)
            )
        ) + buildStoreSelectionCommands(location, store)
    }

    /**
     * Uses CameraMoveType.MOVE rather than ANIMATE, so the camera jumps to frame the location and
     * the nearest store together.
     */
    fun buildStoreSelectionCommands(location: GeoLocation, store: Store): List<MapCommand> {
        return listOf(
            ChangeCameraPosition(
                CenterCameraWithNearestPOI(
                    location,
                    store.location
                ),
                CameraMoveType.MOVE
            ),
            DrawClusterableMarkers(
                MapStoreChooserMarker(store)
            )
        )
    }

    private fun areaFromCamera(cameraPosition: CameraPosition): SearchArea =
        searchAreaFactory.create(cameraPosition)

    /**
     * Each part the Resource carries is handled independently: data goes to the map, and an error
     * opens the app error screen.
     */
    private fun handleResource(it: Resource<MapCommand>) {
        it.data?.let { command -> mapViewModel.handleCommand(command) }
        it.error?.let { error -> appNavigator.openAppError(error) }
    }

    private fun hideLoader() {
        mapViewModel.handleCommand(ChangeLoaderState(false))
    }

    private fun showSearchError(query: String, error: Throwable) {
        postEvent(ShowSnackbar(Label.fromResource(R.string.store_map_address_search_error, query)))
    }

    private fun showNoResults(query: String) {
        postEvent(ShowSnackbar(Label.fromResource(R.string.store_map_address_not_found, query)))
    }

    private fun showNoPermissionSnackbar() {
        postEvent(ShowNoPermissionSnackbar)
    }

    private fun postEvent(event: MapEvent) {
        events.setValue(event)
    }

    /**
     * Skips publishing when the factory returns an equal state. For example, resetMapState on a
     * state whose distance is already null yields an equal copy, so the change is only logged and
     * observers are not notified.
     */
    private fun updateState(newStateFactory: (MapStoreChooserMapState) -> MapStoreChooserMapState) {
        val currentState = mapState
        val newState = newStateFactory(currentState)
        if (newState == currentState) {
            Timber.i("Not changing state. New state is the same as current state: $currentState")
        } else {
            Timber.d("Changing store map state from $currentState to $newState")
            stateLiveData.update(newState)
        }
    }

    private fun updateStores(stores: List<DeliveryPointAutoCompleteItemViewEntity>) {
        updateState { withStores(stores, it) }
    }

    /**
     * Centers and selects the store on the map, then hides the autocomplete list.
     */
    private fun onStoreSelected(store: Store) {
        selectStoreOnMap(store)
        autoCompleteContentViewModel.hide()
    }

    private fun resetMapState(state: MapStoreChooserMapState): MapStoreChooserMapState {
        return state.copy(distance = null)
    }

    private fun clearMarker(state: MapStoreChooserMapState): MapStoreChooserMapState {
        return state.copy(selectedMarker = null)
    }

    private fun withDistance(
        distance: Distance,
        state: MapStoreChooserMapState
    ): MapStoreChooserMapState {
        return state.copy(distance = distance)
    }

    private fun withSelectedMarker(
        marker: MapStoreChooserMarker,
        state: MapStoreChooserMapState
    ): MapStoreChooserMapState {
        return state.copy(selectedMarker = marker)
    }

    private fun withStores(
        stores: List<DeliveryPointAutoCompleteItemViewEntity>,
        state: MapStoreChooserMapState
    ): MapStoreChooserMapState {
        return state.copy(stores = stores)
    }

    /**
     * Loads either the user's nearest store or the default area, then records whether permission
     * was granted. One analytics event is sent per result from onMapReady's permission request.
     */
    private fun handleLocationPermission(it: PermissionResult?) {
        if (it == PermissionResult.GRANTED) {
            requestCurrentLocation()
        } else {
            loadDefaultStores()
        }
        analytics.onGeoMapDisplayedEvent(
            geoPermissionStatus = it == PermissionResult.GRANTED,
            pageName = GeoMapSource.USER_STORE
        )
    }
}
