/*
 * Parcelable form of the store-mode login source, holding the enter source and an optional store
 * location in the same shape as the store-mode login intention.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginSource
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreLocation
import com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics.PCLStoreModeOnboardingEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreModeLoginSource(
    val pclSource: PCLStoreModeOnboardingEnterSource,
    private val pclStoreLocation: PCLStoreLocation?,
) : PCLLoginSource() {
    /**
     * Takes the two domain values directly instead of a domain StoreModeLoginSource, and a null
     * location is kept as null.
     */
    constructor(
        source: StoreModeOnboardingEnterSource,
        storeLocation: StoreLocation?
    ) : this(
        pclSource = PCLStoreModeOnboardingEnterSource.fromSource(source),
        pclStoreLocation = storeLocation?.let { PCLStoreLocation(it) }
    )

    override fun toLoginSource(): StoreModeLoginSource {
        return StoreModeLoginSource(
            enterSource = pclSource.toDomain(),
            storeLocation = pclStoreLocation?.toStoreLocation()
        )
    }
}
