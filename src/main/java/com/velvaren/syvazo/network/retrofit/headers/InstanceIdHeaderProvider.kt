package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformdevice.PlatformInstanceIdProvider

/**
 * The push service's instance id as "X-Instance-ID", once there is one.
 */
class InstanceIdHeaderProvider(private val instanceIdProvider: PlatformInstanceIdProvider) : HTTPHeaderProvider {
    override fun header() = instanceIdProvider.instanceIdFlow.value?.let { "X-Instance-ID" to it.value }
}
