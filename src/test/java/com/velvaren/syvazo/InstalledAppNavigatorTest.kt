/*
 * Builds a global Koin graph from the navigator's own definition, a real panel navigator and
 * fragment intent resolver, and relaxed mocks for everything else it pulls in. It then opens a web
 * destination through the resolved AppNavigator. Only the system navigator mock is checked: it
 * must receive the same WebUrl, and the resolved AppNavigator must be an InstalledAppNavigator.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The app's navigator comes from its Koin definition and sends a web destination to the system browser. */
@RunWith(RobolectricTestRunner::class)
class InstalledAppNavigatorTest {

    /**
     * Registers a relaxed mock as the singleton for T, for dependencies the definition needs but
     * the test never checks; relaxed mocks return defaults instead of throwing on unstubbed calls.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        // startKoin sets a process-wide context, so it must be stopped here or the next test's
        // startKoin fails as already started.
        stopKoin()
    }

    @Test
    fun aWebDestinationOpensInTheSystemBrowser() {
        val systemNavigator = mockk<SystemNavigator>(relaxed = true)
        val koin = startKoin {
            modules(module {
                single { systemNavigator }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                outside<ShouldEnableDomStorage>(); outside<ApplicationContextWrapper>(); outside<AppInfoProvider>()
                outside<UserStateHolderDispatcher>(); outside<ErrorAnalytics>(); outside<GdprSettingsCache>()
                outside<NetworkCacheHolder>(); outside<SelectStoreNavigator>(); outside<StoreStateHolder>(); outside<UserStateHolder>()
                // Calls the definition with this scope and the parameters, and binds the result to
                // AppNavigator so get<AppNavigator>() finds it.
                single { InstalledAppNavigatorDefinition()(this, it) } bind AppNavigator::class
            })
        }.koin
        val url = WebUrl("https://example.com/regulamin")

        koin.get<AppNavigator>().openDestination(WebDestination(url))

        verify { systemNavigator.openWebUrl(url) }
        check(koin.get<AppNavigator>() is InstalledAppNavigator)
    }
}
