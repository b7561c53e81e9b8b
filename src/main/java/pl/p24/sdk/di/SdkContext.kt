package pl.p24.sdk.di

import org.koin.core.KoinApplication

/** The SDK's own Koin application. */
fun getSdkContext(): KoinApplication = sdkContext
