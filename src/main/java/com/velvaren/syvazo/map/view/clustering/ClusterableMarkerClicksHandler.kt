/*
 * As a map's marker click listener, it turns a tap on a pin tagged with a MapMarker into a
 * SelectMarker command.
 */
package com.velvaren.syvazo.map.view.clustering

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.velvaren.syvazo.map.model.MapMarker
import com.velvaren.syvazo.map.model.SelectMarker
import com.velvaren.syvazo.map.viewmodel.MapViewModel

/** Picks the pin the user taps, through the map's own view model. */
class ClusterableMarkerClicksHandler(
    private val viewModel: MapViewModel
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        // Untagged pins return false, so the map handles the tap itself.
        val mapMarker = marker.tag as? MapMarker ?: return false
        viewModel.handleCommand(SelectMarker(mapMarker))
        // True consumes the tap, so the map skips its default camera move and info window.
        return true
    }
}
