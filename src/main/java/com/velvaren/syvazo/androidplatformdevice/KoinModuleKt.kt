/*
 * Wires the Android device layer into Koin, with shared singletons for the device info, network,
 * dimension and platform providers, and fresh id generators and detectors on every request.
 */
@file:JvmName("KoinModuleKt")

package com.velvaren.syvazo.androidplatformdevice

import com.velvaren.syvazo.androidplatformdevice.statistic.AndroidPlatformStatisticIdProvider
import com.velvaren.syvazo.platformdevice.PlatformDeviceIDProvider
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.platformdevice.PlatformStatisticIdProvider

import org.koin.dsl.module

/**
 * Koin module of the device providers, the notifications check and the statistic id; the
 * application loads it as `getModule()`.
 */
fun getModule() = module {
    // Each get() resolves a constructor argument by type from the loaded modules, and Koin throws
    // on first request if a type has no definition.
    single { DeviceInfoProvider(get(), get(), get(), get()) }
    single { NetworkStateChecker() }
    single { DimensionCalculator(get()) }
    // The interface type in single<...> is the lookup key, so consumers asking for
    // PlatformDeviceInfoProvider receive this implementation.
    single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
    single<PlatformDeviceIDProvider> { AndroidPlatformDeviceIDProvider(get()) }
    single { AndroidPlatformDevice() }
    single { AndroidPlatformNotifications(get()) }
    single<PlatformStatisticIdProvider> { AndroidPlatformStatisticIdProvider(get()) }

    // factory builds a new instance on each lookup, while single keeps one for the Koin context.
    factory { GenerateStatisticId(get()) }
    factory { EmulatorDetector() }
    factory { RootDetector(get()) }
}
