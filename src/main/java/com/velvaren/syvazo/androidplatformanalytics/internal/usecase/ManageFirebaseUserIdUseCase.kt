/*
 * Passes user-id changes to Firebase, checking consent on each call, and serves both the Firebase
 * user-id use case and the flavour-identity contract through one method.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.usecase

import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsFirebasePartnerAccepted
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.identity.MaintainFlavorIdentity
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseUserId

/**
 * Gives Firebase the user's id while the Firebase partner is accepted, and clears it otherwise; a
 * failure goes to [ErrorAnalytics].
 */
internal class ManageFirebaseUserIdUseCase(
    private val firebaseEngine: FirebaseEngine,
    private val errorAnalytics: ErrorAnalytics,
    private val isFirebasePartnerAccepted: IsFirebasePartnerAccepted,
) : ManageFirebaseUserId, MaintainFlavorIdentity {

    override fun updateUserId(userId: UserId?) {
        // Consent is read on every call, so calling again after it is revoked clears the id.
        // Because the takeIf runs inside runCatching, a throwing consent check is logged too.
        runCatching { firebaseEngine.setUserId(userId.takeIf { isFirebasePartnerAccepted.isAccepted() }) }
            .onFailure(errorAnalytics::logError)
    }

    /**
     * Identity upkeep takes the same path, so consent gating and error logging apply here as well.
     */
    override fun updateUserIdentity(userId: UserId?) = updateUserId(userId)
}
