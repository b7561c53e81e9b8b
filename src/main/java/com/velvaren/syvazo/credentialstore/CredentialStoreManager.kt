/*
 * Declares the credential store contract: saving and looking up user credentials against an
 * Activity through RxJava Completable and Single, plus handling a fragment result for backup.
 */
package com.velvaren.syvazo.credentialstore

import android.app.Activity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.auth.UserCredential
import io.reactivex.Completable
import io.reactivex.Single

public interface CredentialStoreManager {

    public fun saveCredential(userCredential: UserCredential, activity: Activity): Completable

    /**
     * Answers CredentialRequestIgnoredResult when no credential comes back.
     */
    public fun findCredential(activity: Activity): Single<CredentialRequestResult>

    /**
     * Receives a fragment result and a no-argument callback; when the callback runs is left to
     * each implementation.
     */
    public fun handleBackupResult(fragmentResult: FragmentResult, backupResultListener: () -> Unit)
}
