/*
 * Connects the credential store contract to One Tap by passing lookups to
 * ResolvingCredentialProvider and saves to CredentialPersister. Both helpers launch a system UI
 * for a result, and the host must pass that FragmentResult to handleBackupResult, which uses the
 * request code to route it back to the helper that launched it.
 */
package com.velvaren.syvazo.credentialstore.internal

import android.app.Activity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.credentialstore.CredentialStoreManager
import com.velvaren.syvazo.credentialstore.internal.onetap.CredentialPersister
import com.velvaren.syvazo.credentialstore.internal.onetap.ResolvingCredentialProvider
import com.velvaren.syvazo.domain.auth.UserCredential
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class OneTapCredentialStoreManager(
    private val credentialPersister: CredentialPersister,
    private val resolvingCredentialProvider: ResolvingCredentialProvider
) : CredentialStoreManager {

    // region CredentialStoreManager
    override fun findCredential(activity: Activity) = resolvingCredentialProvider.requestCredential(activity)

    override fun handleBackupResult(fragmentResult: FragmentResult, backupResultListener: () -> Unit) {
        // Codes 10 and 11 must match the literals the two helpers pass to
        // startIntentSenderForResult. Any other code is only logged, and no pending Single or
        // Completable is completed.
        when (fragmentResult.androidRequestCode) {
            // request code used when resolving credentials
            10 -> {
                resolvingCredentialProvider.handleSignInResult(result = fragmentResult)
            }
            // request code used when saving credentials
            11 -> {
                credentialPersister.handleSaveResult(fragmentResult, backupResultListener)
            }
            else -> {
                Timber.e("OneTap sign-in: unexpected request code=${fragmentResult.androidRequestCode}")
            }
        }
    }

    /**
     * The returned Completable finishes only when a save result is handled or the save UI fails to
     * launch.
     */
    override fun saveCredential(userCredential: UserCredential, activity: Activity) = credentialPersister.savePassword2(userCredential, activity)
    // endregion
}
