package com.velvaren.syvazo.linking.applink.repository

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

/**
 * Reads the app link paths and authorized domains that AppConfigManager stores from the app
 * config.
 */
class DynamicAppLinkRepositoryImpl(
    private val sharedPref: PlatformPersistentStateDao,
) : DynamicAppLinkRepository {

    override fun mainCategoryPaths(): List<String> =
        sharedPref.getStringSet("APP_CATEGORY_APP_LINK_PATHS").toList()

    override fun customPagePaths(): List<String> =
        sharedPref.getStringSet("APP_SEASONAL_PROMOTIONS_APP_LINK_PATHS").toList()

    override fun getDomains(): List<String> =
        sharedPref.getStringSet("APP_AUTHORIZED_URL_DOMAINS").toList()
}
