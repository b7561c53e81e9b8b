/*
 * Registers GetConfig as a Koin singleton, built through its constructor reference, in
 * configModule.
 */
package pl.p24.sdk.config.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import pl.p24.sdk.config.GetConfig

val configModule = module {
   declareConfig(this)
}

fun declareConfig(
   module: Module,
) {
   module.singleOf(::GetConfig)
}
