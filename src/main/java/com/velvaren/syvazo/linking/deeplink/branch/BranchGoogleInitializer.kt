/*
 * Wraps storing a Firebase token as Branch metadata in a deferred Completable.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import com.velvaren.syvazo.messaging.token.FirebaseTokenSupplier
import io.reactivex.Completable

class BranchGoogleInitializer(
    private val metadata: BranchMetadataSetter,
    private val supplier: FirebaseTokenSupplier
) {

    /**
     * Nothing runs until subscription, and each subscription calls the setter again with the same
     * token.
     */
    fun setMetadataCompletable(
        token: String
    ): Completable =
        Completable.fromRunnable { metadata.setFirebaseInstanceId(token) }
}
