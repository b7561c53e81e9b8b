/*
 * Runs a map screen for choosing a delivery point. It loads points for the camera area, for the
 * device location or for a geocoded search, and turns each result into map commands that it
 * forwards to the injected MapViewModel. A chosen saved point is returned as a fragment result
 * that finishes the activity. Repository calls are observed on the main thread and auto-disposed
 * with this view model. Screen state lives in mapState and changes only through updateMapState,
 * and one-shot UI events go through mapEvents and retryEvent. The host must assign the lateinit
 * deliveryPointType, mapViewModel and autoCompleteContentViewModel before calling methods that
 * read them, because the constructor and init block do not set them.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.address.delivery.form.view.DeliveryDetailsResult
import com.velvaren.syvazo.address.delivery.form.view.toAddressResult
import com.velvaren.syvazo.address.point.model.UserDeliveryPointsRepository
import com.velvaren.syvazo.autocomplete.view.DeliveryPointAutoCompleteItemViewEntity
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.common.viewmodel.bind
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.GeoMapSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPartner
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointAutocompleteParams
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointListParams
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointsInArea
import com.velvaren.syvazo.domain.purchase.delivery.NearestDeliveryPointParams
import com.velvaren.syvazo.domain.purchase.delivery.PartnerDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.delivery.StoreDeliveryPointsAutocompleteParams
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.location.Geocoder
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
import com.velvaren.syvazo.map.view.StoreDeliveryEncouragementWithLegendUiState
import com.velvaren.syvazo.map.view.StoreDeliveryEncouragementWithLegendViewEntityFactory
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.form.delivery.model.DeliveryPointMarker
import com.velvaren.syvazo.purchase.form.delivery.model.MapDeliveryPointsRepository
import com.velvaren.syvazo.purchase.form.main.view.NewDeliveryPointMapState
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The args object supplies the merchant id, the current and recent delivery method, and the
 * optional encouragement markup read by buildEncouragementState.
 */
