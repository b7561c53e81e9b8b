/*
 * A Compose screen for finding and picking a delivery point. It wires three view models together
 * in onCreate, then in onViewCreated copies their LiveData into Compose states that PointMap
 * reads. The args are set through createWith and shared by both Koin view models. Search goes
 * through the autocomplete view model. Tapping a listed point selects it, and the selected point's
 * button hands a UserDeliveryPoint to the view model through applySavedPoint. The wiring in
 * onCreate has to be done before onViewCreated starts observing and binds the permissions.
 */
package com.velvaren.syvazo.purchase.form.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.R
import com.velvaren.syvazo.autocomplete.view.AutoCompleteSearch
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.PartnerMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.StoreMapDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.map.model.MapInteraction
import com.velvaren.syvazo.map.model.MapMarker
import com.velvaren.syvazo.map.view.MarkerRenderer
import com.velvaren.syvazo.map.view.ShowNoPermissionSnackbar
import com.velvaren.syvazo.map.view.ShowSnackbar
import com.velvaren.syvazo.map.view.StoreDeliveryEncouragementWithLegendUiState
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.purchase.form.delivery.model.DeliveryPointMarker
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The delivery point map: the points of the method's kind found around the user (or in the whole
 * country without the location permission), a search by point or address with suggestions, and
 * the picked point, which goes back to the purchase form. No map is drawn (the Maps SDK is a
 * stand-in here): the pins are listed.
 */
class NewDeliveryPointMapFragment : ContentFragment() {

    /**
     * createWith sets this before the fragment is shown, and onCreate reads it when it wires the
     * view models.
     */
    private var args: NewDeliveryPointMapArgs by FragmentArgumentDelegate()

    /**
     * Both Koin view models are given the same args, so they work on the same method and point
     * type.
     */
    private val viewModel: NewDeliveryPointViewModel by viewModel { parametersOf(args) }
    private val mapViewModel: MapViewModel by viewModel { parametersOf(args) }
    /**
     * The autocomplete view model comes from the fragment's default factory, not from Koin, and it
     * is scoped to this fragment.
     */
    private val autoCompleteViewModel: AutoCompleteContentViewModel by viewModels()
    /**
     * The permission manager is given this fragment as its parameter.
     */
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val permissionAnalytics: PermissionAnalytics by inject()
    /**
     * Built lazily, on first use in onViewCreated, from the two injected dependencies.
     */
    private val geoPermissionManager by lazy { GeoPermissionManager(permissionManager, permissionAnalytics) }

