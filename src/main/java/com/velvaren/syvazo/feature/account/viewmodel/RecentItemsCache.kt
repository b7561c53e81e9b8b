/*
 * Holds the last banner list passed to updateBanner; banner stays null until the first call.
 */
package com.velvaren.syvazo.feature.account.viewmodel

import com.velvaren.syvazo.domain.box.BoxProductList
import org.koin.core.annotation.Factory

@Factory
class RecentItemsCache {
    var banner: BoxProductList? = null
        private set

    fun updateBanner(banner: BoxProductList) {
        this.banner = banner
    }
}
