/*
 * Builds a Completable that a login screen can wait on before continuing past GDPR consents. It
 * completes at once when the onboarding predicate accepts the login args. Otherwise it waits for
 * the consent settings to be downloaded, and then for whichever comes first: an accepted consent,
 * or a finished remote config fetch followed by the GDPR flag reading false. Each step that
 * completes logs a debug line under the GDPR tag.
 */
package com.velvaren.syvazo.authentication.login.model

import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import com.velvaren.syvazo.remoteconfig.RemoteConfigFetched

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import timber.log.Timber

class AwaitAcceptedConsents(
    private val config: RemoteConfigFetched,
    private val downloaded: GdprSettingsDownloaded,
    private val manager: GdprSettingsDataManager,
    private val stream: GdprSettingsStream
) {
    /**
     * A plain function value, created once per instance and queried on every call to
     * awaitGdprConsents.
     */
    private val onboardingPredicate: (LoginArgs) -> Boolean = GdprOnboardingPredicate()

    /**
     * Completable.never() never terminates, so when the predicate is false this branch can never
     * win the ambArray race and the consents sequence alone decides the outcome. The predicate
     * runs when the Completable is built, not when it is subscribed.
     */
    private fun awaitGdprPredicate(args: LoginArgs): Completable = when (onboardingPredicate(args)) {
        true -> Completable.complete()
        false -> Completable.never()
    }

    /**
     * ambArray mirrors whichever source terminates first, whether by completion or by error, and
     * disposes the other source. An error from the consents sequence therefore also ends the wait
     * when the predicate is false.
     */
    fun awaitGdprConsents(args: LoginArgs): Completable = Completable.ambArray(
        awaitGdprPredicate(args),
        awaitConsentsSequence()
    ).doOnComplete { logConsentsDispatched() }

    /**
     * concatArray subscribes to awaitFirstConsentsEvent only after the download step completes.
     * Acceptance or config events that occur before then are seen only if their sources deliver
     * them to late subscribers.
     */
    private fun awaitConsentsSequence(): Completable = Completable.concatArray(
        awaitConsentsDownloaded(),
        awaitFirstConsentsEvent()
    )

    private fun awaitConsentsDownloaded(): Completable = downloaded.awaitDownloaded().doOnComplete { logConsentsDownloaded() }

    /**
     * Whichever branch completes first ends this step, and the other branch is disposed.
     */
    private fun awaitFirstConsentsEvent(): Completable = Completable.ambArray(
        awaitConsentsAccepted(),
        awaitRemoteConfigOrDisabled()
    )

    /**
     * The GDPR enabled flag is requested only after the remote config fetch has completed.
     */
    private fun awaitRemoteConfigOrDisabled(): Completable = Completable.concatArray(
        awaitRemoteConfigSynced(),
        awaitConsentsDisabled()
    )

    private fun awaitRemoteConfigSynced(): Completable = config.observeFetched()
        .doOnComplete { logRemoteConfigSynced() }

    /**
     * A source that ends with no false value never completes this step.
     */
    private fun awaitConsentsDisabled(): Completable = manager.getGdprEnabledOnce().toFlowable()
        .filter(false::equals)
        .concatWith(Flowable.never())
        .awaitFirstFlowableItem().doOnComplete { logConsentsDisabled() }

    /**
     * Only a true value counts: false emissions are dropped, and the step keeps waiting for a
     * later true.
     */
    private fun awaitConsentsAccepted(): Completable = stream.observeAccepted()
        .filter(true::equals)
        .awaitFirstObservableItem().doOnComplete { logConsentsAccepted() }

    // Completes as soon as the first item arrives, ignoring its value.
    private fun Flowable<*>.awaitFirstFlowableItem(): Completable = take(1).ignoreElements()

    // Completes as soon as the first item arrives, ignoring its value.
    private fun Observable<*>.awaitFirstObservableItem(): Completable = take(1).ignoreElements()

    private fun logConsentsDownloaded() {
        Timber.tag("GDPR").d("Login screen - GDPR consents were downloaded.")
    }

    private fun logRemoteConfigSynced() {
        Timber.tag("GDPR").d("Login screen - Remote config synchronized.")
    }

    private fun logConsentsDisabled() {
        Timber.tag("GDPR").d("Login screen - GDPR consents were disabled.")
    }

    private fun logConsentsAccepted() {
        Timber.tag("GDPR").d("Login screen - GDPR consents were accepted.")
    }

    private fun logConsentsDispatched() {
        Timber.tag("GDPR").d("Login screen - GDPR consents were dispatched.")
    }

    companion object
}
