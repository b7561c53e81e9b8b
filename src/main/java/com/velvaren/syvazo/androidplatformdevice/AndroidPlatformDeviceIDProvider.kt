package com.velvaren.syvazo.androidplatformdevice

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.velvaren.syvazo.platformdevice.PlatformDeviceIDProvider

/** The device id sent to the backend: Android's id of this device for the app's signing key. */
class AndroidPlatformDeviceIDProvider(private val context: Context) : PlatformDeviceIDProvider {

    @SuppressLint("HardwareIds")
    override fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
