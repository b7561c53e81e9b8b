/*
 * Reports a mandatory update only when the required version compares strictly above the installed
 * one, so equal versions need none.
 */
package com.velvaren.syvazo.domain.forceupdate.usecase

import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import org.koin.core.annotation.Factory

@Factory
class ShouldShowMandatoryUpdate(private val repository: ForceUpdateRepository) {

    fun isMandatoryUpdateRequired(): Boolean {
        return repository.getMandatoryVersion() > repository.getCurrentVersion()
    }
}
