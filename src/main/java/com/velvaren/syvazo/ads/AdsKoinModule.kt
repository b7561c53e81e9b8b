package com.velvaren.syvazo.ads

import org.koin.dsl.module

/**
 * The ads module as far as its classes are in the build: none yet. The full module
 * (`KoinModule.kt` with the flavor's `FlavorAdsModule.kt`, held in src/pending with the ad manager,
 * loaders and targeting they name) takes this file's place when they come in.
 */
val adsModule = module { }
