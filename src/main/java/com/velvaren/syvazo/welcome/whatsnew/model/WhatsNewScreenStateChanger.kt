/*
 * Records that the current 'What's new' content has been seen by calling the repository's save
 * method.
 */
package com.velvaren.syvazo.welcome.whatsnew.model

import org.koin.core.annotation.Factory

@Factory
internal class WhatsNewScreenStateChanger(
    private val repository: WhatsNewRepository
) {

    fun markWhatsNewSeen() {
        repository.saveInstalledWhatsNewVersion()
    }
}
