package com.velvaren.syvazo.common.playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

/** Whether Google Play services are installed and usable on this device. */
fun Context.isGooglePlayServicesAvailable(): Boolean =
    GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

fun Context.isPlayServicesAvailable(): Boolean = isGooglePlayServicesAvailable()
