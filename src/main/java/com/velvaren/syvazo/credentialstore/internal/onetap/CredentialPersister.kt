/*
 * Saves a password through the Identity credential saving client and reports the outcome as a
 * Completable. savePassword2 creates a fresh subject, starts a watchdog timer and launches the
 * save consent UI. The subject completes when handleSaveResult receives the UI result, or at once
 * if launching fails. The timer only reports to error analytics and never completes the subject.
 */
package com.velvaren.syvazo.credentialstore.internal.onetap

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.IntentSender
import androidx.core.app.ActivityCompat
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.credentialstore.internal.onetap.misc.buildSavePasswordRequest
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.google.android.gms.auth.api.identity.Identity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

private const val SAVE_TIMEOUT_SECONDS = 5L

private const val ERROR_SAVE_PASSWORD_TIMEOUT = "Login process problem - One Tap credentials saving is not responding."

class CredentialPersister(private val errorAnalytics: ErrorAnalytics) {

    private val disposables = CompositeDisposable()
    /**
     * Replaced on every save, and handleSaveResult completes whichever subject is current.
     */
    private lateinit var saveCredentialResultSubject: CompletableSubject

    fun scheduleSaveTimeout(activity: Activity) {
        // After SAVE_TIMEOUT_SECONDS (5 s), this logs an error only if the Play services UI is not
        // on top of the app's task, meaning the prompt seemingly never appeared.
        val disposable = Single.timer(SAVE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribe { _ ->
                if (!isGmsInForeground(activity)) {
                    errorAnalytics.logError(Throwable(ERROR_SAVE_PASSWORD_TIMEOUT))
                }
            }
        disposables.addAll(disposable)
        // Completing the subject clears the disposables and so cancels the timer, which means a
        // result that arrives within 5 s suppresses the error log.
        saveCredentialResultSubject.subscribe { disposables.clear() }
    }

    fun handleSaveResult(fragmentResult: FragmentResult, backupResultListener: () -> Unit) {
        when (fragmentResult.resultCode) {
            "-1" -> Timber.d("OneTap sign-in: account saving success")
            "0" -> Timber.d("OneTap sign-in: account saving canceled")
        }
        // The lateinit subject is never reset once set, so the listener runs only for results that
        // arrive before the first savePassword2 call.
        if (::saveCredentialResultSubject.isInitialized) {
            saveCredentialResultSubject.onComplete()
        } else {
            backupResultListener()
        }
    }

    // True when Google Play services' UI is on top of the app's task
    fun isGmsInForeground(activity: Activity): Boolean = (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.first().taskInfo?.topActivity?.packageName == "com.google.android.gms"

    fun savePassword2(userCredential: UserCredential, activity: Activity): Completable {
        val request = userCredential.buildSavePasswordRequest()
        saveCredentialResultSubject = CompletableSubject.create()
        // scheduleSaveTimeout subscribes to the subject, so this call must come after the
        // assignment above.
        scheduleSaveTimeout(activity)
        Identity.getCredentialSavingClient(activity)
            .savePassword(request)
            .addOnSuccessListener {
                Timber.d("OneTap sign-in: account saving needs user interaction")
                try {
                    // OneTapCredentialStoreManager matches request code 11 to route the result
                    // back to handleSaveResult.
                    ActivityCompat.startIntentSenderForResult(activity, it.pendingIntent.intentSender, 11, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    saveCredentialResultSubject.onComplete()
                }
            }
            .addOnFailureListener {
                Timber.e("OneTap sign-in: account saving error occurred, exception=$it")
                saveCredentialResultSubject.onComplete()
            }
        return saveCredentialResultSubject
    }
}
