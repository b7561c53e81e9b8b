/*
 * Declares no definitions of its own: loading this module only pulls in the module of
 * FlavorAndroidPlatformDeviceModule, so its contents come from that class.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceModule
import com.velvaren.syvazo.androidplatformdevice.FlavorAndroidPlatformDeviceModule
import org.koin.core.module.Module
import org.koin.dsl.module

public val AndroidPlatformDeviceModule.module: Module get() = getCom_velvaren_syvazo_androidplatformdevice_AndroidPlatformDeviceModule()

public fun getCom_velvaren_syvazo_androidplatformdevice_AndroidPlatformDeviceModule(): Module = module(createdAtStart = false) {
    includes(FlavorAndroidPlatformDeviceModule().module)
}
