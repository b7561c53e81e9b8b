/*
 * Sends the user id to Crashlytics based on current consent. The consent use case is asked on
 * every call, and either the app's user id or an empty string goes to setUserId. updateUserIdAsync
 * wraps the same work in a Completable that runs on the IO scheduler.
 */
package com.velvaren.syvazo.androidplatformanalytics.crashlytics

import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.extension.collapseSpaces
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsCrashlyticsPartnerAccepted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.koin.core.annotation.Factory
import timber.log.Timber

@Factory
class ManageCrashlyticsUserId(
    private val appInfoProvider: AppInfoProvider,
    private val crashlytics: FirebaseCrashlytics,
    private val isPartnerAccepted: IsCrashlyticsPartnerAccepted,
) {
    /**
     * Nothing runs until the Completable is subscribed. An exception thrown by updateUserId
     * reaches the subscriber through onError rather than being thrown at the caller.
     */
    fun updateUserIdAsync(): Completable =
        Completable
            .fromAction { updateUserId() }
            .subscribeOn(Schedulers.io())

    fun updateUserId() {
        val userId = if (isPartnerAccepted.isAccepted()) {
            appInfoProvider.userId()
        } else {
            ""
        }

        // The chosen id, including the empty one, is written into the debug log before Crashlytics
        // gets it.
        Timber.d("Crashlytics: UserId %s updated.".format(userId).collapseSpaces())
        crashlytics.setUserId(userId)
    }
}
