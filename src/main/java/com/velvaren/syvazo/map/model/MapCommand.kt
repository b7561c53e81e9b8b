package com.velvaren.syvazo.map.model

/**
 * What a screen asks its map to do; the map view model keeps what is state and passes the rest
 * on to the map view.
 */
sealed interface MapCommand

/** Shows or hides the loader over the map. */
data class ChangeLoaderState(val loading: Boolean) : MapCommand

/** Shows or hides the user's own position. */
data class ChangeMyLocationState(val myLocation: Boolean) : MapCommand

/** Draws one pin that never joins a cluster. */
data class DrawNonClusterableMarker(val marker: MapMarker) : MapCommand

/**
 * Draws pins that join into clusters when close, fitting them into view if asked, with a line from
 * the user to them if asked.
 */
data class DrawClusterableMarkers(
    val markers: List<MapMarker>,
    val fitBounds: Boolean = false,
    val addPolyLine: Boolean = false,
) : MapCommand {
    constructor(marker: MapMarker, addPolyLine: Boolean = false) : this(listOf(marker), addPolyLine = addPolyLine)
}

/** Selects a pin. */
data class SelectMarker(val marker: MapMarker) : MapCommand

/** Clears the selection. */
object DeselectMarker : MapCommand

/** Sends the camera somewhere. */
data class ChangeCameraPosition(
    val target: CameraTarget,
    val moveType: CameraMoveType,
) : MapCommand

/** Asks the map view to report pin selections back as [MapInteraction]s. */
object ObserveMapInteractions : MapCommand
