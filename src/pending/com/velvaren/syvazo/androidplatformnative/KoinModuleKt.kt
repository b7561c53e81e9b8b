/*
 * Provides the platform request signer as one Koin singleton, created with no injected
 * dependencies.
 */
package com.velvaren.syvazo.androidplatformnative

import com.velvaren.syvazo.platformnative.PlatformNativeRequestSigner

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    single<PlatformNativeRequestSigner> { AndroidPlatformNativeRequestSigner() }
}
