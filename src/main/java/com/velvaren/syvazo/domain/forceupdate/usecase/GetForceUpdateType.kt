/*
 * Picks which update prompt applies by combining the mandatory and optional checks into a single
 * result.
 */
package com.velvaren.syvazo.domain.forceupdate.usecase

import com.velvaren.syvazo.domain.forceupdate.model.ForceUpdateType
import org.koin.core.annotation.Factory

@Factory
class GetForceUpdateType(
    private val shouldShowMandatoryUpdate: ShouldShowMandatoryUpdate,
    private val shouldShowOptionalUpdate: ShouldShowOptionalUpdate
) {

    fun resolveUpdateType(): ForceUpdateType? {
        // Mandatory takes priority, and the optional check runs only when no mandatory update is
        // required; null means neither applies.
        return when {
            shouldShowMandatoryUpdate.isMandatoryUpdateRequired() -> ForceUpdateType.MANDATORY
            shouldShowOptionalUpdate.isOptionalUpdateRequired() -> ForceUpdateType.OPTIONAL
            else -> null
        }
    }
}
