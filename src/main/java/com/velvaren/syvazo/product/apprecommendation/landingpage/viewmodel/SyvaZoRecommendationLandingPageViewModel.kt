/*
 * Turns the landing page args into a single view entity that the view observes. The logo, colours,
 * gradient and button labels are picked by recommendation type, while the texts and destinations
 * come from the subscription details. The view calls loadViewEntity to publish the entity on
 * viewEntityLiveData, and nothing is published before that call. Each button's action sends an
 * analytics event for its type and then opens a destination taken from the subscription details,
 * so the view only invokes the stored lambdas.
 */
package com.velvaren.syvazo.product.apprecommendation.landingpage.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType.VELVAREN_GO
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType.VELVAREN_MUSIC
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.SyvaZoRecommendationAnalytics
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.SyvaZoRecommendationLandingPageArgs
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.viewentity.SyvaZoRecommendationButtonViewEntity
import com.velvaren.syvazo.product.apprecommendation.landingpage.view.viewentity.SyvaZoRecommendationLandingPageViewEntity
import org.koin.android.annotation.KoinViewModel

/**
 * Every type-specific value switches on args.syvaZoRecommendationType with no else branch, so a
 * new type fails to compile until each when handles it.
 */
@KoinViewModel
class SyvaZoRecommendationLandingPageViewModel(
    private val args: SyvaZoRecommendationLandingPageArgs,
    private val appNavigator: AppNavigator,
    private val appRecommendationAnalytics: SyvaZoRecommendationAnalytics
) : AutoDisposableViewModel() {

    /**
     * Kept private and mutable here; the view gets it through viewEntityLiveData() and sees a new
     * value each time loadViewEntity runs.
     */
    private val viewEntityLiveData = VelvarenLiveData<SyvaZoRecommendationLandingPageViewEntity>()

    /**
     * These getters recompute on every read, but args never changes after construction, so each
     * read returns the same value; for example, a VELVAREN_MUSIC type always yields the music logo
     * resource.
     */
    private val logoImage: Image
        get() = when (args.syvaZoRecommendationType) {
            VELVAREN_GO -> Image.fromResource(R.drawable.ic_velvaren_go_logo)
            VELVAREN_MUSIC -> Image.fromResource(R.drawable.ic_velvaren_music_logo)
        }

    private val backgroundColor: Color
        get() = when (args.syvaZoRecommendationType) {
            VELVAREN_GO -> Color.velvarenGoBackground()
            VELVAREN_MUSIC -> Color.velvarenMusicBackground()
        }

    private val backgroundGradientResource: Int
        get() = when (args.syvaZoRecommendationType) {
            VELVAREN_GO -> R.drawable.bg_velvaren_go_gradient
            VELVAREN_MUSIC -> R.drawable.bg_velvaren_music_gradient
        }

    private val contentColor: Color
        get() = when (args.syvaZoRecommendationType) {
            VELVAREN_GO -> Color.velvarenGoContent()
            VELVAREN_MUSIC -> Color.velvarenMusicContent()
        }

    /**
     * Builds the entity in one pass: title and subtitle become labels, and each benefit markup
     * string is mapped to its own label in the same order. Both buttons are created fresh, so
     * calling this twice publishes a new entity with new button lambdas and sends the analytics
     * event again.
     */
    fun loadViewEntity() {
        // Inside this block, title, subtitle and benefits resolve to the subscription details'
        // properties, while logoImage and the colour getters still resolve on the view model.
        with(args.subscriptionDetails) {
            viewEntityLiveData.setValue(
                SyvaZoRecommendationLandingPageViewEntity(
                    title.toLabel(),
                    subtitle.toLabel(),
                    benefits.map(MarkupString::toLabel),
                    logoImage,
                    args.productImageUrl,
                    contentColor,
                    backgroundColor,
                    backgroundGradientResource,
                    createSubscriptionDetailsButton(),
                    createRedirectButton()
                )
            )
        }

        appRecommendationAnalytics.onRecommendationDismissed(args.syvaZoRecommendationType)
    }

    fun viewEntityLiveData(): VelvarenLiveData<SyvaZoRecommendationLandingPageViewEntity> =
        viewEntityLiveData

    fun onBackClick() {
        appNavigator.openWishlist()
    }

    /**
     * The action lambda reads args.subscriptionDetails when clicked, not when the button is built;
     * it reports to analytics first and then navigates to the remote application destination.
     */
    private fun createRedirectButton(): SyvaZoRecommendationButtonViewEntity =
        when (args.syvaZoRecommendationType) {
            // The two branches differ only in the label resource and the type literal passed to
            // analytics, which matches the branch and so equals args.syvaZoRecommendationType.
            VELVAREN_GO -> SyvaZoRecommendationButtonViewEntity(
                Label.fromResource(R.string.velvaren_go_redirect_button),
                action = {
                    appRecommendationAnalytics.onRecommendationShown(
                        SyvaZoRecommendationType.VELVAREN_GO
                    )
                    appNavigator.openDestination(args.subscriptionDetails.remoteApplicationDestination)
                }
            )

            VELVAREN_MUSIC -> SyvaZoRecommendationButtonViewEntity(
                Label.fromResource(R.string.velvaren_music_redirect_button),
                action = {
                    appRecommendationAnalytics.onRecommendationShown(
                        SyvaZoRecommendationType.VELVAREN_MUSIC
                    )
                    appNavigator.openDestination(args.subscriptionDetails.remoteApplicationDestination)
                }
            )
        }

    /**
     * Same shape as createRedirectButton, but the action reports a click event and opens the
     * subscription details destination instead.
     */
    private fun createSubscriptionDetailsButton(): SyvaZoRecommendationButtonViewEntity =
        when (args.syvaZoRecommendationType) {
            VELVAREN_GO -> SyvaZoRecommendationButtonViewEntity(
                Label.fromResource(R.string.velvaren_go_subscription_details_button),
                action = {
                    appRecommendationAnalytics.onRecommendationClicked(
                        SyvaZoRecommendationType.VELVAREN_GO
                    )
                    appNavigator.openDestination(args.subscriptionDetails.subscriptionDetailsDestination)
                }
            )

            VELVAREN_MUSIC -> SyvaZoRecommendationButtonViewEntity(
                Label.fromResource(R.string.velvaren_music_subscription_details_button),
                action = {
                    appRecommendationAnalytics.onRecommendationClicked(
                        SyvaZoRecommendationType.VELVAREN_MUSIC
                    )
                    appNavigator.openDestination(args.subscriptionDetails.subscriptionDetailsDestination)
                }
            )
        }
}
