/*
 * Shows the click and collect stores as a scrollable Compose list driven by three view models.
 * onCreate hands the marker renderer to the map view model, and the map and autocomplete view
 * models to the main view model. onViewCreated then copies their LiveData into Compose states that
 * StoresMap reads. Tapping a pin row sends a marker selection to the map view model, and its
 * selection stream is passed back to the main view model. Events from the main view model become
 * long snackbars.
 */
package com.velvaren.syvazo.cc.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.autocomplete.view.AutoCompleteSearch
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteContentViewModel
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.model.ProductInStoreMarker
import com.velvaren.syvazo.cc.viewmodel.CCMapArgs
import com.velvaren.syvazo.cc.viewmodel.CCMapViewModel
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.location.model.DistanceFormatter
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.map.model.MapInteraction
import com.velvaren.syvazo.map.model.SelectMarker
import com.velvaren.syvazo.map.view.ShowNoPermissionSnackbar
import com.velvaren.syvazo.map.view.ShowSnackbar
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The map of the stores where the product can be picked up: how many have it, a search by store or
 * address with suggestions, the stores shown (only those that have it, when asked), and the picked
 * store with the product's price and distance, whose button opens the reservation form. No map is
 * drawn (the Maps SDK is a stand-in here): the pins are listed.
 */
class CCMapFragment : ContentFragment() {

    /**
     * Read lazily when the view models are first built, so newInstance must set it before onCreate
     * touches them.
     */
    private var args: CCMapArgs by FragmentArgumentDelegate()

    /**
     * Both Koin view models get the same args as their parameter and are created on first access,
     * in onCreate.
     */
    private val viewModel: CCMapViewModel by viewModel { parametersOf(args) }
    private val mapViewModel: MapViewModel by viewModel { parametersOf(args) }
    /**
     * Scoped to this fragment through the AndroidX delegate rather than Koin. The same instance
     * goes to the main view model and to the search field.
     */
    private val autoCompleteViewModel: AutoCompleteContentViewModel by viewModels()
    private val markerRenderer: ProductInStoreMarkerRenderer by inject()
    private val distanceFormatter: DistanceFormatter by inject()
    /**
     * Built with this fragment as its parameter, then wrapped with the analytics in a
     * GeoPermissionManager when the view is created.
     */
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val permissionAnalytics: PermissionAnalytics by inject()

