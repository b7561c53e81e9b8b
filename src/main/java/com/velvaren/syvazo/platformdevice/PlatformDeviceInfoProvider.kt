package com.velvaren.syvazo.platformdevice

import io.reactivex.Single

interface PlatformDeviceInfoProvider {

    val brand: String
    val model: String
    val locale: String
    val isEmulator: Boolean

    /**
     * Unlike the other properties, this is delivered through an RxJava Single rather than read
     * directly.
     */
    val advertisingIdSingle: Single<AdvertisingId>

    val deviceId: String
    val osVersion: String
    val sdkVersion: Int

    /** Whether the device has a network connected to the internet now. */
    fun hasActiveNetwork(): Single<Boolean>
}
