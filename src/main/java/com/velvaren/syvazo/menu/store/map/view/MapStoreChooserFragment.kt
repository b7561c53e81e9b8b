/*
 * Lets the user find a store on a map, by a typed name or address or by tapping a pin, and send
 * the picked store back. The fragment builds three view models and, in onCreate, hands the map and
 * search ones to MapStoreChooserViewModel, which then drives both. Once the view exists, that view
 * model's state and events are copied into Compose state and snackbars. The screen reads only
 * mapState and suggestionsVisible, so every change the view models post reaches it through the
 * observers in onViewCreated.
 */
package com.velvaren.syvazo.menu.store.map.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.R
import com.velvaren.syvazo.autocomplete.view.AutoCompleteSearch
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.location.model.DistanceFormatter
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.map.model.MapInteraction
import com.velvaren.syvazo.map.view.ShowNoPermissionSnackbar
import com.velvaren.syvazo.map.view.ShowSnackbar
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import com.velvaren.syvazo.menu.store.map.viewmodel.MapStoreChooserViewModel
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store map: a search by store name or address, and the picked store with its distance,
 * which goes back to the screen that asked for a store.
 */
class MapStoreChooserFragment : ContentFragment() {

    /**
     * Set through newInstance before onCreate, because the map view model's Koin parameters read
     * it there on first access.
     */
    private var args: MapStoreChooserArgs by FragmentArgumentDelegate()

    private val viewModel: MapStoreChooserViewModel by viewModel()
    private val mapViewModel: MapViewModel by viewModel { parametersOf(args) }
    private val autoCompleteViewModel: AutoCompleteContentViewModel by viewModels()
    private val markerRenderer: MapStoreChooserMarkerRenderer by inject()
    private val distanceFormatter: DistanceFormatter by inject()
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val permissionAnalytics: PermissionAnalytics by inject()

    /**
     * Compose state fed by the view model's LiveData, so StoreMap recomposes whenever the
     * observers write it. It starts empty: no suggestions, no pin picked and no distance.
     */
    private val mapState = mutableStateOf(MapStoreChooserMapState.initial())
    private val suggestionsVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController(::StandardToolbarPanelController)
        // This wiring happens here, before onViewCreated starts the map, so the chooser view model
        // already holds the map and search view models when initMap runs.
        mapViewModel.clusterableMarkerRenderer = markerRenderer
        viewModel.mapViewModel = mapViewModel
        viewModel.autoCompleteContentViewModel = autoCompleteViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView { StoreMap() }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewModel.stateLiveData.observe(viewLifecycleOwner) { mapState.value = it }
        autoCompleteViewModel.isVisible.observe(viewLifecycleOwner) { suggestionsVisible.value = it }
        // Only selections that are MapInteraction values are passed on; any other value is
        // dropped.
        mapViewModel.markerSelection.observe(viewLifecycleOwner) { interaction ->
            (interaction as? MapInteraction)?.let(viewModel::handleMapInteraction)
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            val message = when (event) {
                is ShowSnackbar -> event.message.resolve(context)
                ShowNoPermissionSnackbar -> getString(R.string.store_map_no_permission)
            }
            // If the view is already gone, the message is not shown.
            view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
        }
        // Called after every observer is attached, so whatever the map start posts reaches them.
        viewModel.initMap(GeoPermissionManager(permissionManager, permissionAnalytics))
    }

    @Composable
    private fun StoreMap() {
        val state by mapState
        val suggestionsShown by suggestionsVisible
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The last two arguments give the search field the view model's query and
            // address-search handlers.
            AutoCompleteSearch(
                stringResource(R.string.store_chooser_search_hint), autoCompleteViewModel, suggestionsShown, state.stores,
                viewModel::onQueryChanged, viewModel::searchByAddress,
            )
            // The details block appears only while a pin is picked; with none, only the search
            // field shows.
            state.selectedMarker?.store?.let { store ->
                Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(store.name.value, style = MaterialTheme.typography.titleMedium)
                    // The address reads street, a comma, then postal code and city separated by a
                    // space.
                    Text("${store.address.street}, ${store.address.postalCode} ${store.address.city}")
                    // The distance line is left out while the distance is unknown.
                    state.distance?.let {
                        Text(stringResource(R.string.store_chooser_distance, distanceFormatter.format(it).resolve(context)))
                    }
                    // Sends back the store shown above, which is the store of the selected pin.
                    Button(onClick = { viewModel.returnSelectedStore(store) }, modifier = Modifier.padding(top = 8.dp)) {
                        Text(stringResource(R.string.store_chooser_select))
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(args: MapStoreChooserArgs) = MapStoreChooserFragment().apply { this.args = args }
    }
}
