package com.velvaren.syvazo.common.navigation

import android.content.Context
import android.content.Intent
import com.velvaren.syvazo.domain.notification.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds the intents that the app's own notifications open: the app's launcher activity with the
 * extras that the entry's launch mode resolver reads (the notification type, its title, the push's
 * campaign and id, and the destination URL).
 */
class AppNotificationIntentFactory : KoinComponent {

    private val context: Context by inject()

    /** A push notification: its title, campaign, destination and push id, each only when given. */
    fun create(
        title: String?,
        campaign: String?,
        destinationUrl: String?,
        pushUuid: String?,
    ): Intent = launcherIntent(NotificationType.PUSH)
        .putExtra(NOTIFICATION_TITLE_KEY, title)
        .putExtraIfNotNull(CAMPAIGN_KEY, campaign)
        .putExtraIfNotNull(DESTINATION_URL_KEY, destinationUrl)
        .putExtraIfNotNull(PUSH_UUID_KEY, pushUuid)

    /** An abandoned cart reminder with a coupon: it opens the cart at the destination. */
    fun createCouponIntent(coupon: String, destinationUrl: String?): Intent =
        launcherIntent(NotificationType.ABANDONED_CART_WITH_COUPON)
            .putExtra(COUPON_KEY, coupon)
            .putExtraIfNotNull(DESTINATION_URL_KEY, destinationUrl)

    /** An abandoned cart reminder without a coupon. */
    fun createUrlIntent(destinationUrl: String?): Intent =
        launcherIntent(NotificationType.ABANDONED_CART)
            .putExtraIfNotNull(DESTINATION_URL_KEY, destinationUrl)

    private fun launcherIntent(type: NotificationType): Intent =
        (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(Intent.ACTION_MAIN)
            .setPackage(context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(NOTIFICATION_TYPE_KEY, type.value)

    private fun Intent.putExtraIfNotNull(key: String, value: String?): Intent =
        value?.let { putExtra(key, it) } ?: this

    private companion object {
        const val NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE_KEY"
        const val NOTIFICATION_TITLE_KEY = "NOTIFICATION_TITLE_KEY"
        const val CAMPAIGN_KEY = "campaign"
        const val DESTINATION_URL_KEY = "destinationUrl"
        const val PUSH_UUID_KEY = "PushUuid"
        const val COUPON_KEY = "coupon"
    }
}
