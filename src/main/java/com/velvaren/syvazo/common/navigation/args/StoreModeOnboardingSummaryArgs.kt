/*
 * Holds an optional enter source, an optional store location and the
 * isBackToAlreadyFinishedOnboarding flag as a parcelable argument. The secondary constructor takes
 * domain values and wraps them, and the body properties unwrap them again.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreLocation
import com.velvaren.syvazo.parcelabledomain.store.onboarding.analytics.PCLStoreModeOnboardingEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreModeOnboardingSummaryArgs(
    private val pclEnterSource: PCLStoreModeOnboardingEnterSource?,
    private val pclStoreLocation: PCLStoreLocation?,
    val isBackToAlreadyFinishedOnboarding: Boolean
) : Parcelable {

    /**
     * A null source or location stays null instead of being wrapped. The parameter order differs
     * from the primary constructor, with the flag second.
     */
    constructor(
        enterSource: StoreModeOnboardingEnterSource?,
        isBackToAlreadyFinishedOnboarding: Boolean,
        storeLocation: StoreLocation?
    ) : this(
        pclEnterSource = enterSource?.let { PCLStoreModeOnboardingEnterSource.fromSource(it) },
        pclStoreLocation = storeLocation?.let(::PCLStoreLocation),
        isBackToAlreadyFinishedOnboarding = isBackToAlreadyFinishedOnboarding
    )

    /**
     * Computed in the body, so it is not parcelled. A null wrapper gives null, and a non-null one
     * is converted on every construction.
     */
    val enterSource: StoreModeOnboardingEnterSource? = pclEnterSource?.toDomain()
    val storeLocation: StoreLocation? = pclStoreLocation?.toStoreLocation()
}
