// Stand-in for the Google Maps SDK's camera moves (the SDK is not served): a move is the place and zoom, or the bounds, it goes to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(val target: LatLng?, val zoom: Float?, val bounds: LatLngBounds?, val padding: Int)

object CameraUpdateFactory {
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom, null, 0)

    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, null, bounds, padding)
}
