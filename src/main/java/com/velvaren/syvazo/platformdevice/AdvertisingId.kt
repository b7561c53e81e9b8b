package com.velvaren.syvazo.platformdevice

/**
 * The device's advertising id; null when the user has limited ad tracking or none is available.
 */
data class AdvertisingId(val id: String?)
