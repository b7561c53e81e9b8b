package com.velvaren.syvazo.map.model

import com.velvaren.syvazo.map.view.MapMode
import com.velvaren.syvazo.map.view.MarkerRenderer

/** A pin that joins a cluster when close to others, with the renderer that draws it. */
data class ClusterableMarker(val marker: MapMarker, val renderer: MarkerRenderer)

/** The clustering pins to draw, and whether the camera fits them all into view. */
data class ClusterableMarkersList(
    val markers: List<MapMarker>,
    val renderer: MarkerRenderer,
    val fitBounds: Boolean,
)

/** What the map shows now: the loader, the user's position, the picked pin. */
data class MapState(
    val loading: Boolean,
    val myLocation: Boolean,
    val selectedMarker: ClusterableMarker?,
) {
    fun withArgs(mode: MapMode): MapState = copy(myLocation = mode == MapMode.MY_LOCATION)

    companion object {
        fun initial() = MapState(loading = false, myLocation = false, selectedMarker = null)
    }
}
