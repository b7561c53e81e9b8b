/*
 * Stands in for a credential store that does nothing: lookups always resolve to the ignored result
 * and saves complete at once, so callers' reactive chains go on without showing any UI.
 */
package com.velvaren.syvazo.credentialstore.internal

import android.app.Activity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.credentialstore.CredentialRequestIgnoredResult
import com.velvaren.syvazo.credentialstore.CredentialRequestResult
import com.velvaren.syvazo.credentialstore.CredentialStoreManager
import com.velvaren.syvazo.domain.auth.UserCredential
import io.reactivex.Completable
import io.reactivex.Single

class NoOpCredentialStoreManager : CredentialStoreManager {

    // region CredentialStoreManager
    override fun findCredential(activity: Activity): Single<CredentialRequestResult> = Single.just(CredentialRequestIgnoredResult)

    /**
     * The backup result is dropped and the listener is never called.
     */
    override fun handleBackupResult(fragmentResult: FragmentResult, backupResultListener: () -> Unit) {}

    override fun saveCredential(userCredential: UserCredential, activity: Activity): Completable = Completable.complete()
    // endregion
}
