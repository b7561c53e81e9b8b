/*
 * Parcelable form of the store-mode login intention, keeping the onboarding enter source and an
 * optional store location and converting each field to and from its domain type.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginIntention
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreLocation
import com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics.PCLStoreModeOnboardingEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreModeLoginIntention(
    val pclEnterSource: PCLStoreModeOnboardingEnterSource,
    private val pclStoreLocation: PCLStoreLocation?,
) : PCLLoginIntention() {
    constructor(loginIntention: StoreModeLoginIntention) : this(
        pclEnterSource = PCLStoreModeOnboardingEnterSource.fromSource(loginIntention.enterSource),
        pclStoreLocation = loginIntention.storeLocation?.let { PCLStoreLocation(it) }
    )

    override fun toLoginIntention(): StoreModeLoginIntention {
        return StoreModeLoginIntention(
            enterSource = pclEnterSource.toDomain(),
            storeLocation = pclStoreLocation?.toStoreLocation()
        )
    }
}
