/*
 * Gives each store pin its map marker options.
 */
package com.velvaren.syvazo.menu.store.map.view

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velvaren.syvazo.map.model.MapMarker
import com.velvaren.syvazo.map.view.MarkerRenderer

/** Draws the store map's pins at their stores. */
class MapStoreChooserMarkerRenderer : MarkerRenderer {
    /**
     * Only the position is set, from the marker's latitude and longitude, so a selected pin looks
     * like any other.
     */
    override fun options(context: Context, marker: MapMarker, selected: Boolean): MarkerOptions =
        MarkerOptions().position(LatLng(marker.position.latitude, marker.position.longitude))
}
