package com.velvaren.syvazo.map.model

/** A pin became selected. */
data class MarkerSelected(val marker: MapMarker)

/** No pin is selected any more. */
object MarkerDeselected
