package com.velvaren.syvazo.androidplatformdevice

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module of this flavour's device pieces (the night mode option).
 */
@Module
@ComponentScan("com.velvaren.syvazo.androidplatformdevice.darkmode")
class FlavorAndroidPlatformDeviceModule
