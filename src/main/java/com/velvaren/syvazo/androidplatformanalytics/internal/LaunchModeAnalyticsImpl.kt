package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.launch.AnalyticsLaunchMode
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.AppLinkToAnalyticsLaunchModeConverter
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.Branch
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.Direct
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.LaunchModeAnalyticsConsumer
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.NotificationToAnalyticsLaunchModeConverter
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.ReturnToAppInNewSession
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.common.AppInBackgroundTimeCalculator
import com.velvaren.syvazo.domain.analytics.BranchAnalyticsDTO
import com.velvaren.syvazo.domain.extension.parseQuery
import com.velvaren.syvazo.domain.notification.Notification
import com.velvaren.syvazo.event.AEBranchSessionStart
import com.velvaren.syvazo.platformanalytics.LaunchModeAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import timber.log.Timber
import java.net.URL

/**
 * Turns each launch source into an AnalyticsLaunchMode for analyticsConsumer. It also keeps the
 * VelraTor session in step with how the app was opened.
 */
class LaunchModeAnalyticsImpl(
    private val analyticsConsumer: LaunchModeAnalyticsConsumer,
    private val appLinkConverter: AppLinkToAnalyticsLaunchModeConverter,
    private val notificationConverter: NotificationToAnalyticsLaunchModeConverter,
    private val remoteConfig: RemoteConfigDataHolder,
    private val backgroundTimeCalculator: AppInBackgroundTimeCalculator,
    private val userStateChanger: UserStateChanger,
    private val eventLogger: EventLogger
) : LaunchModeAnalytics {

    /**
     * Query parameter read from app links to start a VelraTor session.
     */
    private val tduidKey = "tduid"

    /**
     * Branch, notification, deep-link and new-session launches clear the VelraTor session
     * before tracking, so a tduid from an earlier app link does not carry over.
     */
    override fun onBranchLaunch(dto: BranchAnalyticsDTO) {
        userStateChanger.setVelraTorSession(null)
        onBranchLaunchTracked(dto)
    }

    override fun onNotificationLaunch(notification: Notification) {
        userStateChanger.setVelraTorSession(null)
        onNotificationLaunchTracked(notification)
    }

    /**
     * Only the session-start event is logged, with linkClickId always null. The VelraTor
     * session and launch mode are left untouched.
     */
    override fun onUtmLaunch(utmCampaign: String, utmMedium: String, utmSource: String) {
        eventLogger.log { buildBranchSessionStartEvent(utmCampaign, utmMedium, utmSource) }
    }

    private fun buildBranchSessionStartEvent(utmCampaign: String, utmMedium: String, utmSource: String) = AEBranchSessionStart(
        utmCampaign = utmCampaign,
        utmMedium = utmMedium,
        utmSource = utmSource,
        linkClickId = null
    )

    /**
     * On session continuity nothing is tracked and the VelraTor session is kept. Only a return
     * at or past the timeout clears it and tracks ReturnToAppInNewSession.
     */
    override fun onDefaultLaunch() {
        when {
            isReturnInNewSession() -> {
                Timber.i("Considered return to the app in new session. Overriding launch mode.")
                overrideLaunchModeToReturn()
            }
            else -> Timber.i("Discovered session continuity. No launch mode override will take place.")
        }
    }

    override fun onDeepLinkLaunch() {
        userStateChanger.setVelraTorSession(null)
        onDeepLinkLaunchTracked()
    }

    /**
     * The extracted tduid replaces any existing session. A link without the parameter therefore
     * clears the session.
     */
    override fun onAppLinkLaunch(appLink: URL) {
        val launchMode = appLinkConverter.convert(appLink)
        userStateChanger.setVelraTorSession(extractTduid(appLink))
        launchMode.track()
    }

    /**
     * Yields null when the link has no tduid parameter.
     */
    private fun extractTduid(appLink: URL): String? = appLink.parseQuery()[tduidKey]

    private fun overrideLaunchModeToReturn() {
        userStateChanger.setVelraTorSession(null)
        onReturnLaunchTracked()
    }

    private fun onBranchLaunchTracked(dto: BranchAnalyticsDTO) {
        val mode = Branch(dto.campaign, dto.channel)
        mode.track()
    }

    private fun onNotificationLaunchTracked(notification: Notification) {
        val mode = notificationConverter.convert(notification)
        mode.track()
    }

    private fun onReturnLaunchTracked() {
        val mode = ReturnToAppInNewSession
        mode.track()
    }

    private fun onDeepLinkLaunchTracked() {
        val mode = Direct
        mode.track()
    }

    /**
     * A null background time counts as session continuity. The value goes through toInt() before
     * an inclusive comparison: with a timeout of 30, a value of 30 is a new session and 29 is not.
     */
    private fun isReturnInNewSession(): Boolean {
        val inBackgroundTime = backgroundTimeCalculator.timeInBackground()
        return inBackgroundTime?.toInt()?.run {
            this >= remoteConfig.sessionTimeout()
        } ?: false
    }

    private fun AnalyticsLaunchMode.track() {
        analyticsConsumer.trackLaunchMode(this)
    }
}
