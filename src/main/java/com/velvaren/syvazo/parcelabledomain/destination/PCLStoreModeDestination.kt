/*
 * Carries a store-mode destination through a Parcel by holding its onboarding enter source in
 * parcelable form and converting it on the way in and out.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.StoreModeDestination
import com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics.PCLStoreModeOnboardingEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreModeDestination(
    private val pclStoreModeOnboardingEnterSource: PCLStoreModeOnboardingEnterSource,
) : PCLDestination() {
    /**
     * Maps the domain enter source to its parcelable counterpart so that the whole object can be
     * parcelized.
     */
    constructor(storeModeDestination: StoreModeDestination) : this(
        pclStoreModeOnboardingEnterSource = PCLStoreModeOnboardingEnterSource.fromSource(storeModeDestination.onboardingEnterSource),
    )

    override fun toDestination(): StoreModeDestination {
        return StoreModeDestination(onboardingEnterSource = pclStoreModeOnboardingEnterSource.toDomain())
    }
}
