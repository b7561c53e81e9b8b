package pl.p24.sdk.module

import org.koin.core.module.Module

/** A feature of the SDK that P24.a installs: its Koin definitions. */
interface a {
    val module: Module
}
