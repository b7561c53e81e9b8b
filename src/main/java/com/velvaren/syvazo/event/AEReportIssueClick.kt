/*
 * Represents the report_issue_click analytics event; it has no parameters, so toBundle returns a
 * new empty Bundle on each call.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEReportIssueClick : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "report_issue_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
