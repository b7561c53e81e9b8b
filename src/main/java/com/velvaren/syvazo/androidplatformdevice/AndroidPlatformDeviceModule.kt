package com.velvaren.syvazo.androidplatformdevice

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of the device facts; it includes the flavour's module.
 */
@Module(includes = [FlavorAndroidPlatformDeviceModule::class])
@ComponentScan
class AndroidPlatformDeviceModule
