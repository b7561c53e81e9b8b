// Stand-in for the Google Maps SDK's map (the SDK is not served): keeps the camera and the markers it is given, draws nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {
    var camera: CameraUpdate? = null
        private set
    val markers = mutableListOf<Marker>()

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface CancelableCallback {
        fun onFinish()
    }

    private var markerClickListener: OnMarkerClickListener? = null

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        camera = update
        callback?.onFinish()
    }

    fun addMarker(options: MarkerOptions): Marker? = Marker(options).also { markers.add(it) }

    fun clear() = markers.clear()

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }
}
