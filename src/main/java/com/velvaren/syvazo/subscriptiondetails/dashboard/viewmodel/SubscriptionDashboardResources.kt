/*
 * Supplies the subscription dashboard's title, subtitle, action and status strings, either as
 * Label objects built from string resources or as text resolved against the held Context.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.viewmodel

import android.content.Context
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptiondetails.R

class SubscriptionDashboardResources(private val context: Context) {

    fun getTitleLabel() = Label.fromResource(R.string.subscription_dashboard_title)

    fun getSubtitleLabel() = Label.fromResource(R.string.subscription_dashboard_description)

    fun getActionLabel() = Label.fromResource(R.string.subscription_dashboard_action)

    fun getStatusText() = getStatusLabel().resolve(context)

    /**
     * Reads the string straight from the Context instead of resolving getTitleLabel.
     */
    fun getTitleText() = context.getString(R.string.subscription_dashboard_title)

    fun getSubtitleText() = getSubtitleLabel().resolve(context)

    fun getStatusLabel() = Label.fromResource(R.string.subscription_dash_status)
}