class NewDeliveryPointViewModel(
    private val args: NewDeliveryPointMapArgs,
    private val mapDeliveryPointsRepository: MapDeliveryPointsRepository,
    private val userDeliveryPointsRepository: UserDeliveryPointsRepository,
    private val geocoder: Geocoder,
    private val appNavigator: AppNavigator,
    private val locationManager: LocationManager,
    private val moduleNavigator: ModuleNavigator,
    private val searchAreaFactory: SearchAreaFactory,
    private val geoMapAnalytics: GeoMapAnalytics,
    private val cartStateHolder: CartStateProxy,
    private val storeDeliveryEncouragementFactory: StoreDeliveryEncouragementWithLegendViewEntityFactory,
) : AutoDisposableViewModel() {

    /**
     * One-shot events such as snackbars, posted through postMapEvent and exposed by getMapEvents.
     */
    private val mapEvents = VelvarenLiveEvent<MapEvent>()
    /**
     * Given its initial value in init before the search stream is subscribed, so currentMapState's
     * non-null assertion holds from then on.
     */
    private val mapState = VelvarenLiveData<NewDeliveryPointMapState>()
    /**
     * Fired only by emitRetry, which is wired as the encouragement's onRetry callback.
     */
    private val retryEvent = VelvarenLiveEvent<Unit>()
    /**
     * Feeds the debounced autocomplete stream built in init; values arrive only through
     * publishQuery.
     */
    private val searchQuerySubject = PublishSubject.create<String>()

    /**
     * Chooses which point source is queried. It must be set before the first non-empty query
     * reaches the autocomplete stream and before any area or nearest-point load, or reading it
     * throws.
     */
    lateinit var deliveryPointType: MapDeliveryPointType
    /**
     * Used inside autocomplete item click callbacks to close the suggestions after a point is
     * picked.
     */
    lateinit var autoCompleteContentViewModel: AutoCompleteContentViewModel
    private var currentQuery: String? = null
    /**
     * Every map command in this class goes through this instance, so it must be assigned before
     * any load, selection or permission flow runs.
     */
    lateinit var mapViewModel: MapViewModel

    init {
        // Set before the subscription below, because the subscriber's updateMapState reads
        // currentMapState and asserts it is non-null.
        mapState.value = NewDeliveryPointMapState.initial()
        // Debounced autocomplete: an empty query clears the results, stores and partners use separate sources
        searchQuerySubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .switchMapSingle { query ->
                (if (query.isEmpty()) {
                    Single.just(emptyList<DeliveryPointAutoCompleteItemViewEntity>())
                } else if (deliveryPointType == MapDeliveryPointType.STORE) {
                    fetchStoreAutocomplete(query)
                } else {
                    fetchPartnerAutocomplete(buildAutocompleteParams(query))
                }).onErrorReturn { error ->
                    onAutoCompleteError(query, error)
                    emptyList()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { points -> updateMapState { it.copy(mapCommands = points) } }
    }

    /**
     * Reads the LiveData directly, so it reflects the latest value set on the main thread.
     */
    val currentMapState: NewDeliveryPointMapState get() = mapState.value!!

    /**
     * Deselection is sent to the map; the resulting MarkerDeselected interaction clears
     * selectedItem in onMapInteraction.
     */
    fun deselectMarker() {
        mapViewModel.handleCommand(DeselectMarker)
    }

    /**
     * Stores only the marker's point as the selected item; the map itself is not commanded here.
     */
    fun selectMarker(selectedMarker: DeliveryPointMarker) {
        updateMapState { it.copy(selectedItem = selectedMarker.deliveryPoint) }
    }

    /**
     * First centers the camera with an animated zoom on the point, then selects its marker. The
     * marker selection then comes back through onMapInteraction as MarkerSelected.
     */
    fun selectDeliveryPoint(deliveryPoint: MapDeliveryPoint) {
        val center = deliveryPoint.location
        val cameraCommand = CenterCameraWithZoom(center, SearchSelectedStoreZoom)
        mapViewModel.handleCommand(ChangeCameraPosition(cameraCommand, CameraMoveType.ANIMATE))
        mapViewModel.handleCommand(SelectMarker(DeliveryPointMarker(deliveryPoint)))
    }

    /**
     * Reloads points for the visible area each time the camera settles. The area comes from
     * searchAreaFactory, and the cart id and merchant id scope the query.
     */
    fun onCameraMoved(cameraPosition: CameraPosition) {
        val searchArea = searchAreaFactory.create(cameraPosition)
        val deliveryPointListParams = DeliveryPointListParams.factory(
            deliveryPointType,
            searchArea,
            cartStateHolder.getMiniCartId(),
            args.merchantId
        )
        mapDeliveryPointsRepository
            .loadDeliveryPoints(deliveryPointListParams)
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { buildMapCommands(it) }
            .toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                it.ifData { dispatchCommands(it) }
                // Any load failure opens the app error screen instead of leaving a stale map.
                it.ifError { appNavigator.openAppError(it) }
            }
    }

    /**
     * For the POINT_STORE method, only store points are kept. For example, an area with 3 stores
     * and 2 partner points draws 3 markers under POINT_STORE and 5 under any other method. Both
     * branches return a single clusterable draw command.
     */
    fun buildMapCommands(deliveryPoints: MapDeliveryPointsInArea): MapCommand {
        return if (args.deliveryMethod.getMethodId() == DeliveryMethodId.POINT_STORE) {
            val deliveryPointMarkers = deliveryPoints
                .filterIsInstance<StoreMapDeliveryPoint>()
                .map { DeliveryPointMarker(it) }

            DrawClusterableMarkers(deliveryPointMarkers)
        } else {
            val deliveryPointMarkers = deliveryPoints
                .map { DeliveryPointMarker(it) }

            DrawClusterableMarkers(deliveryPointMarkers)
        }
    }

    /**
     * Reports the resolved delivery method together with the method from args and the recent one,
     * inside the callback that supplies the cart id.
     */
    fun observeCartForDeliveryMethod(deliveryMethodId: DeliveryMethodId) {
        cartStateHolder.withMiniCartId {cartId ->
            geoMapAnalytics.onDeliveryMethodResolved(args.deliveryMethod.getMethodId(), args.recentDeliveryMethodId, deliveryMethodId, cartId)
        }
    }

    /**
     * Finishes the activity with a result keyed "PROVIDE_DELIVERY_DETAILS" built from the merchant
     * id, the method and the point id. The screen that receives it must listen for that exact key.
     */
    fun saveUserDeliveryPoint(deliveryPoint: UserDeliveryPoint, deliveryMethodId: DeliveryMethodId) {
        val deliveryPointResult = DeliveryDetailsResult.factory(
            args.merchantId,
            deliveryMethodId,
            deliveryPoint.id
        )

        val bundleResult = deliveryPointResult.toAddressResult()
        moduleNavigator.finishActivity(FragmentResult("PROVIDE_DELIVERY_DETAILS", bundleResult))
    }

    /**
     * Maps the partner back to a point type by enum name. This works because
     * buildAutocompleteParams pairs same-named constants; valueOf throws IllegalArgumentException
     * for a partner with no matching type.
     */
    fun fetchPartnerAutocomplete(params: DeliveryPointAutocompleteParams): Single<List<DeliveryPointAutoCompleteItemViewEntity>> {
        val partnerParams = PartnerDeliveryPointsAutocompleteParams(
            MapDeliveryPointType.valueOf(params.partner.name),
            params.query,
            cartStateHolder.getMiniCartId(),
            args.merchantId
        )
        return mapDeliveryPointsRepository
            .autocompletePartnerDeliveryPoints(partnerParams)
            .map { partnerMapDeliveryPoints ->
                partnerMapDeliveryPoints.map { deliveryPoint ->
                    DeliveryPointAutoCompleteItemViewEntity(deliveryPoint, params.query) {
                        selectDeliveryPoint(deliveryPoint)
                        autoCompleteContentViewModel.hide()
                    }
                }
            }
    }

    /**
     * The result is handed to the navigator before the analytics call, which runs afterwards
     * inside the cart-id callback.
     */
    fun applySavedPoint(
        userDeliveryPoint: UserDeliveryPoint,
        deliveryMethodId: DeliveryMethodId
    ) {
        saveUserDeliveryPoint(userDeliveryPoint, deliveryMethodId)
        observeCartForDeliveryMethod(deliveryMethodId)
    }

    /**
     * On success, the point and method passed in are applied as given; a failed fetch opens the
     * app error screen and nothing is saved.
     */
    fun loadUserPoint(
        userDeliveryPoint: UserDeliveryPoint,
        deliveryMethodId: DeliveryMethodId
    ) {
        userDeliveryPointsRepository
            .fetchDeliveryPoint(userDeliveryPoint.id)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData { value -> applySavedPoint(userDeliveryPoint, deliveryMethodId) }
                resource.ifError { error -> appNavigator.openAppError(error) }
            }
    }

    /**
     * Same item shape as the partner path, but the request needs no partner and is scoped only by
     * query, cart id and merchant.
     */
    fun fetchStoreAutocomplete(query: String): Single<List<DeliveryPointAutoCompleteItemViewEntity>> {
        val params =
            StoreDeliveryPointsAutocompleteParams(
                query,
                cartStateHolder.getMiniCartId(),
                args.merchantId
            )
        return mapDeliveryPointsRepository
            .autocompleteStoreDeliveryPoints(params)
            .map { storeMapDeliveryPoints ->
                storeMapDeliveryPoints.map { deliveryPoint ->
                    DeliveryPointAutoCompleteItemViewEntity(deliveryPoint, query) {
                        selectDeliveryPoint(deliveryPoint)
                        autoCompleteContentViewModel.hide()
                    }
                }
            }
    }

    /**
     * Used by search submission. One nearest point becomes a marker at the searched location plus
     * the camera and marker commands from getSelectionCommands.
     */
    fun fetchNearestPoints(location: GeoLocation): Single<List<MapCommand>> {
        val params = NearestDeliveryPointParams(
            deliveryPointType,
            location,
            cartStateHolder.getMiniCartId(),
            args.merchantId
        )
        return mapDeliveryPointsRepository.loadNearestDeliveryPoints(params)
            .map { deliveryPoint -> getNearestPointCommands(location, deliveryPoint) }
    }

    private fun getNearestPointCommands(
        geoLocation: GeoLocation,
        deliveryPoint: MapDeliveryPoint
    ): List<MapCommand> {
        // The location marker is non-clusterable so it stays visible apart from point clusters.
        // For one nearest point, the list holds three commands: location marker, camera move,
        // point marker.
        return listOf<MapCommand>(DrawNonClusterableMarker(DefaultMapMarker(geoLocation))) +
            getSelectionCommands(geoLocation, deliveryPoint)
    }

    /**
     * Always asks for the nearest STORE, whatever deliveryPointType holds, and shows a route to
     * it.
     */
    fun loadCurrentStoreLocation() {
        locationManager?.requestLocation()
            ?.flatMapObservable { location ->
                mapDeliveryPointsRepository
                    .loadNearestDeliveryPoints(
                        NearestDeliveryPointParams(
                            MapDeliveryPointType.STORE,
                            location,
                            cartStateHolder.getMiniCartId(),
                            args.merchantId
                        )
                    )
                    .flatMapObservable { nearestPoint ->
                        Observable.fromArray(
                            buildRouteCommands(nearestPoint, location),
                        )
                    }
                    .map { Resource.success(it) }
                    .onErrorReturn { error -> Resource.error(error) }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe { resource ->
                resource.ifData { data -> dispatchCommands(data) }
                resource.ifError { error -> appNavigator.openAppError(error) }
            }
    }

    /**
     * Unlike the store variant, this one uses the current deliveryPointType and emits the
     * selection commands one at a time.
     */
    private fun loadCurrentLocation() {
        locationManager?.requestLocation()
            ?.flatMapObservable { location ->
                mapDeliveryPointsRepository
                    .loadNearestDeliveryPoints(
                        NearestDeliveryPointParams(
                            deliveryPointType,
                            location,
                            cartStateHolder.getMiniCartId(),
                            args.merchantId
                        )
                    )
                    .flatMapObservable { deliveryPoint ->
                        Observable.fromIterable(
                            getSelectionCommands(location, deliveryPoint)
                        )
                    }
                    .map { command -> Resource.success(command) }
                    .onErrorReturn { error -> Resource.error(error) }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.startWith(Resource.success<MapCommand>(ChangeMyLocationState(true)))
            ?.doOnTerminate { mapViewModel.handleCommand(ChangeLoaderState(false)) }
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe { resource ->
                resource.ifData { data -> mapViewModel.handleCommand(data) }
                resource.ifError { error -> appNavigator.openAppError(error) }
            }
    }

    /**
     * Uses an instant MOVE rather than an animation, framing the user and the nearest point
     * together before drawing that point's marker.
     */
    fun getSelectionCommands(
        userLocation: GeoLocation,
        deliveryPoint: MapDeliveryPoint
    ): List<MapCommand> {
        return listOf(
            ChangeCameraPosition(
                target =
                    CenterCameraWithNearestPOI(
                        userLocation = userLocation,
                        poiLocation = deliveryPoint.location
                    ),
                moveType = CameraMoveType.MOVE
            ),

            DrawClusterableMarkers(
                marker = DeliveryPointMarker(deliveryPoint)
            ),
        )
    }

    /**
     * Fallback when location access is denied. It loads points for the factory's default area,
     * with no camera position involved.
     */
    fun loadPointsInCurrentArea() {
        val searchArea = searchAreaFactory.createDefault()
        mapDeliveryPointsRepository
            .loadDeliveryPoints(
                DeliveryPointListParams.factory(
                    deliveryPointType,
                    searchArea,
                    cartStateHolder.getMiniCartId(),
                    args.merchantId
                )
            )
            .flatMapObservable { deliveryPoints ->
                Observable.fromIterable(
                    buildAreaCommands(deliveryPoints)
                )
            }
            .map { Resource.success(it) }
            .onErrorReturn { Resource.error(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { command ->
                command.ifData { data -> mapViewModel.handleCommand(data) }
                command.ifError { error -> appNavigator.openAppError(error) }
            }
    }

    /**
     * The loader-off command is always added last. Empty input gives one command; four points give
     * three: animated camera fit over the four locations, markers, then loader off, so the loader
     * hides after the markers are drawn.
     */
    fun buildAreaCommands(deliveryPoints: MapDeliveryPointsInArea): List<MapCommand> {
        return mutableListOf<MapCommand>()
            .apply {
                if (deliveryPoints.isNotEmpty()) {
                    val item = deliveryPoints.map { it.location }
                    val cameraCommand =
                        AdjustCameraBounds(item, CameraPadding.NO_PADDING)
                    val cameraPosition =
                        ChangeCameraPosition(cameraCommand, CameraMoveType.ANIMATE)
                    val drawMarkers = DrawClusterableMarkers(
                        deliveryPoints.map { deliveryPoint -> DeliveryPointMarker(deliveryPoint) }
                    )
                    add(cameraPosition)
                    add(drawMarkers)
                }
                add(ChangeLoaderState(false))
            }
    }

    /**
     * Any result other than GRANTED counts as denied and shows the no-permission snackbar.
     */
    fun observePermissionChanges(permissionsManager: GeoPermissionManager) {
        permissionsManager
            .requestGpsPermission()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { permissionResult ->
                val hasGpsAccess = permissionResult == PermissionResult.GRANTED
                if (hasGpsAccess) {
                    loadCurrentLocation()
                } else {
                    postMapEvent(ShowNoPermissionSnackbar)
                }
            }
    }

    /**
     * Other interaction types are ignored. The cast expects every selected marker on this map to
     * be a DeliveryPointMarker.
     */
    fun onMapInteraction(mapInteraction: MapInteraction) {
        when (mapInteraction) {
            is MarkerSelected -> selectMarker(mapInteraction.marker as DeliveryPointMarker)
            is MarkerDeselected -> updateMapState { it.copy(selectedItem = null) }
        }
    }

    /**
     * Geocoding can finish empty, which triggers the third callback and the no-results snackbar. A
     * geocode or nearest-point failure shows the autocomplete error snackbar with the submitted
     * text. A found location dispatches the nearest-point commands.
     */
    fun onSearchSubmitted(submittedQuery: String) {
        geocoder
            .geocode(query = submittedQuery)
            .flatMapSingleElement { geoLocation -> fetchNearestPoints(geoLocation) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { dispatchCommands(it) },
                { error -> onAutoCompleteError(submittedQuery, error) },
                { showNoResultsSnackbar(submittedQuery) }
            )
    }

    fun onSearchQueryChanged(query: String) {
        publishQuery(query)
    }

    /**
     * Records the query before emitting it to the debounced stream.
     */
    private fun publishQuery(query: String) {
        currentQuery = query
        searchQuerySubject.onNext(query)
    }

    /**
     * Fits the camera around both the point and the user with CLUSTER_SPLIT padding, then draws
     * the point's marker with a polyline between them.
     */
    fun buildRouteCommands(
        deliveryPoint: MapDeliveryPoint,
        userLocation: GeoLocation
    ): List<MapCommand> {
        return listOf(
            ChangeCameraPosition(
                target =
                    AdjustCameraBounds(
                        locations = listOf(deliveryPoint.location, userLocation),
                        padding = CameraPadding.CLUSTER_SPLIT
                    ),
                moveType = CameraMoveType.ANIMATE
            ),
            DrawClusterableMarkers(
                marker = DeliveryPointMarker(deliveryPoint),
                addPolyLine = true
            ),
        )
    }

    fun showAppError(error: AppError) {
        appNavigator.openAppError(error)
    }

    /**
     * The query is passed as a format argument to the string resource.
     */
    private fun showNoResultsSnackbar(query: String) {
        postMapEvent(ShowSnackbar(Label.of(R.string.r0, query)))
    }

    private fun onAutoCompleteError(query: String, error: Throwable) {
        postMapEvent(ShowSnackbar(Label.of(R.string.s0, query)))
    }

    private fun dispatchCommands(commands: List<MapCommand>) {
        commands.forEach { command -> mapViewModel.handleCommand(command) }
    }

    /**
     * Events are posted rather than set, so callers do not have to be on the main thread.
     */
    private fun postMapEvent(event: MapEvent) {
        mapEvents.postValue(event)
    }

    fun getMapEvents(): VelvarenLiveEvent<MapEvent> {
        return mapEvents
    }

    fun getMapState(): VelvarenLiveData<NewDeliveryPointMapState> {
        return mapState
    }

    fun getRetryEvent(): VelvarenLiveEvent<Unit> {
        return retryEvent
    }

    /**
     * Overload for one command, used where a stream emits a single MapCommand instead of a list.
     */
    private fun dispatchCommands(commands: MapCommand) {
        mapViewModel.handleCommand(commands)
    }

    /**
     * Skips the write when the transform returns an equal state, so observers are not notified for
     * no-op changes such as re-selecting the same point.
     */
    private fun updateMapState(stateTransform: (NewDeliveryPointMapState) -> NewDeliveryPointMapState) {
        currentMapState.let { currentState ->
            val newState = stateTransform(currentState)
            if (newState == currentState) {
                Timber.i("Not changing state. New state is the same as current state: $currentState")
                return
            }
            Timber.d("Changing delivery point map state from $currentState to $newState")
            mapState.value = newState
        }
    }

    fun observeCartAnalytics() {
        cartStateHolder.withMiniCartId { cartId -> trackCartDeliveryPoint(cartId) }
    }

    /**
     * The reported text joins the current method's name with the POINT_STORE constant, separated
     * by a comma.
     */
    private fun trackCartDeliveryPoint(cartId: CartId) {
        geoMapAnalytics.onGeoMapOptionsShown(
            "${args.deliveryMethod.getMethodId().name}, ${DeliveryMethodId.POINT_STORE}",
            cartId
        )
    }

    /**
     * Inside the map binding, the loader is turned on and permission is requested. GRANTED loads
     * around the device location; anything else loads the default area. Either way the
     * map-displayed event is reported with the CART source. Interaction observation is requested
     * after the binding is set up.
     */
    fun bindMapPermissions(permissionsManager: GeoPermissionManager) {
        mapViewModel.bind {
            mapViewModel.handleCommand(ChangeLoaderState(true))
            permissionsManager.requestGpsPermission()
                .subscribe { permissionResult ->
                    val hasGpsAccess = permissionResult == PermissionResult.GRANTED
                    if (hasGpsAccess) {
                        loadCurrentLocation()
                    } else {
                        loadPointsInCurrentArea()
                    }
                    geoMapAnalytics.onGeoMapDisplayedEvent(
                        hasGpsAccess,
                        GeoMapSource.CART,
                        args.deliveryMethod.getMethodId(),
                        cartStateHolder.getMiniCartId(),
                    )
                }
        }
        mapViewModel.handleCommand(ObserveMapInteractions)
    }

    /**
     * Triggered by the encouragement's GPS-access click. It reports the method change first, then
     * on GRANTED routes to the nearest store, or shows the no-permission snackbar otherwise.
     */
    fun observePermissionAndCart(permissionsManager: GeoPermissionManager) {
        cartStateHolder.withMiniCartId { cartId ->
            trackCartAnalytics(cartId)
        }
        val hasFirstTimeAccess = permissionsManager.requestGpsPermission()
        hasFirstTimeAccess.`as`(AutoDispose.autoDisposable(this)).subscribe { userGivesAccess ->
            if (userGivesAccess == PermissionResult.GRANTED) {
                loadCurrentStoreLocation()
            } else {
                postMapEvent(ShowNoPermissionSnackbar)
            }
        }
    }

    /**
     * A missing recent method is reported as an empty string.
     */
    private fun trackCartAnalytics(cartId: CartId) {
        geoMapAnalytics.onDeliveryMethodChanged(
            args.deliveryMethod.getMethodId().name,
            args.recentDeliveryMethodId?.name.orEmpty(),
            cartId
        )
    }

    /**
     * The when is exhaustive over MapDeliveryPointType, so a new type needs a branch here. STORE
     * throws IllegalStateException; the autocomplete stream sends store queries to
     * fetchStoreAutocomplete so they do not reach this branch.
     */
    fun buildAutocompleteParams(query: String): DeliveryPointAutocompleteParams {
        val partner = when (deliveryPointType) {
            MapDeliveryPointType.ZABKA -> DeliveryPartner.ZABKA
            MapDeliveryPointType.ZABKA_BY_DPD_PICKUP -> DeliveryPartner.ZABKA_BY_DPD_PICKUP
            MapDeliveryPointType.DPD_PICKUP -> DeliveryPartner.DPD_PICKUP
            MapDeliveryPointType.ORLEN_PARCEL -> DeliveryPartner.ORLEN_PARCEL
            MapDeliveryPointType.GLS_PICKUP -> DeliveryPartner.GLS_PICKUP
            MapDeliveryPointType.INPOST -> DeliveryPartner.INPOST
            MapDeliveryPointType.ORLEN -> DeliveryPartner.ORLEN
            MapDeliveryPointType.POST_OFFICE -> DeliveryPartner.POST_OFFICE
            MapDeliveryPointType.STORE -> error("Trying to create DeliveryPartner from MapDeliveryPointType.STORE")
        }
        return DeliveryPointAutocompleteParams(partner, query)
    }

    /**
     * Returns null unless the method is BOPIS, encouragement markup is present, and that markup
     * converts to a label. Otherwise the state wires GPS-access clicks to observePermissionAndCart
     * and retries to emitRetry.
     */
    fun buildEncouragementState(permissionsManager: GeoPermissionManager): StoreDeliveryEncouragementWithLegendUiState? {
        if (args.deliveryMethod.getMethodId().isBopis()) {
            return args.storesDeliveryEncouragement?.let { markupString ->
                markupString.toLabel()?.let { label ->
                    storeDeliveryEncouragementFactory.factory(
                        encouragementLabel = label,
                        onGpsAccessClick = { observePermissionAndCart(permissionsManager) },
                        pointType = args.deliveryMethod,
                        onRetry = ::emitRetry
                    )
                }
            }
        }
        return null
    }

    /**
     * Observers read this through getRetryEvent; the event carries no payload.
     */
    fun emitRetry() {
        retryEvent.postValue(Unit)
    }
}
