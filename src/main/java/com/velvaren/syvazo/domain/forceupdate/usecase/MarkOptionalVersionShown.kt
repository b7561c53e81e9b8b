/*
 * Saves the repository's current optional version as the shown one, so ShouldShowOptionalUpdate
 * returns false until a higher optional version appears.
 */
package com.velvaren.syvazo.domain.forceupdate.usecase

import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import org.koin.core.annotation.Factory

@Factory
class MarkOptionalVersionShown(private val repository: ForceUpdateRepository) {

    fun execute() {
        val optionalVersion = repository.getOptionalVersion()
        repository.setShownOptionalVersion(optionalVersion)
    }
}
