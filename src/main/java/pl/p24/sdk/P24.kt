package pl.p24.sdk

import pl.p24.sdk.di.getSdkContext
import pl.p24.sdk.module.a

/** The SDK's entry: installs its features into the SDK's own Koin context, each once. */
object P24 {
    private val installed = mutableSetOf<a>()

    @Synchronized
    fun a(vararg modules: a) {
        val fresh = modules.filter { installed.add(it) }
        getSdkContext().modules(fresh.map { it.module })
    }
}
