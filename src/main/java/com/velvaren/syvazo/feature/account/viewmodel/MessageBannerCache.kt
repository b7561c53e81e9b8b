/*
 * `banner` stays null until the first `update`, and each later call overwrites it. Outside code
 * can read it but cannot clear it.
 */
package com.velvaren.syvazo.feature.account.viewmodel

import com.velvaren.syvazo.domain.banner.messagebanner.MessageBanner

import org.koin.core.annotation.Factory

/**
 * Holds the most recently stored message banner.
 */
@Factory
class MessageBannerCache {
    var banner: MessageBanner? = null
        private set

    fun update(banner: MessageBanner) {
        this.banner = banner
    }
}
