package com.velvaren.syvazo.map.view

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velvaren.syvazo.androidplatformdevice.DimensionCalculator
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.map.model.CameraMoveType
import com.velvaren.syvazo.map.model.CameraPadding

// The margin, in dp, that lets a fitted cluster split into its pins.
private const val CLUSTER_SPLIT_PADDING_DP = 48f

// Camera animations take half a second.
private const val ANIMATION_MS = 500

/** Moves one map's camera: to a camera update, or so that some places are all in view. */
class CameraController(
    private val map: GoogleMap,
    private val dimensionCalculator: DimensionCalculator,
) {
    fun move(update: CameraUpdate, moveType: CameraMoveType) = when (moveType) {
        CameraMoveType.MOVE -> map.moveCamera(update)
        CameraMoveType.ANIMATE -> map.animateCamera(update, ANIMATION_MS, null)
    }

    fun fit(locations: List<GeoLocation>, padding: CameraPadding, moveType: CameraMoveType) {
        if (locations.isEmpty()) return
        val bounds = locations.fold(LatLngBounds.Builder()) { builder, it -> builder.include(LatLng(it.latitude, it.longitude)) }.build()
        val paddingPx = when (padding) {
            CameraPadding.NO_PADDING -> 0
            CameraPadding.CLUSTER_SPLIT -> dimensionCalculator.dpToPx(CLUSTER_SPLIT_PADDING_DP)
        }
        move(CameraUpdateFactory.newLatLngBounds(bounds, paddingPx), moveType)
    }
}
