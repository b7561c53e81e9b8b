package com.velvaren.syvazo.map.view

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.map.model.CameraPosition
import com.velvaren.syvazo.map.model.CurrentLocationZoom
import com.velvaren.syvazo.map.model.CustomZoom
import com.velvaren.syvazo.map.model.MapZoom
import com.velvaren.syvazo.map.model.MaxZoom
import com.velvaren.syvazo.map.model.SearchSelectedStoreZoom
import com.velvaren.syvazo.map.model.WholePolandZoom
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.android.gms.maps.model.CameraPosition as GMSCameraPosition

/**
 * This is always null, so camera animations run with no finish or cancel callback.
 */
private val cancelableCallback: GoogleMap.CancelableCallback? = null

fun GoogleMap.animateCamera(cameraUpdate: CameraUpdate) {
    // Animation duration in milliseconds
    animateCamera(cameraUpdate, 500, cancelableCallback)
}

/**
 * Only the coordinate comes from this receiver. The radius is measured on the map's live
 * projection and camera target.
 */
fun GMSCameraPosition.toCameraPosition(googleMap: GoogleMap): CameraPosition {
    val visibleRegionFarLeftLatLng = googleMap.projection.visibleRegion.farLeft
    val targetLatLng = googleMap.cameraPosition.target
    // toInt truncates the Double result to whole meters.
    val distanceInMeters = SphericalUtil.b(visibleRegionFarLeftLatLng, targetLatLng).toInt()
    return CameraPosition(coordinate = target.toGeoLocation(), radiusInMeters = distanceInMeters)
}

fun LatLng.toGeoLocation() = GeoLocation(latitude = latitude, longitude = longitude)

/**
 * Larger values zoom closer. CustomZoom passes its own level through unchanged.
 */
fun MapZoom.toZoomLevel(): Float {
    return when (this) {
        is MaxZoom -> 17.0f
        is CurrentLocationZoom -> 16.0f
        is SearchSelectedStoreZoom -> 15.0f
        is WholePolandZoom -> 5.7f
        is CustomZoom -> zoomLevel
    }
}

fun GeoLocation.toLatLng() = LatLng(latitude, longitude)
