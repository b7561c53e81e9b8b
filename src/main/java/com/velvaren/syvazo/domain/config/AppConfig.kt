package com.velvaren.syvazo.domain.config

import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.datetime.LocalDateTime

/**
 * The application's configuration from the backend: the shop's country, the app-link paths that
 * open categories and seasonal promotions, the domains trusted in web views, the static
 * regulations and when the bestsellers voting ends.
 */
data class AppConfig(
    val nativeCountry: Country,
    val categoryAppLinkPaths: Set<String>,
    val seasonalPromotionsAppLinkPaths: Set<String>,
    val authorizedDomains: Set<String>,
    val staticRegulations: List<RegulationsData>,
    val bestsellersVotingEnd: LocalDateTime?,
)
