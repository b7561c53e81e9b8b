/*
 * Groups the four force-update use cases into one data class that Koin creates anew on each
 * injection.
 */
package com.velvaren.syvazo.domain.forceupdate.usecase

import org.koin.core.annotation.Factory

@Factory
data class ForceUpdateUseCases(
    val getForceUpdateType: GetForceUpdateType,
    val shouldShowMandatoryUpdate: ShouldShowMandatoryUpdate,
    val shouldShowOptionalUpdate: ShouldShowOptionalUpdate,
    val markOptionalVersionShown: MarkOptionalVersionShown
)
