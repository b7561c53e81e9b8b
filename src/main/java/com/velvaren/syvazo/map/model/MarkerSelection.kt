package com.velvaren.syvazo.map.model

/** What the user did with the map's pins, as the map reports it to its screen. */
sealed interface MapInteraction

/** A pin became selected. */
data class MarkerSelected(val marker: MapMarker) : MapInteraction

/** No pin is selected any more. */
object MarkerDeselected : MapInteraction
