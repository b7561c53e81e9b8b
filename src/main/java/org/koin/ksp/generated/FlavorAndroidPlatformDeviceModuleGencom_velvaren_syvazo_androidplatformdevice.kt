/*
 * Supplies the night-mode support check: VanillaNightModeOptionSupported is built from the
 * platform device and remote config data and exposed as NightModeOptionSupported.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.FlavorAndroidPlatformDeviceModule
import com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported
import com.velvaren.syvazo.androidplatformdevice.darkmode.VanillaNightModeOptionSupported
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_velvaren_syvazo_androidplatformdevice_FlavorAndroidPlatformDeviceModule: Module
	get() = module(createdAtStart = false) {
		// As a factory, each request yields a new instance built from whatever
		// AndroidPlatformDevice and RemoteConfigDataHolder resolve to at that moment.
		factory<VanillaNightModeOptionSupported> {
			VanillaNightModeOptionSupported(get<AndroidPlatformDevice>(),get<RemoteConfigDataHolder>())
		} bind NightModeOptionSupported::class
	}

val FlavorAndroidPlatformDeviceModule.module: org.koin.core.module.Module get() = com_velvaren_syvazo_androidplatformdevice_FlavorAndroidPlatformDeviceModule
