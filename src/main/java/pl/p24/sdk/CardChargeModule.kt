package pl.p24.sdk

import org.koin.core.module.Module
import pl.p24.sdk.di.sdkModule
import pl.p24.sdk.module.a

/** The card charge feature (with its browser), to install with P24.a. */
object CardChargeModule : a {
    override val module: Module get() = sdkModule
}
