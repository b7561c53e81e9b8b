package com.velvaren.syvazo.feature.gdpr.usecase

import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseConsents
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseMyStoreId
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseUserId
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Completable
import org.koin.core.annotation.Factory

@Factory(binds = [MaintainFlavorConsents::class])
/**
 * Google analytics plugin for [MaintainFlavorConsents] contract.
 *
 * Merges [ManageFirebaseConsents], [ManageFirebaseMyStoreId], and [ManageFirebaseUserId]
 * into a single [Completable], delaying errors until all of them finish.
 *
 * @see [MaintainFlavorConsents] Contract for the consents maintain.
 */
class MaintainGoogleConsents(
    private val firebaseConsents: ManageFirebaseConsents,
    private val firebaseMyStoreId: ManageFirebaseMyStoreId,
    private val firebaseUserId: ManageFirebaseUserId,
    private val userState: UserStateHolder
) : MaintainFlavorConsents {

    /**
     * Unlike the merge in MaintainGdprConsents, one failing update does not cancel the other two.
     */
    override fun invoke(): Completable =
        Completable.mergeArrayDelayError(
            firebaseConsents(),
            firebaseMyStoreId.updateStoreId(userState.getStoreId()),
            runFirebaseUserId()
        )

    private fun runFirebaseUserId(): Completable =
        Completable.fromRunnable {
            firebaseUserId.updateUserId(userState.userId)
        }
}
