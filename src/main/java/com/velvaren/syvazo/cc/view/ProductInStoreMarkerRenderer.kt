/*
 * Turns a map marker into Google Maps marker options placed at the marker's latitude and
 * longitude.
 */
package com.velvaren.syvazo.cc.view

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.map.model.MapMarker
import com.velvaren.syvazo.map.view.MarkerRenderer

/** Draws the click and collect map's pins at their stores. */
class ProductInStoreMarkerRenderer(private val applicationContextWrapper: ApplicationContextWrapper) : MarkerRenderer {
    /**
     * Only the position is set, so a selected pin gets the same options as any other pin.
     */
    override fun options(context: Context, marker: MapMarker, selected: Boolean): MarkerOptions =
        MarkerOptions().position(LatLng(marker.position.latitude, marker.position.longitude))
}
