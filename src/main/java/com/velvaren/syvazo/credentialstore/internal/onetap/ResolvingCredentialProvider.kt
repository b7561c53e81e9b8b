/*
 * Asks the One Tap sign-in client for a saved account and turns the user's choice into a
 * CredentialRequestResult. requestCredential stores a pending SingleSubject and launches the
 * account picker. handleSignInResult, given the activity result, resolves that subject with a
 * success or the ignored result, then clears it. Each failure path resolves to the ignored result
 * instead of an error.
 */
package com.velvaren.syvazo.credentialstore.internal.onetap

import android.app.Activity
import android.content.IntentSender
import androidx.core.app.ActivityCompat
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.credentialstore.CredentialRequestIgnoredResult
import com.velvaren.syvazo.credentialstore.CredentialRequestResult
import com.velvaren.syvazo.credentialstore.CredentialRequestSuccessResult
import com.velvaren.syvazo.credentialstore.internal.onetap.misc.UserCredentialFactory
import com.velvaren.syvazo.credentialstore.internal.onetap.misc.buildBeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import timber.log.Timber

class ResolvingCredentialProvider(
    private val signInClient: SignInClient,
    private val userCredentialFactory: UserCredentialFactory
) {

    /**
     * This is non-null only while a picker request is open, and a new requestCredential call
     * replaces any earlier one.
     */
    private var pendingResult: SingleSubject<CredentialRequestResult>? = null

    fun handleSignInResult(result: FragmentResult) {
        // A result with no open request, such as one delivered again after the subject was
        // cleared, is dropped.
        if (pendingResult == null) {
            Timber.i("OneTap sign-in: received result, but no pending request found")
            return
        }
        // A missing data intent and an ApiException both give null, which becomes the ignored
        // result below. A user cancel is logged only at debug level.
        val signInCredential = result.dataIntent?.let {
            return@let try {
                signInClient.getSignInCredentialFromIntent(it)
            } catch (apiException: ApiException) {
                if (apiException.statusCode == CommonStatusCodes.CANCELED) {
                    Timber.d("OneTap sign-in: account selection canceled")
                } else {
                    Timber.e("OneTap sign-in: account selection failed, exception=$apiException")
                }
                null
            }
        }
        if (signInCredential != null) {
            Timber.d("OneTap sign-in: account selected, email=${signInCredential.id}")
            pendingResult?.onSuccess(CredentialRequestSuccessResult(userCredentialFactory.create(signInCredential)))
        } else {
            pendingResult?.onSuccess(CredentialRequestIgnoredResult)
        }
        // Cleared so that a repeated result for the same request fails the check above.
        pendingResult = null
    }

    fun requestCredential(activity: Activity): Single<CredentialRequestResult> {
        pendingResult = SingleSubject.create()
        signInClient.beginSignIn(buildBeginSignInRequest())
            .addOnSuccessListener {
                try {
                    // Request code 10 must match the branch in OneTapCredentialStoreManager that
                    // calls handleSignInResult.
                    ActivityCompat.startIntentSenderForResult(activity, it.pendingIntent.intentSender, 10, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    pendingResult?.onSuccess(CredentialRequestIgnoredResult)
                    pendingResult = null
                }
            }
            .addOnFailureListener {
                Timber.e("OneTap sign-in: account credentials retrieving failed, exception=$it")
                pendingResult?.onSuccess(CredentialRequestIgnoredResult)
            }
        // If pendingResult is already null when this line runs, an ignored result that has already
        // completed is returned instead.
        return pendingResult ?: Single.just(CredentialRequestIgnoredResult)
    }
}
