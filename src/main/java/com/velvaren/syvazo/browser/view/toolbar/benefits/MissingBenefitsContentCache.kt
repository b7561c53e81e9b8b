/*
 * Holds the most recently saved missing-benefits content. It stays null until save is called, and
 * each save replaces the previous value.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits

import com.velvaren.syvazo.domain.user.MissingSubscriptionBenefitsContent
import org.koin.core.annotation.Factory

@Factory
internal class MissingBenefitsContentCache {
    var content: MissingSubscriptionBenefitsContent? = null
        private set

    fun save(content: MissingSubscriptionBenefitsContent) {
        this.content = content
    }
}
