/*
 * Builds view entities for info banners from domain banner data and wires them to analytics,
 * navigation and close-time storage. createViewEntity takes each visual field from the banner,
 * picks title and close-button colors by whether the source is PREMIUM, and attaches three
 * listeners. The close, click and show listeners are lambdas that capture the source and type, and
 * they report to BannerBoxAnalytics when invoked. The click listener resolves a more specific
 * destination once, when it is built, not at click time. getEmptyViewEntity hands out the
 * EmptyInfoBannerViewEntity object for the case where there is no banner content.
 */
package com.velvaren.syvazo.infobanner.view

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.StoreModeDestination
import com.velvaren.syvazo.domain.destination.SubscriptionRenewalDestination
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.infobanner.R
import com.velvaren.syvazo.infobanner.model.SaveInfoBannerCloseTimeUseCase
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

class InfoBannerViewEntityFactory(
    private val saveInfoBannerCloseTimeUseCase: SaveInfoBannerCloseTimeUseCase,
    private val appNavigator: AppNavigator,
    private val bannerAnalytics: BannerBoxAnalytics,
    private val errorAnalytics: ErrorAnalytics
) {
    fun createViewEntity(
        banner: InfoBanner,
        source: InfoBannerSource,
        type: InfoBannerType,
    ): InfoBannerViewEntity {
        val icon = banner.icon
        val title = banner.title.toLabel()
        val titleColor = resolveTitleColor(source)
        val isClosable = banner.isClosable
        val gradient = banner.gradient
        // The hiding time is captured now, so later changes to the banner do not affect what the
        // listener saves.
        val onBannerCloseListener = createCloseListener(source, type, banner.hidingTime)
        // A banner without a destination gets a null click listener rather than a no-op lambda.
        val onBannerClickListener = banner.destination?.let { destination ->
            createClickListener(source, type, destination)
        }
        val onBannerShowListener = createShowListener(source, type)
        val closeActionButtonColor = resolveCloseButtonColor(source, banner)

        return LoadedInfoBannerViewEntity(
            icon = icon,
            title = title,
            titleColor = titleColor,
            isClosable = isClosable,
            gradient = gradient,
            onBannerCloseListener = onBannerCloseListener,
            onBannerClickListener = onBannerClickListener,
            onBannerShowListener = onBannerShowListener,
            closeActionButtonColor = closeActionButtonColor,
        )
    }

    fun createCloseListener(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType,
        infoBannerHidingTime: Int
    ): () -> Unit {
        // The close event is tracked first and the close time is saved afterwards, each time the
        // lambda runs.
        return {
            bannerAnalytics.trackInfoBannerClose(
                source = infoBannerSource,
                type = infoBannerType,
            )
            saveInfoBannerCloseTimeUseCase.save(
                type = infoBannerType,
                hidingTime = infoBannerHidingTime
            )
        }
    }

    fun createClickListener(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType,
        destination: Destination
    ): () -> Unit {
        // Resolution and any error report happen here, once per listener built, so the error is
        // reported even if the banner is never clicked.
        val detailedDestination = resolveDestination(infoBannerSource, destination)
        if (detailedDestination == null) {
            errorAnalytics.reportError(
                throwable = IllegalStateException(
                    "Possible info banner misconfiguration - cannot determine the detailed source of " +
                        "$destination coming from $infoBannerSource"
                )
            )
        }
        // If no detailed destination could be resolved, the listener still navigates, using the
        // unchanged destination.
        val destinationToGo = detailedDestination ?: destination
        return {
            bannerAnalytics.trackInfoBannerClick(
                source = infoBannerSource,
                type = infoBannerType,
            )
            appNavigator.navigate(destinationToGo)
        }
    }

    fun createShowListener(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType
    ): () -> Unit {
        return {
            bannerAnalytics.trackInfoBannerShow(
                source = infoBannerSource,
                type = infoBannerType,
            )
        }
    }

    /**
     * The same EmptyInfoBannerViewEntity object is returned on every call.
     */
    fun getEmptyViewEntity(): EmptyInfoBannerViewEntity {
        return EmptyInfoBannerViewEntity
    }

    /**
     * Uses the banner's own close-button color when set; otherwise falls back to ALWAYS_WHITE with
     * a null second argument.
     */
    fun defaultPremiumColorEntity(banner: InfoBanner): ColorEntity {
        return banner.closeButtonColor ?: ColorEntity(ColorName.ALWAYS_WHITE, null)
    }

    /**
     * Same fallback scheme as the premium variant, but the default is CONTENT_SECONDARY.
     */
    fun defaultColorEntity(banner: InfoBanner): ColorEntity {
        return banner.closeButtonColor ?: ColorEntity(ColorName.CONTENT_SECONDARY, null)
    }

    /**
     * Only PREMIUM gets the premium title color resource; every other source shares the standard
     * one.
     */
    fun resolveTitleColor(source: InfoBannerSource): Color {
        return when (source) {
            InfoBannerSource.PREMIUM -> Color(R.color.info_banner_premium_title)
            else -> Color(R.color.info_banner_title)
        }
    }

    fun resolveCloseButtonColor(source: InfoBannerSource, banner: InfoBanner): ColorEntity {
        return when (source) {
            InfoBannerSource.PREMIUM -> defaultPremiumColorEntity(banner)
            else -> defaultColorEntity(banner)
        }
    }

    /**
     * Returns null only when the destination is a subscription-renewal or store-mode one and no
     * matching source exists for this banner source.
     */
    fun resolveDestination(
        infoBannerSource: InfoBannerSource,
        destination: Destination,
    ): Destination? {
        return when (destination) {
            is SubscriptionRenewalDestination -> {
                // For example, if fromInfoBannerSource yields null for the given source, let is
                // skipped and this branch yields null.
                SubscriptionRenewalSource.fromInfoBannerSource(
                    parentSource = infoBannerSource,
                )?.let {
                    destination.withSource(it)
                }
            }

            is StoreModeDestination -> {
                StoreModeOnboardingEnterSource.fromInfoBannerSource(
                    parentSource = infoBannerSource,
                )?.let {
                    destination.withSource(it)
                }
            }

            else -> destination
        }
    }
}
