/*
 * Brings the Crashlytics user id in line with current consent. With the partner accepted it sets
 * the app's user id; otherwise it passes an empty string instead, so a previously set id is
 * replaced when consent is withdrawn.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.usecase

import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.extension.toLogMessage
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsCrashlyticsPartnerAccepted
import com.velvaren.syvazo.platformanalytics.usecase.ManageCrashlyticsUserId
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

internal class ManageCrashlyticsUserIdUseCase(
    private val appInfoProvider: AppInfoProvider,
    private val crashlytics: FirebaseCrashlytics,
    private val isPartnerAccepted: IsCrashlyticsPartnerAccepted
) : ManageCrashlyticsUserId {

    /**
     * Lazy: nothing runs until the Completable is subscribed, and then applyUserId runs on the IO
     * scheduler.
     */
    override fun resetUserId(): Completable =
        Completable.fromAction { applyUserId() }.subscribeOn(Schedulers.io())

    fun applyUserId() {
        val userId = when (isPartnerAccepted.isAccepted()) {
            true -> appInfoProvider.userId()
            false -> ""
        }
        Timber.d(String.format("Crashlytics: UserId %s updated.", userId).toLogMessage())
        crashlytics.setUserId(userId)
    }

    companion object
}
