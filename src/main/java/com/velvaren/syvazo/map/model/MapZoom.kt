package com.velvaren.syvazo.map.model

/**
 * How close the map camera goes.
 */
sealed interface MapZoom

/** Street level. */
object MaxZoom : MapZoom

/** Around the user's own position. */
object CurrentLocationZoom : MapZoom

/** Around a store picked from the search. */
object SearchSelectedStoreZoom : MapZoom

/** The whole country in view. */
object WholePolandZoom : MapZoom

/** A zoom level given by the caller. */
data class CustomZoom(val zoomLevel: Float) : MapZoom
