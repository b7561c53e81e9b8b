package com.velvaren.syvazo.androidplatformanalytics.internal.usecase

import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsFirebasePartnerAccepted
import com.velvaren.syvazo.platformanalytics.usecase.ManageFirebaseMyStoreId
import io.reactivex.Completable

/** Keeps the user's store as a user property while the Firebase partner is accepted, and clears it otherwise. */
internal class ManageFirebaseMyStoreIdUseCase(
    private val userPropertiesAnalytics: UserPropertiesAnalytics,
    private val isFirebasePartnerAccepted: IsFirebasePartnerAccepted,
) : ManageFirebaseMyStoreId {

    override fun updateStoreId(storeId: StoreId?): Completable = Completable.fromAction {
        userPropertiesAnalytics.setMyStoreId(storeId.takeIf { isFirebasePartnerAccepted.isAccepted() }?.value?.toString())
    }
}
