/*
 * Decides how the app was opened from the launching Intent and turns that into a LaunchMode.
 * resolveLaunchMode tests the intent's data URI and extras in a fixed order, and the first match
 * wins. Notification intents are then classified by type and mapped to a notification model with a
 * destination, falling back to HomeDestination where none is found. DeepLinkHandler recognises
 * Branch and supported links and resolves their destinations, IxleraPushHandler recognises Ixlera
 * pushes, and MCC push opens are reported to analytics as they are resolved.
 */
package com.velvaren.syvazo.entry.model

import android.content.Intent
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.domain.AppLinkLaunchMode
import com.velvaren.syvazo.common.domain.BranchLaunchMode
import com.velvaren.syvazo.common.domain.InAppMessagingLaunchMode
import com.velvaren.syvazo.common.domain.LaunchMode
import com.velvaren.syvazo.common.domain.LauncherLaunchMode
import com.velvaren.syvazo.common.domain.NotificationLaunchMode
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.destination.AbandonedCartDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.PushDestinationSource
import com.velvaren.syvazo.domain.notification.AbandonedCartNotification
import com.velvaren.syvazo.domain.notification.AbandonedCartWithCouponNotification
import com.velvaren.syvazo.domain.notification.FirebaseComposerTriggeredPushNotification
import com.velvaren.syvazo.domain.notification.MCCTriggeredPushNotification
import com.velvaren.syvazo.domain.notification.NotificationType
import com.velvaren.syvazo.domain.notification.PushNotification
import com.velvaren.syvazo.domain.notification.IxleraPushNotification
import com.velvaren.syvazo.messaging.ixlera.IxleraPushHandler
import com.velvaren.syvazo.platformanalytics.MCCAnalytics
import java.net.URL

