/*
 * Decides once, when the holder is created, whether the 'What's new' screen appears. The screen is
 * hidden if the item resource list is empty; otherwise it shows when the bundled content version
 * is higher than the stored one.
 */
package com.velvaren.syvazo.welcome.whatsnew.model

import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewItemsProvider
import org.koin.core.annotation.Factory
import timber.log.Timber

@Factory
internal class WhatsNewScreenStateHolder(
    private val provider: WhatsNewItemsProvider,
    private val repository: WhatsNewRepository,
) {

    /**
     * Computed when the holder is built, so a later markWhatsNewSeen does not change it on this
     * instance.
     */
    val shouldShow = computeShouldShow()

    private fun computeShouldShow(): Boolean {
        val whatsNewItems = provider.loadWhatsNewItems()
        if (whatsNewItems.isEmpty()) {
            Timber.i("No 'What's new' items provided. Screen should not be shown")
            return false
        }

        // A missing stored version counts as 0. On first run 47 > 0 and the screen shows; after 47
        // is saved, 47 > 47 is false.
        val installedVersion = repository.getInstalledWhatsNewVersion() ?: 0
        val appVersion = WHATS_NEW_VERSION

        Timber.d("Current 'What's new' version: $appVersion")
        Timber.d("Previous 'What's new' version: $installedVersion")

        val shouldShow = appVersion > installedVersion
        Timber.v("'What's new' should be shown: $shouldShow")
        return shouldShow
    }
}
