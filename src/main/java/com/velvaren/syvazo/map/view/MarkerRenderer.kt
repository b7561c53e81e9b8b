package com.velvaren.syvazo.map.view

import android.content.Context
import com.google.android.gms.maps.model.MarkerOptions
import com.velvaren.syvazo.map.model.MapMarker

/** Draws a screen's pins: the options of the pin for [marker], picked or not. */
interface MarkerRenderer {
    fun options(context: Context, marker: MapMarker, selected: Boolean): MarkerOptions
}
