/*
 * Declares an android Koin module that registers no definitions.
 */
package pl.p24.sdk.di

import org.koin.core.module.Module
import org.koin.dsl.module

val androidModule = module {
   defineAndroid(this)
}

fun defineAndroid(
   module: Module,
) {

}
