/*
 * Registers Browser and ShowBrowser under a scope keyed by P24Token.
 */
package pl.p24.sdk.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.scopedOf
import org.koin.dsl.module
import pl.p24.sdk.browser.Browser
import pl.p24.sdk.card.charge.ShowBrowser
import pl.p24.sdk.core.P24Token

val platformModule = module {
   definePlatform(this)
}

fun definePlatform(
   module: Module,
) {
   // Each scope opened for a P24Token builds its own Browser and ShowBrowser, both through their
   // constructors.
   module.scope<P24Token> {
      scopedOf(::Browser)

      scopedOf(::ShowBrowser)
   }
}
