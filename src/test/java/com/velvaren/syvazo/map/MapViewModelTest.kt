/*
 * Builds the map module in a standalone Koin application and gets a MapViewModel for args that ask
 * for MY_LOCATION mode. It then drives the view model with a loader command and with a marker
 * click sent through the ClusterableMarkerClicksHandler that the module creates for it. The
 * handler is resolved with the view model as its parameter, so its click changes the same state
 * the test reads.
 */
package com.velvaren.syvazo.map

import android.content.Context
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.map.model.ChangeLoaderState
import com.velvaren.syvazo.map.model.DefaultMapMarker
import com.velvaren.syvazo.map.model.MapMarker
import com.velvaren.syvazo.map.view.MapArgs
import com.velvaren.syvazo.map.view.MapMode
import com.velvaren.syvazo.map.view.MarkerRenderer
import com.velvaren.syvazo.map.view.clustering.ClusterableMarkerClicksHandler
import com.velvaren.syvazo.map.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

/** The map's view model, as the map module makes it, keeps the state that the commands and pin taps set. */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {

    @Test
    fun commandsAndTapsChangeTheMapState() {
        // koinApplication, not startKoin, so no global context is left behind and no tearDown is
        // needed.
        val koin = koinApplication { modules(getMapModule()) }.koin
        val args = object : MapArgs {
            override fun initialMode() = MapMode.MY_LOCATION
        }
        val viewModel = koin.get<MapViewModel> { parametersOf(args) }
        assertTrue(viewModel.currentState.myLocation)

        viewModel.handleCommand(ChangeLoaderState(true))
        assertTrue(viewModel.currentState.loading)

        // A renderer is set before the tap; it returns blank MarkerOptions for any marker.
        viewModel.clusterableMarkerRenderer = object : MarkerRenderer {
            override fun options(context: Context, marker: MapMarker, selected: Boolean) = MarkerOptions()
        }
        val pin = DefaultMapMarker(GeoLocation(52.23, 21.01))
        val tapped = koin.get<ClusterableMarkerClicksHandler> { parametersOf(viewModel) }
            .onMarkerClick(Marker(MarkerOptions()).apply { tag = pin })
        assertTrue(tapped)
        assertEquals(pin, viewModel.currentState.selectedMarker?.marker)
    }
}