    /**
     * These states live on the fragment, not in the composition, so the LiveData observers can
     * write them and StoresMap recomposes on each write.
     */
    private val mapState = mutableStateOf(CCMapState.initial())
    private val pins = mutableStateOf(emptyList<ProductInStore>())
    /**
     * Null until the first count arrives, which keeps the store count header hidden.
     */
    private val availableStores = mutableStateOf<Int?>(null)
    private val suggestionsVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController(::StandardToolbarPanelController)
        // This wiring must come before onViewCreated asks the main view model for the store count
        // and permissions.
        mapViewModel.clusterableMarkerRenderer = markerRenderer
        viewModel.mapViewModel = mapViewModel
        viewModel.autoCompleteContentViewModel = autoCompleteViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView { StoresMap() }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Every observer is tied to the view's lifecycle, so a recreated view registers them again
        // and a destroyed one stops receiving.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { mapState.value = it }
        viewModel.getAvailableStoreCountLiveData().observe(viewLifecycleOwner) { availableStores.value = it.count }
        autoCompleteViewModel.isVisible.observe(viewLifecycleOwner) { suggestionsVisible.value = it }
        // Only markers of the product-in-store type become pins, listed by the store each one
        // wraps; any other marker in the list is dropped.
        mapViewModel.clusterableMarkers.observe(viewLifecycleOwner) { drawn ->
            pins.value = drawn.markers.filterIsInstance<ProductInStoreMarker>().map { it.store }
        }
        // Selections that are not a MapInteraction are ignored.
        mapViewModel.markerSelection.observe(viewLifecycleOwner) { interaction ->
            (interaction as? MapInteraction)?.let(viewModel::onMapInteraction)
        }
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            val message = when (event) {
                is ShowSnackbar -> event.message.resolve(context)
                ShowNoPermissionSnackbar -> getString(R.string.cc_map_no_permission)
            }
            // If the view is already gone, the message is dropped.
            view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
        }
        // Both requests run on every view creation, not once per fragment.
        viewModel.updateAvailableStoreCount()
        viewModel.requestPermissions(GeoPermissionManager(permissionManager, permissionAnalytics))
    }

    @Composable
    private fun StoresMap() {
        val state by mapState
        val shownPins by pins
        val count by availableStores
        val suggestionsShown by suggestionsVisible
        // The filter toggle is held only in the composition, so it starts unchecked each time the
        // content is first composed.
        var availableOnly by remember { mutableStateOf(false) }
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            count?.let { Text(stringResource(R.string.cc_map_available_stores, it), style = MaterialTheme.typography.titleMedium) }
            // Suggestions come from the main view model's state. Typing goes to applySearchQuery
            // and submitting goes to submitSearchQuery.
            AutoCompleteSearch(
                stringResource(R.string.cc_map_search_hint), autoCompleteViewModel, suggestionsShown, state.stores,
                viewModel::applySearchQuery, viewModel::submitSearchQuery,
            )
            // The whole row takes the tap and sends the new value to the view model. The checkbox
            // has no handler of its own, so a tap is handled once.
            Row(Modifier.clickable { availableOnly = !availableOnly; viewModel.setAvailableOnly(availableOnly) }) {
                Checkbox(checked = availableOnly, onCheckedChange = null)
                Text(stringResource(R.string.cc_map_available_only), Modifier.padding(start = 8.dp))
            }
            // The detail panel appears only while a marker is selected and it wraps a store.
            state.selectedMarker?.store?.let { picked ->
                Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    Text(picked.store.name.value, style = MaterialTheme.typography.titleMedium)
                    // Formats the address as street, postal code and city, for example "Harbour
                    // Road 5, 1000 Springfield".
                    Text(picked.store.address.let { "${it.street}, ${it.postalCode} ${it.city}" })
                    Text(availability(picked))
                    state.distance?.let {
                        Text(stringResource(R.string.cc_map_distance, distanceFormatter.format(it).resolve(context)))
                    }
                    val price = picked.price
                    // The price is copied to a local so the null check smart-casts it. The reserve
                    // button shows only for an available product that has a price.
                    if (picked.state.isAvailable && price != null) {
                        // The distance is null when unknown and is passed on as is.
                        Button(onClick = { viewModel.openForm(picked.store, price, state.distance) }, modifier = Modifier.padding(top = 8.dp)) {
                            Text(stringResource(R.string.cc_map_reserve))
                        }
                    }
                }
            }
            // Each tap builds a new marker around the pin and sends it as a selection. The panel
            // above changes only when the main view model's state does.
            shownPins.forEach { pin ->
                Column(Modifier.fillMaxWidth().clickable { mapViewModel.handleCommand(SelectMarker(ProductInStoreMarker(pin))) }.padding(vertical = 8.dp)) {
                    Text(pin.store.name.value, style = MaterialTheme.typography.titleSmall)
                    Text(availability(pin), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /** Whether the store has the product for pickup, and at what price. */
    @Composable
    private fun availability(productInStore: ProductInStore): String {
        // Uses the same rule as the reserve button: available and priced gets the price text,
        // anything else gets the unavailable text.
        val price = productInStore.price
        return if (productInStore.state.isAvailable && price != null) {
            stringResource(R.string.cc_map_available, price.money.toPriceLabel().resolve(LocalContext.current))
        } else {
            stringResource(R.string.cc_map_unavailable)
        }
    }

    companion object {
        fun newInstance(args: CCMapArgs) = CCMapFragment().apply { this.args = args }
    }
}
