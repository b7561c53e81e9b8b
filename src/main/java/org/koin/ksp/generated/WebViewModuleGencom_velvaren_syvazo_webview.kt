/*
 * Registers the webview helpers as Koin factories. WebViewUseCases is assembled from
 * BuildThirdPartyWebUrl and two model classes that this module does not declare.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.webview.WebViewModule
import org.koin.core.module.Module
import org.koin.dsl.module

public val com_velvaren_syvazo_webview_WebViewModule: Module
  get() = module {
    factory { _ -> com.velvaren.syvazo.webview.common.BuildThirdPartyWebUrl() }
    // WebViewAcceptedTypesChecker and SetWebViewCookies must be bound elsewhere for this lookup to
    // succeed.
    factory { _ -> com.velvaren.syvazo.webview.common.WebViewUseCases(get(com.velvaren.syvazo.webview.common.BuildThirdPartyWebUrl::class), get(com.velvaren.syvazo.webview.model.WebViewAcceptedTypesChecker::class), get(com.velvaren.syvazo.webview.model.SetWebViewCookies::class)) }
    // Network is resolved from another module.
    factory { _ -> com.velvaren.syvazo.webview.model.WebCredentialsRepository(get(com.velvaren.syvazo.network.Network::class)) }
  }

public val WebViewModule.module: Module
  get() = com_velvaren_syvazo_webview_WebViewModule
