/*
 * Decides whether to offer an optional update by comparing the optional version with both the
 * installed version and the version last marked as shown.
 */
package com.velvaren.syvazo.domain.forceupdate.usecase

import com.velvaren.syvazo.domain.forceupdate.model.AppVersion
import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import org.koin.core.annotation.Factory

@Factory
class ShouldShowOptionalUpdate(private val repository: ForceUpdateRepository) {

    fun isOptionalUpdateRequired(): Boolean {
        val optionalVersion: AppVersion = repository.getOptionalVersion()
        val currentVersion: AppVersion = repository.getCurrentVersion()
        val shownOptionalVersion: AppVersion? = repository.getShownOptionalVersion()

        val shouldUpdate = optionalVersion > currentVersion
        // A null shown version counts as never shown; with optional 1.3.0, current 1.2.0 and shown
        // 1.3.0 the result is false, and it turns true again only once the optional version
        // compares above the shown one.
        val alreadyShown = shownOptionalVersion != null && shownOptionalVersion >= optionalVersion

        return shouldUpdate && !alreadyShown
    }
}
