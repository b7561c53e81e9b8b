/*
 * Stores a fetched app configuration on the device. applyConfig passes the native country to the
 * country repository, writes three string sets to persistent state under fixed keys, and saves the
 * bestsellers voting end and static regulations to their caches. Each set update writes only when
 * the incoming set is non-empty and differs from the stored one, so an empty incoming set keeps
 * the previous value. When the set that ends up in effect is empty, an exception is passed to
 * error analytics and not thrown from here.
 */
package com.velvaren.syvazo.entry.model

import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.config.AppConfig
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache

class AppConfigManager(
    private val bestsellersCache: BestsellersCache,
    private val errorAnalytics: ErrorAnalytics,
    private val sharedPref: PlatformPersistentStateDao,
    private val nativeCountryRepository: NativeCountryRepository,
    private val regulationsCache: RegulationsCache
) {

    fun updateAuthorizedDomains(newAuthorizedDomains: Set<String>) {
        val oldAuthorizedDomains = sharedPref.getStringSet("APP_AUTHORIZED_URL_DOMAINS")
        // True only when the incoming set is non-empty and not equal to the stored one. An empty
        // incoming set never overwrites, and an equal one skips the write.
        val samePopulatedValues = oldAuthorizedDomains != newAuthorizedDomains && newAuthorizedDomains.isNotEmpty()

        if (samePopulatedValues) {
            sharedPref.putStringSet("APP_AUTHORIZED_URL_DOMAINS", newAuthorizedDomains)
        }

        // Picks the set now in effect without reading it again: the new set when it was written,
        // else the stored one. Example: stored {a} and incoming {} give {a}, so nothing is logged;
        // stored {} and incoming {} log the error.
        val authorizedDomains = if (samePopulatedValues) newAuthorizedDomains else oldAuthorizedDomains
        if (authorizedDomains.isEmpty()) {
            errorAnalytics.logError(
                IllegalArgumentException(
                    "The authorized domains set must not be empty, but an empty set was received."
                )
            )
        }
    }

    fun updateCategoryAppLinkPaths(categoryAppLinkPaths: Set<String>) {
        // Uses the same write rule as authorized domains, but the emptiness check below reads the
        // stored set back after the write.
        val samePopulatedValues =
            sharedPref.getStringSet("APP_CATEGORY_APP_LINK_PATHS") != categoryAppLinkPaths && categoryAppLinkPaths.isNotEmpty()

        if (samePopulatedValues) {
            sharedPref.putStringSet("APP_CATEGORY_APP_LINK_PATHS", categoryAppLinkPaths)
        }

        // Check if the stored set is empty
        if (sharedPref.getStringSet("APP_CATEGORY_APP_LINK_PATHS").isEmpty()) {
            errorAnalytics.logError(
                IllegalStateException(
                    "The category app link paths must not be empty, but an empty set was received."
                )
            )
        }
    }

    fun updateSeasonalPromotionsAppLinkPaths(seasonalPromotionsAppLinkPaths: Set<String>) {
        val samePopulatedValues =
            sharedPref.getStringSet("APP_SEASONAL_PROMOTIONS_APP_LINK_PATHS") != seasonalPromotionsAppLinkPaths && seasonalPromotionsAppLinkPaths.isNotEmpty()

        if (samePopulatedValues) {
            sharedPref.putStringSet("APP_SEASONAL_PROMOTIONS_APP_LINK_PATHS", seasonalPromotionsAppLinkPaths)
        }

        // Check if the stored set is empty
        if (sharedPref.getStringSet("APP_SEASONAL_PROMOTIONS_APP_LINK_PATHS").isEmpty()) {
            errorAnalytics.logError(
                IllegalStateException(
                    "The seasonal promotion app link paths must not be empty, but an empty set was received."
                )
            )
        }
    }

    fun updateCountry(country: Country) {
        nativeCountryRepository.saveCountry(country)
    }

    /**
     * The steps run in a fixed order: country, category paths, seasonal paths, domains, and then
     * the two caches.
     */
    fun applyConfig(config: AppConfig) {
        updateCountry(config.nativeCountry)
        updateCategoryAppLinkPaths(config.categoryAppLinkPaths)
        updateSeasonalPromotionsAppLinkPaths(config.seasonalPromotionsAppLinkPaths)
        updateAuthorizedDomains(config.authorizedDomains)
        bestsellersCache.save(config.bestsellersVotingEnd)
        regulationsCache.save(config.staticRegulations)
    }
}
