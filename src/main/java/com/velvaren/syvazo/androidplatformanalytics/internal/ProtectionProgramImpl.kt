/*
 * Reports the buyer protection programme information to the EventLogger. The view and click events
 * are typed event classes passed by constructor reference, while the close is a plain named event.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.event.AEBuyerProtectionProgramInformationClick
import com.velvaren.syvazo.event.AEBuyerProtectionProgramInformationView
import com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics

/** Logs the buyer protection programme information shown, clicked and closed. */
internal class ProtectionProgramImpl(private val eventLogger: EventLogger) : ProtectionProgramAnalytics {

    /**
     * log receives the event's constructor, not an instance, and builds the event itself.
     */
    override fun trackProtectionProgramShown() = eventLogger.log(::AEBuyerProtectionProgramInformationView)

    override fun trackProtectionProgramClicked() = eventLogger.log(::AEBuyerProtectionProgramInformationClick)

    override fun trackProtectionProgramClosed() = eventLogger.log("buyer_protection_program_information_close")
}
