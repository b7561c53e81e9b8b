/*
 * Resolves Branch referral parameters and reports Branch session results to analytics.
 * resolveOnLaunch and handleNewIntent request a forced new session, then start a Branch init or
 * reInit whose InitializationListener stores the newest response in referralResponse under a lock
 * on this resolver. referringParams polls that field on an IO thread, consumes a stored response,
 * filters it with the parser's predicate and maps it to BranchReferringParams. The same listener
 * records init status and, on success, m-site traffic. start separately fetches last-attributed
 * touch data for UTM launch analytics.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import android.app.Activity
import android.content.Intent

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.analytics.BranchInitializationType
import com.velvaren.syvazo.domain.msite.logging.usecase.UpdateMSiteTraffic
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.LaunchModeAnalytics

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.json.JSONObject

internal class BranchReferringParamsResolver(
    private val analytics: LaunchModeAnalytics,
    private val errorAnalytics: ErrorAnalytics,
    private val initializer: BranchInstanceIdInitializer,
    private val newSession: BranchForceSession,
    private val updateMSiteTraffic: UpdateMSiteTraffic,
    private val parser: BranchDataParser,
    private val sessionLogger: BranchSessionLogger,
    private val wrapper: ApplicationContextWrapper,
    private val withAudit: BranchReferringParamsAudit
) {

    /**
     * Written by the init listener and read-and-cleared by the poller, both under a lock on this
     * resolver; only the latest response is kept, so a newer one overwrites one not yet consumed.
     */
    private var referralResponse: BranchReferralResponse? = null

    fun getReferringParamsWithTimeout(): Maybe<BranchReferringParams> {
        // The 5000 ms timeout is what ends a poll that found nothing, because that Single then
        // stays pending; withAudit is applied after the timeout, so it also sees timeout errors.
        return referringParams()
            .timeout(5000, TimeUnit.MILLISECONDS)
            .compose(withAudit)
    }

    /**
     * Has no timeout of its own; a response that fails WithBranchPredicate makes the Maybe
     * complete empty.
     */
    fun referringParams(): Maybe<BranchReferringParams> {
        return tryResolveBranchReferringParams()
            .filter(BranchDataParser.WithBranchPredicate)
            .map(parser::parseReferringParams)
            .subscribeOn(Schedulers.io())
    }

    private fun tryResolveBranchReferringParams(): Single<JSONObject> {
        // Holds the interval subscription so a tick can stop further polling once it has emitted a
        // result.
        val timerDisposable = SerialDisposable()
        return Single.create<JSONObject> { emitter ->
            // Polls every 500 ms, at most 6 times, for the response stored by the init listener
            Observable
                .interval(0, 500, TimeUnit.MILLISECONDS)
                .take(6)
                .doOnError(emitter::tryOnError)
                .subscribe {
                    // Reading and nulling in one locked step means each stored response is
                    // consumed by exactly one tick.
                    val response = synchronized(this@BranchReferringParamsResolver) {
                        referralResponse.also { referralResponse = null }
                    }
                    // A universal object wins over an error when both are set; a tick that finds
                    // no response does nothing and waits for the next tick.
                    response?.universalObject?.let { universalObject ->
                        emitter.onSuccess(universalObject.convertToJson())
                        timerDisposable.dispose()
                    } ?: response?.error?.let { error ->
                        emitter.tryOnError(error.toException())
                        timerDisposable.dispose()
                    }
                }
                .let(timerDisposable::set)
        }
    }

    fun start() {
        initializeBranch()
    }

    fun handleNewIntent(activity: Activity, newIntent: Intent?) {
        // When runIfForceNewSession runs the block, the force-new-session request is made first,
        // then Branch is reinitialised.
        newSession.runIfForceNewSession(newIntent) {
            createInitCompletable(activity)
                .andThen(createReInitCompletable(activity))
                .subscribe(RxCompletableObserver.create())
        }
    }

    /**
     * On launch the order is the same, but a full init is run with the launching intent's data.
     */
    fun resolveOnLaunch(activity: Activity) {
        createInitCompletable(activity)
            .andThen(createDeferredInit(activity))
            .subscribe(RxCompletableObserver.create())
    }

    private inner class InitializationListener(
        private val type: BranchInitializationType,
    ) : Branch.BranchUniversalReferralInitListener {
        override fun onInitFinished(
            universalObject: BranchUniversalObject?,
            linkProperties: LinkProperties?,
            error: BranchError?
        ) {
            error?.let {
                sessionLogger.logInitError(it, type)
            } ?: sessionLogger.logInitSuccess(type)
            logMSiteTraffic(universalObject?.convertToJson(), error)
            // A callback with neither an object nor an error is not stored, so the poller keeps
            // waiting.
            if (universalObject != null || error != null) {
                synchronized(this@BranchReferringParamsResolver) {
                    this@BranchReferringParamsResolver.referralResponse =
                        BranchReferralResponse(universalObject, error)
                }
            }
        }
    }

    /**
     * defer and fromAction build the session only at subscription, after the force-new-session
     * request has run.
     */
    private fun createDeferredInit(activity: Activity): Completable =
        Completable.defer {
            Completable.fromAction {
                buildSessionBuilder(activity, BranchInitializationType.INIT)
                    .withData(activity.intent.data)
                    .init()
            }
        }

    private fun createReInitCompletable(activity: Activity): Completable =
        Completable.defer {
            Completable.fromAction {
                buildSessionBuilder(activity, BranchInitializationType.RE_INIT)
                    .reInit()
            }
        }

    private fun createInitCompletable(activity: Activity): Completable =
        Completable.defer {
            Completable.fromAction { newSession.requestForceNewSession(activity) }
        }

    private fun initializeBranch() {
        // Branch.getAutoInstance runs on an IO thread; success goes on to fetch attributed touch
        // data, and failure is logged to errorAnalytics.
        Single.fromCallable { Branch.getAutoInstance(wrapper.context) }
            .subscribeOn(Schedulers.io())
            .subscribe(RxSingleObserver.create(::onInitBranchSuccess).setOnError(::onInitBranchError))
    }

    private fun onInitBranchSuccess(branch: Branch) {
        branch.getLastAttributedTouchData({ referralParams: JSONObject?, error: BranchError? ->
            logSessionData(referralParams, error)
        }, 30)
    }

    private fun logSessionData(referralParams: JSONObject?, error: BranchError?) {
        // When parseSessionData returns null, no UTM launch event is sent.
        parser.parseSessionData(referralParams, error)?.let {
            analytics.onUtmLaunch(it.campaign, it.medium, it.source)
        }
    }

    private fun onInitBranchError(throwable: Throwable) {
        errorAnalytics.logError(throwable)
    }

    private fun logMSiteTraffic(referralParams: JSONObject?, error: BranchError?) {
        // traffic is null when no parameters arrived or the parser returns null, and then nothing
        // is updated.
        val traffic = referralParams?.let { params ->
            parser.parseTrafficData(params)
        }
        // A failed init keeps the traffic as it was, even if parameters arrived with the error.
        if (error == null) {
            traffic?.let(updateMSiteTraffic::update)
        }
    }

    private fun buildSessionBuilder(
        activity: Activity,
        type: BranchInitializationType
    ): Branch.InitSessionBuilder {
        // Every session built here records START with its type before the listener reports success
        // or error.
        sessionLogger.logInitStart(type)
        return Branch.sessionBuilder(activity).withCallback(InitializationListener(type))
    }

    private fun BranchError.toException(): Exception {
        // Puts the Branch error code and message into the exception text passed to the poller's
        // subscriber.
        return RuntimeException("$errorCode $message")
    }
}
