/*
 * Builds the banner's UI state from a domain InfoBanner and the screen it appears on, turning
 * banner fields into display values and closures. The source picks the title colour, the title
 * style and the fallback close-button colour. The closures capture source and type, so later
 * clicks, closes and views report both to InfoBannerAnalytics. A click destination is resolved
 * once, when the state is built: renewal destinations get the renewal source with the same name,
 * and anything unresolvable is logged to ErrorAnalytics and opened unchanged. The close closure
 * also stores the close time through SaveInfoBannerCloseTime.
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
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.infobanner.R
import com.velvaren.syvazo.infobanner.model.SaveInfoBannerCloseTime
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.InfoBannerAnalytics

import org.koin.core.annotation.Singleton

/**
 * Create instances of [InfoBannerUiState]
 */
@Singleton
class InfoBannerFactory(
    private val analytics: InfoBannerAnalytics,
    private val appNavigator: AppNavigator,
    private val errorAnalytics: ErrorAnalytics,
    private val saveInfoBannerCloseTime: SaveInfoBannerCloseTime
) {

    /**
     * Only the click closure is optional: it is null when the banner has no destination, which
     * leaves the view's container unclickable, while the close and view closures are always built.
     */
    fun createLoadedState(
        banner: InfoBanner,
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType
    ): InfoBannerUiState {
        return InfoBannerUiState.Loaded(
            icon = banner.iconUrl,
            title = banner.title.toLabel(),
            titleColor = resolveIconColor(infoBannerSource),
            isClosable = banner.isClosable,
            gradient = banner.gradient,
            onCloseClick = createCloseAction(infoBannerSource, infoBannerType, banner.hidingTimeInSeconds),
            onClick = banner.destination?.let { createClickAction(infoBannerSource, infoBannerType, it) },
            onView = createViewAction(infoBannerSource, infoBannerType),
            closeActionButtonColor = banner.resolveCloseColor(infoBannerSource),
            titleStyleRes = infoBannerSource.resolveTitleStyle(),
        )
    }

    /**
     * PREMIUM gets its own title colour resource; every other source shares the default one.
     */
    private fun resolveIconColor(source: InfoBannerSource): Color {
        return when (source) {
            InfoBannerSource.PREMIUM -> Color(R.color.info_banner_premium_title)
            else -> Color(R.color.info_banner_default_title)
        }
    }

    /**
     * A colour set on the banner wins for every source; only when it is null does PREMIUM fall
     * back to ALWAYS_WHITE and every other source to CONTENT_SECONDARY.
     */
    private fun InfoBanner.resolveCloseColor(source: InfoBannerSource) = when (source) {
        InfoBannerSource.PREMIUM -> this.resolveWhiteColor()
        else -> this.resolveSecondaryColor()
    }

    private fun InfoBanner.resolveWhiteColor(): ColorEntity {
        return this.closeActionButtonColor ?: ColorEntity(ColorName.ALWAYS_WHITE, null)
    }

    private fun InfoBanner.resolveSecondaryColor(): ColorEntity {
        return this.closeActionButtonColor ?: ColorEntity(ColorName.CONTENT_SECONDARY, null)
    }

    /**
     * HOME gets its own text appearance and every other source gets the default one.
     */
    private fun InfoBannerSource.resolveTitleStyle(): Int? {
        return when (this) {
            InfoBannerSource.HOME -> R.style.info_banner_home_title
            else -> R.style.info_banner_default_title
        }
    }

    /**
     * Resolution runs here, once per built state, rather than inside the returned closure, so a
     * misconfiguration is logged when the state is created and not again on each click.
     */
    private fun createClickAction(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType,
        destination: Destination
    ): () -> Unit {
        // A null result means no source could be attached; for example, a StoreModeDestination
        // always lands here, is logged as an IllegalStateException and is still opened as it came.
        val newDestination = resolveDestination(infoBannerSource, destination) ?: run {
            errorAnalytics.logError(
                IllegalStateException(
                    "Possible info banner misconfiguration - " +
                        "cannot determine the detailed source of $destination coming from $infoBannerSource"
                )
            )
            destination
        }

        return { navigateOnClick(infoBannerSource, infoBannerType, newDestination) }
    }

    /**
     * Each click reports the captured source and type first, then opens the destination that was
     * resolved when the state was built.
     */
    private fun navigateOnClick(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType,
        newDestination: Destination
    ) {
        analytics.onInfoBannerClicked(infoBannerSource, infoBannerType)
        appNavigator.openDestination(newDestination)
    }

    /**
     * Returns null when the destination cannot be resolved for the given banner source.
     */
    private fun resolveDestination(
        infoBannerSource: InfoBannerSource,
        destination: Destination
    ): Destination? {
        // The copy replaces only the source field; a banner source with no renewal source of the
        // same name yields null. Destinations of any other kind pass through as they are.
        return when (destination) {
            is SubscriptionRenewalDestination ->
                infoBannerSource.toSubscriptionRenewalSource()?.let { source ->
                    destination.copy(source = source)
                }
            is StoreModeDestination -> null

            else -> destination
        }
    }

    private fun createCloseAction(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType,
        infoBannerHidingTime: Int
    ): () -> Unit {
        return { closeBanner(infoBannerSource, infoBannerType, infoBannerHidingTime) }
    }

    /**
     * The banner's hidingTimeInSeconds is stored together with its type; the view starts its own
     * fade-out before calling this, so nothing here touches the view.
     */
    private fun closeBanner(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType,
        infoBannerHidingTime: Int
    ) {
        analytics.onInfoBannerClosed(infoBannerSource, infoBannerType)
        saveInfoBannerCloseTime.saveCloseTime(infoBannerType, infoBannerHidingTime)
    }

    /**
     * Returns the shared Empty object; the view fades out a banner that is still visible when it
     * receives it.
     */
    fun emptyState(): InfoBannerUiState.Empty {
        return InfoBannerUiState.Empty
    }

    /**
     * The view invokes this closure on every render of a Loaded state, so rendering the same state
     * again reports another shown event.
     */
    private fun createViewAction(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType
    ): () -> Unit {
        return { trackBannerView(infoBannerSource, infoBannerType) }
    }

    private fun trackBannerView(
        infoBannerSource: InfoBannerSource,
        infoBannerType: InfoBannerType
    ) {
        analytics.onInfoBannerShown(infoBannerSource, infoBannerType)
    }
}

/** The renewal source named like the banner's screen; null for a screen that has none. */
private fun InfoBannerSource.toSubscriptionRenewalSource(): SubscriptionRenewalSource? =
    SubscriptionRenewalSource.entries.firstOrNull { it.name == name }
