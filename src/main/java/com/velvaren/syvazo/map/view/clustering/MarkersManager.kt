package com.velvaren.syvazo.map.view.clustering

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.map.model.ClusterableMarker
import com.velvaren.syvazo.map.model.ClusterableMarkersList
import com.velvaren.syvazo.map.model.MapMarker

/**
 * Draws pins on one map: the clustering pins through their renderer (which reads its resources
 * from the app's context), and single plain pins; each drawn pin carries its [MapMarker] as tag.
 */
class MarkersManager(
    private val contextWrapper: ApplicationContextWrapper,
    private val map: GoogleMap,
) {
    fun draw(list: ClusterableMarkersList, selected: ClusterableMarker? = null) {
        map.clear()
        list.markers.forEach { marker ->
            val options = list.renderer.options(contextWrapper.context, marker, marker == selected?.marker)
            map.addMarker(options)?.tag = marker
        }
    }

    fun drawSingle(marker: MapMarker) {
        map.addMarker(MarkerOptions().position(LatLng(marker.position.latitude, marker.position.longitude)))?.tag = marker
    }
}