    /**
     * These states hold the latest values the observers write, so PointMap recomposes on each
     * change. The map state starts at initial() until the first emission.
     */
    private val mapState = mutableStateOf(NewDeliveryPointMapState.initial())
    /**
     * The list stays empty until the clustered markers first emit.
     */
    private val points = mutableStateOf(emptyList<MapDeliveryPoint>())
    private val suggestionsVisible = mutableStateOf(false)
    /**
     * Null hides the whole encouragement block in PointMap.
     */
    private val encouragement = mutableStateOf<StoreDeliveryEncouragementWithLegendUiState?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController(::StandardToolbarPanelController)
        // Only this renderer sets the pins' options, and it uses only their positions.
        mapViewModel.clusterableMarkerRenderer = DeliveryPointMarkerRenderer()
        // The point view model drives the map and the search through these two references, which
        // must be set before onViewCreated uses them.
        viewModel.mapViewModel = mapViewModel
        viewModel.autoCompleteContentViewModel = autoCompleteViewModel
        // The point type from the args tells the view model which kind of points to look up.
        viewModel.deliveryPointType = args.pointType
    }

    /**
     * The view is a themed Compose view tied to the lifecycle, and it hosts PointMap.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView { PointMap() }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Each observer is bound to the view's lifecycle, so it stops when the view is destroyed
        // and is attached again when the view is recreated.
        viewModel.getMapState().observe(viewLifecycleOwner) { mapState.value = it }
        autoCompleteViewModel.isVisible.observe(viewLifecycleOwner) { suggestionsVisible.value = it }
        // Only DeliveryPointMarker entries become list items. For example, markers [point A, some
        // other marker, point B] give points [A, B].
        mapViewModel.clusterableMarkers.observe(viewLifecycleOwner) { drawn ->
            points.value = drawn.markers.filterIsInstance<DeliveryPointMarker>().map { it.deliveryPoint }
        }
        // A selection that is not a MapInteraction is dropped.
        mapViewModel.markerSelection.observe(viewLifecycleOwner) { interaction ->
            (interaction as? MapInteraction)?.let(viewModel::onMapInteraction)
        }
        // Both event kinds become one long snackbar message.
        viewModel.getMapEvents().observe(viewLifecycleOwner) { event ->
            val message = when (event) {
                is ShowSnackbar -> event.message.resolve(context)
                ShowNoPermissionSnackbar -> getString(R.string.delivery_point_map_no_permission)
            }
            // When the view is already gone, no snackbar is shown.
            view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
        }
        // A retry event binds the permissions again, so a new permission answer can reload the
        // points.
        viewModel.getRetryEvent().observe(viewLifecycleOwner) { viewModel.bindMapPermissions(geoPermissionManager) }
        // The encouragement is built once for each view creation, not observed.
        encouragement.value = viewModel.buildEncouragementState(geoPermissionManager)
        viewModel.observeCartAnalytics()
        // The permissions are bound last, after every observer above is attached.
        viewModel.bindMapPermissions(geoPermissionManager)
    }

    /** Hands the picked point back as the user's point for its method (a store's for a store). */
    private fun choose(point: MapDeliveryPoint) {
        // A store point always goes back as POINT_STORE, whatever the method in the args; any
        // other point goes back under the args' method. For example, if args has a partner method
        // and a store is picked, the result is POINT_STORE.
        val methodId = if (point is StoreMapDeliveryPoint) DeliveryMethodId.POINT_STORE else args.deliveryMethod.id
        // A partner point uses its opening hours as the description, and a store uses its note.
        val description = when (point) {
            is PartnerMapDeliveryPoint -> point.openingHours
            is StoreMapDeliveryPoint -> point.note
        }
        // Only a store whose isAvailable is false is marked blocked; a partner point is never
        // blocked.
        val isBlocked = (point as? StoreMapDeliveryPoint)?.isAvailable == false
        viewModel.applySavedPoint(UserDeliveryPoint(point.id, point.name, point.address, isBlocked, description), methodId)
    }

    /**
     * Draws every part of the screen in one scrolling column, in this order: encouragement,
     * search, the selected point, then the point list.
     */
    @Composable
    private fun PointMap() {
        // Reading the states through delegates makes each change recompose this function.
        val state by mapState
        val shownPoints by points
        val suggestionsShown by suggestionsVisible
        val note by encouragement
        val context = LocalContext.current
        // This is a plain scrolling Column, not a lazy list, so every point in the list is
        // composed at once.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The encouragement block shows a text, a legend for stores and points, and a button
            // that runs its GPS access action.
            note?.let { encouragementState ->
                Text(encouragementState.encouragement.text.resolve(context), style = MaterialTheme.typography.bodyMedium)
                Text(encouragementState.legend.storesLabel.resolve(context), style = MaterialTheme.typography.bodySmall)
                Text(encouragementState.legend.pointsLabel.resolve(context), style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = encouragementState.onGpsAccessClick) { Text(stringResource(R.string.delivery_point_map_nearest_store)) }
            }
            // The search gets its hint, its view model, whether suggestions are shown, the map
            // commands from the state, and the view model's callbacks for a changed query and a
            // submitted one.
            AutoCompleteSearch(
                stringResource(R.string.delivery_point_map_search_hint), autoCompleteViewModel, suggestionsShown, state.mapCommands,
                viewModel::onSearchQueryChanged, viewModel::onSearchSubmitted,
            )
            // The card appears only while the state holds a selected item; its button passes that
            // point to choose.
            state.selectedItem?.let { point ->
                Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    Text(point.name, style = MaterialTheme.typography.titleMedium)
                    // For example, street S, postal code P and city C are shown as "S, P C".
                    Text("${point.address.street}, ${point.address.postalCode} ${point.address.city}")
                    Button(onClick = { choose(point) }, modifier = Modifier.padding(top = 8.dp)) {
                        Text(stringResource(R.string.delivery_point_map_select))
                    }
                }
            }
            // Tapping an entry asks the view model to select that point.
            shownPoints.forEach { point ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.selectDeliveryPoint(point) }.padding(vertical = 8.dp)) {
                    Text(point.name, style = MaterialTheme.typography.titleSmall)
                    Text("${point.address.street}, ${point.address.city}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /** Draws the delivery point map's pins at their points. */
    private class DeliveryPointMarkerRenderer : MarkerRenderer {
        /**
         * The context and selected flag are not used, so selected and unselected pins get the same
         * options apart from their position.
         */
        override fun options(context: Context, marker: MapMarker, selected: Boolean): MarkerOptions =
            MarkerOptions().position(LatLng(marker.position.latitude, marker.position.longitude))
    }

    companion object {
        /**
         * The args are set on the new instance before it is returned, so they are there when
         * onCreate reads them.
         */
        fun createWith(args: NewDeliveryPointMapArgs) = NewDeliveryPointMapFragment().apply { this.args = args }
    }
}
