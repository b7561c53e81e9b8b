/*
 * Returns one of two fixed id strings: the first only when the root check is enabled and the
 * device reports rooted, otherwise the second.
 */
package com.velvaren.syvazo.androidplatformdevice

class GenerateStatisticId(private val deviceInfo: DeviceInfoProvider) {

    suspend fun generate(): String =
        if (deviceInfo.isRootCheckEnabled()) {
            if (deviceInfo.isRooted()) {
                "5ccd8d1592dcb6de3f0b2134ec34f784"
            } else
                "68f08f3b1a101583575b2b6a6c6759ec"
        } else {
            "68f08f3b1a101583575b2b6a6c6759ec"
        }

}
