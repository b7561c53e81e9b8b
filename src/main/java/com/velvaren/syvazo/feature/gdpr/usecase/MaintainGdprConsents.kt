/*
 * Runs the consent and identity upkeep tasks as one merged Completable: analytics, identity and
 * session syncs, the crash reporting user id, variant consents, and clearing of recent items and
 * search history. mergeArray subscribes to all sources together on the io scheduler, completes
 * once each one completes, and fails with the first error, disposing the others.
 */
package com.velvaren.syvazo.feature.gdpr.usecase

import com.velvaren.syvazo.androidplatformanalytics.crashlytics.ManageCrashlyticsUserId
import com.velvaren.syvazo.clarity.usecase.ManageClarityIdentity
import com.velvaren.syvazo.clarity.usecase.ManageClaritySession
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity
import com.velvaren.syvazo.recent.usecase.ManageRecentItems
import com.velvaren.syvazo.search.model.usecase.ManageSearchHistory
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.koin.core.annotation.Factory

@Factory
/**
 * Maintains all consent-related state by merging the individual tasks into one [Completable].
 *
 * @property flavorConsents Consents specific to the variant.
 */
class MaintainGdprConsents(
    private val flavorConsents: MaintainFlavorConsents,
    private val branchAnalytics: ManageBranchAnalytics,
    private val branchIdentity: ManageBranchIdentity,
    private val clarityIdentity: ManageClarityIdentity,
    private val crashlyticsUserId: ManageCrashlyticsUserId,
    private val recentItems: ManageRecentItems,
    private val searchHistory: ManageSearchHistory,
    private val ixleraAnalytics: ManageIxleraAnalytics,
    private val claritySession: ManageClaritySession,
    private val userState: UserStateHolder
) {
    /**
     * Sources not wrapped in the private helpers are created when this method is called, on the
     * caller's thread; only their subscription moves to Schedulers.io().
     */
    fun maintainConsents(): Completable =
        Completable.mergeArray(
            branchAnalytics(),
            runBranchIdentity(),
            runClarityIdentity(),
            runClaritySession(),
            crashlyticsUserId.updateUserIdAsync(),
            flavorConsents(),
            recentItems.clearUnlessAccepted(),
            searchHistory.clearHistoryIfPartnerNotAccepted(),
            ixleraAnalytics()
        ).subscribeOn(Schedulers.io())

    /**
     * Wrapping defers reading userState.userId until subscription, so the id current at that
     * moment is used, on the io thread.
     */
    private fun runBranchIdentity(): Completable =
        Completable.fromAction {
            branchIdentity.updateIdentity(userState.userId)
        }

    /**
     * Same deferral as runBranchIdentity; fromRunnable and fromAction both run their body once per
     * subscription.
     */
    private fun runClarityIdentity(): Completable =
        Completable.fromRunnable {
            clarityIdentity.updateIdentity(userState.userId)
        }

    private fun runClaritySession(): Completable =
        Completable.fromRunnable {
            claritySession.syncSession()
        }
}
