/*
 * Stands in for both navigators with java.lang.reflect.Proxy, which works because each is an
 * interface. The AppNavigator proxy keeps the first argument of every showBottomSheet call, and
 * the SystemNavigator proxy ignores every call. The real BoxNavigator and BoxEventConsumer then
 * handle one event, and the test reads the sheet's arguments bundle back.
 */
package com.velvaren.syvazo.cms.navigation

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cms.view.ad.SponsoredAdInfoSheet
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A box's sponsored-label event opens the sponsored ad sheet with the ad's info. */
@RunWith(RobolectricTestRunner::class)
class BoxEventConsumerTest {

    @Test
    fun sponsoredLabelEventShowsTheSponsoredAdSheet() {
        val shown = mutableListOf<Any>()
        val appNavigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppNavigator::class.java)) { _, method, args ->
            if (method.name == "showBottomSheet") shown += args[0]
            // Returning null suits methods that return Unit or objects. A proxied method with a
            // primitive return type would throw a NullPointerException here.
            null
        } as AppNavigator
        val systemNavigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SystemNavigator::class.java)) { _, _, _ -> null } as SystemNavigator

        BoxEventConsumer(BoxNavigator(appNavigator), systemNavigator)
            .consume(OpenBoxSponsoredAdSheet(SponsoredAdInfoArgs("Sponsored by Acme")), View(ApplicationProvider.getApplicationContext()))

        val sheet = shown.single() as SponsoredAdInfoSheet
        // The proxy never shows the sheet, so only its arguments are checked, under the
        // sponsored_ad_info_args key.
        assertEquals("Sponsored by Acme", sheet.requireArguments().getParcelable<SponsoredAdInfoArgs>("sponsored_ad_info_args")?.adInfo)
    }
}
