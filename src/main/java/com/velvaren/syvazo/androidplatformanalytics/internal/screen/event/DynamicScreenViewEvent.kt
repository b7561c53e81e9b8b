/*
 * Describes the dynamic screen view analytics event: a fixed event name plus a Bundle of the
 * screen name and optional page name, built with bundleOfNotNull.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.screen.event

import android.os.Bundle

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Event
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.bundleOfNotNull
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.event.LocalAnalyticsEvent

data class DynamicScreenViewEvent(
    val screenName: String,
    val pageName: PageName?
) : LocalAnalyticsEvent {

    override fun eventName(): String {
        return Event.dynamicScreenView
    }

    override fun toBundle(): Bundle {
        return bundleOfNotNull(
            Param.screenName to screenName,
            Param.pageName to pageName?.value
        )
    }
}
