/*
 * Builds a standalone Koin application, separate from any global startKoin instance, that loads
 * the SDK, network and config modules, and sdkInject resolves dependencies lazily from it.
 */
package pl.p24.sdk.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import pl.p24.sdk.config.di.configModule
import pl.p24.sdk.core.P24Token
import pl.p24.sdk.network.di.networkModule
import pl.p24.sdk.utils.EventBus

val sdkContext = koinApplication {
   configureApplication(this)
}

/** Lazily resolves a dependency from the SDK's own Koin context. */
inline fun <reified T : Any> sdkInject(): Lazy<T> = sdkContext.koin.inject()

fun configureApplication(
   koinApplication: KoinApplication,
) {
   koinApplication.modules(
      module { defineSdkModule(this) },
      networkModule,
      configModule,
   )
}

fun defineSdkModule(
   module: Module,
) {
   // Each P24Token scope gets its own CoroutineScope, while the Koin scope and parameters passed
   // in are ignored.
   module.scope<P24Token> {
      scoped {
         createCoroutineScope(this, it)
      }
   }
   module.singleOf(::EventBus)
   // androidModule adds no definitions, since defineAndroid is empty.
   module.includes(androidModule)
}

fun createCoroutineScope(
   scope: Scope,
   params: ParametersHolder,
): CoroutineScope {
   // A plain Job rather than a SupervisorJob, so one failing child cancels the whole scope, and
   // work runs on the Default dispatcher.
   return CoroutineScope(Job() + Dispatchers.Default)
}
