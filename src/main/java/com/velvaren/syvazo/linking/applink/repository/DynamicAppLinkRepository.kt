package com.velvaren.syvazo.linking.applink.repository

/**
 * The app link paths and domains that the app config delivers at start, as last stored.
 */
interface DynamicAppLinkRepository {
    /** Main category page paths, stored without a leading slash. */
    fun mainCategoryPaths(): List<String>

    /** Custom (seasonal promotion) page paths, stored with their leading slash. */
    fun customPagePaths(): List<String>

    /** The domains that web views may open. */
    fun getDomains(): List<String>
}
