/*
 * Builds sdkModule by including cardModule and platformModule, so loading it loads both.
 */
package pl.p24.sdk.di

import org.koin.core.module.Module
import org.koin.dsl.module
import pl.p24.sdk.card.charge.di.cardModule

val sdkModule = module {
   includeModules(this)
}

fun includeModules(
   module: Module,
) {
   module.includes(
      cardModule,
      platformModule,
   )
}
