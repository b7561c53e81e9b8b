package com.velvaren.syvazo.map.model

import com.velvaren.syvazo.domain.geo.GeoLocation

/**
 * Where the camera is sent.
 */
sealed interface CameraTarget

/** Centred on a place at a zoom. */
data class CenterCameraWithZoom(
    val center: GeoLocation,
    val zoom: MapZoom,
) : CameraTarget

/** All the places in view, with a margin. */
data class AdjustCameraBounds(
    val locations: List<GeoLocation>,
    val padding: CameraPadding,
) : CameraTarget

/** The user and the nearest point of interest both in view. */
data class CenterCameraWithNearestPOI(
    val userLocation: GeoLocation,
    val poiLocation: GeoLocation,
) : CameraTarget
