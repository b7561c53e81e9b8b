/*
 * Registers BuildConfiguration with Koin as a factory, so each injection creates a new instance.
 */
package com.velvaren.syvazo.configuration

import org.koin.dsl.module

val koinModule = module {
    factory { BuildConfiguration() }
}
