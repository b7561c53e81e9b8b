/*
 * Runs as a startup action that only calls AppGoogleAdManager.initialize. The companion exposes a
 * StringQualifier for this action.
 */
package com.velvaren.syvazo.ads.gam

import com.velvaren.syvazo.entrypoint.RunOnStartup
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.b

class InitializeGoogleAdsOnStartupAction(
    private val adManager: AppGoogleAdManager,
) : RunOnStartup {

    override fun run() = adManager.initialize()

    companion object {

        val qualifier: StringQualifier = b("InitializeGoogleAdsOnStartupAction")
    }
}