class LaunchModeResolver(
    private val openingIntent: Intent,
    private val contextWrapper: ApplicationContextWrapper,
    private val deepLinkHandler: DeepLinkHandler,
    private val mccAnalytics: MCCAnalytics,
    private val ixleraPushHandler: IxleraPushHandler,
) {
    /**
     * Order matters: a URI accepted by both canHandle and isSupportedLink is treated as Branch. A
     * velvaren-scheme link that isSupportedLink accepts becomes in-app messaging before the
     * notification check sees it. An intent with no data and no notification extras ends as
     * LauncherLaunchMode.
     */
    fun resolveLaunchMode(): LaunchMode = when {
        isBranchIntent() -> BranchLaunchMode
        // The non-null assertion holds because isAppLinkIntent is true only when data exists and
        // has the app link scheme.
        isAppLinkIntent() -> AppLinkLaunchMode(URL(openingIntent.data!!.toString()))
        isDeepLinkIntent() -> resolveInAppMessageLaunchMode()
        isNotificationIntent() -> resolveNotificationLaunchMode()
        else -> LauncherLaunchMode
    }

    private fun resolveInAppMessageLaunchMode(): LaunchMode {
        // isDeepLinkIntent passes only when data is present, so this restates that precondition.
        val uriData = requireNotNull(openingIntent.data) {
            "Inapp msg intent should have data URI but was null"
        }
        // A link that names no destination opens home.
        val deeplinkDestination = deepLinkHandler.resolveDeferredDestination(uriData) ?: HomeDestination
        return InAppMessagingLaunchMode(deeplinkDestination)
    }

    private fun resolveNotificationLaunchMode(): LaunchMode {
        val notification = when (resolveNotificationType()) {
            NotificationType.PUSH -> resolvePushNotification(openingIntent)
            NotificationType.ABANDONED_CART -> AbandonedCartNotification
            // With a destinationUrl extra, the destination is wrapped as an abandoned-cart
            // destination; without one, it is a plain HomeDestination.
            NotificationType.ABANDONED_CART_WITH_COUPON -> AbandonedCartWithCouponNotification(
                openingIntent.getStringExtra("destinationUrl")?.let {
                    AbandonedCartDestination(Destination.fromUrl(url = it, source = PushDestinationSource))
                } ?: HomeDestination,
            )
            NotificationType.IXLERA -> resolveIxleraNotification(openingIntent)
        }
        return NotificationLaunchMode(notification)
    }

    /**
     * The destination comes from destinationUrl, else ActionUrl, else the link in the app's own
     * scheme, else home. A PushUuid extra selects the MCC variant and reports the open to analytics
     * on every call.
     */
    private fun resolvePushNotification(openingIntent: Intent): PushNotification {
        val destination = (openingIntent.getStringExtra("destinationUrl")
            ?: openingIntent.getStringExtra("ActionUrl")
            ?: openingIntent.data?.takeIf { it.scheme == "velvaren" }?.toString())
            ?.let { Destination.fromUrl(url = it, source = PushDestinationSource) }
            ?: HomeDestination

        // May be null, and is passed through as the Firebase variant's id.
        val pushComposerId = openingIntent.getStringExtra("campaign")
        val mccId = openingIntent.getStringExtra("PushUuid")
        val notificationTitle =  getNotificationTitle(openingIntent)

        // A PushUuid extra wins even when a campaign extra is also present.
        return if (mccId != null) {
            mccAnalytics.onMccPushOpened(
                mccPushId = mccId,
                pushName = notificationTitle
            )
            MCCTriggeredPushNotification(
                title = notificationTitle,
                id = mccId,
                destination = destination
            )
        } else {
            FirebaseComposerTriggeredPushNotification(
                id = pushComposerId,
                destination = destination
            )
        }
    }

    private fun resolveIxleraNotification(openingIntent: Intent): IxleraPushNotification {
        val uriData = requireNotNull(openingIntent.data) {
            "Ixlera msg intent should have data URI but was null"
        }
        // The Ixlera model always has a null id and a fixed category. Only the destination comes
        // from the URI, through the fallback resolver.
        return IxleraPushNotification(
            id = null,
            category = "velvaren://ixlera",
            destination = deepLinkHandler.resolveFallbackDestination(uriData) ?: HomeDestination
        )
    }

    /**
     * The Ixlera check overrides any NOTIFICATION_TYPE_KEY extra. A missing type value gives
     * PUSH, and PUSH is also passed to fromValue as its fallback.
     */
    private fun resolveNotificationType(): NotificationType {
        if (ixleraPushHandler.isIxleraDeepLink(openingIntent)) {
            return NotificationType.IXLERA
        }
        return openingIntent.getStringExtra("NOTIFICATION_TYPE_KEY")
            ?.let { NotificationType.fromValue(it, NotificationType.PUSH) }
            ?: NotificationType.PUSH
    }

    /**
     * Compares against a string resource, so the app link scheme is set in resources and not here.
     */
    private fun isAppLinkIntent(): Boolean =
        openingIntent.data?.scheme == contextWrapper.getString(R.string.app_link_scheme)

    /**
     * A missing data URI counts as not Branch, and isDeepLinkIntent treats a missing URI the same
     * way.
     */
    private fun isBranchIntent(): Boolean =
        openingIntent.data?.let(deepLinkHandler::canHandle) ?: false

    private fun isDeepLinkIntent(): Boolean =
        openingIntent.data?.let(deepLinkHandler::isSupportedLink) ?: false

    /**
     * Either extra alone is enough, as is a Ixlera deep link or a link in the app's own scheme (a
     * push's link) without any extras.
     */
    private fun isNotificationIntent(): Boolean =
        listOf(GCM_MESSAGE_ID_KEY, NOTIFICATION_TYPE_KEY).any(openingIntent::hasExtra) ||
            ixleraPushHandler.isIxleraDeepLink(openingIntent) || openingIntent.data?.scheme == "velvaren"

    /**
     * The NOTIFICATION_TITLE_KEY extra takes precedence over the MCC Title extra. With neither,
     * the title is empty.
     */
    private fun getNotificationTitle(openingIntent: Intent): String {
        val fcmTitle = openingIntent.getStringExtra(NOTIFICATION_TITLE_KEY)
        val mccTitle = openingIntent.getStringExtra(MCC_PUSH_TITLE_KEY)
        return fcmTitle ?: mccTitle ?: ""
    }

    companion object {
        /**
         * The presence of this extra alone marks the intent as a notification launch.
         */
        private const val GCM_MESSAGE_ID_KEY = "google.message_id"
        private const val NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE_KEY"
        private const val NOTIFICATION_TITLE_KEY = "NOTIFICATION_TITLE_KEY"
        private const val MCC_PUSH_TITLE_KEY = "Title"
    }
}
