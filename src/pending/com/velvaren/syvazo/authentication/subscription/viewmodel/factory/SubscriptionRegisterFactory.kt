/*
 * Builds the initial registration form state. A remote-config flag picks between a loyalty variant
 * and a default variant. The loyalty variant is prefilled from the fragment's loyalty account and
 * takes field visibility from the arguments. The default variant has three empty, visible,
 * required fields. In both, the marketing consent is shown only when the user has not agreed to
 * the newsletter, and read-more content comes either from the loyalty account or from fixed
 * resource labels.
 */
package com.velvaren.syvazo.authentication.subscription.viewmodel.factory

import com.velvaren.syvazo.authentication.subscription.view.SubscriptionRegisterFragmentArgs
import com.velvaren.syvazo.authentication.subscription.viewmodel.SubscriptionRegisterResources
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.extension.fold
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreUiState

class SubscriptionRegisterFactory(
    private val arguments: SubscriptionRegisterFragmentArgs,
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: SubscriptionRegisterResources
) {

    /**
     * When loyalty registration is enabled, isPremiumPurchase is ignored and the logo is always
     * the header image; only the default variant uses the flag.
     */
    fun createUiState(
        isPremiumPurchase: Boolean,
        isAgreedToNewsletter: Boolean
    ): SubscriptionRegisterUiState =
        when (remoteConfig.isLoyaltyRegistrationEnabled()) {
            true -> createPremiumUiState(isAgreedToNewsletter = isAgreedToNewsletter)
            false -> createDefaultUiState(isPremiumPurchase = isPremiumPurchase, isAgreedToNewsletter = isAgreedToNewsletter)
        }

    /**
     * Used when loyalty registration is off: nothing is prefilled, and the read-more block is
     * always present.
     */
    fun createDefaultUiState(isPremiumPurchase: Boolean, isAgreedToNewsletter: Boolean) =
        SubscriptionRegisterUiState(
            firstName = null,
            firstNameRegex = resources.featureOneResId,
            firstNameVisible = true,
            lastName = null,
            lastNameRegex = resources.introTextResId,
            lastNameVisible = true,
            phoneNumber = null,
            phoneNumberRegex = resources.priceTextResId,
            phoneNumberVisible = true,
            isFirstNameRequired = true,
            isLastNameRequired = true,
            isPhoneNumberRequired = true,
            isMarketingConsentVisible = isAgreedToNewsletter.not(),
            readMore = createDefaultReadMoreState(),
            logo = createLogo(isPremiumPurchase = isPremiumPurchase),
        )

    /**
     * true gives the icon image, false the illustration image.
     */
    fun createLogo(isPremiumPurchase: Boolean): Image =
        isPremiumPurchase.fold(
            ifTrue = resources.iconImage,
            ifFalse = resources.illustrationImage
        )

    /**
     * Each field's visibility follows the matching is*Required argument, while the state's own
     * required flags are all false; a missing loyalty account leaves all three values null.
     */
    fun createPremiumUiState(isAgreedToNewsletter: Boolean) =
        SubscriptionRegisterUiState(
            firstName = arguments.loyaltyAccount?.firstName,
            firstNameRegex = resources.outroTextResId,
            firstNameVisible = arguments.isFirstNameRequired,
            lastName = arguments.loyaltyAccount?.lastName,
            lastNameRegex = resources.periodTextResId,
            lastNameVisible = arguments.isLastNameRequired,
            phoneNumber = arguments.loyaltyAccount?.phoneNumber,
            phoneNumberRegex = resources.featureTwoResId,
            phoneNumberVisible = arguments.isPhoneNumberRequired,
            isFirstNameRequired = false,
            isLastNameRequired = false,
            isPhoneNumberRequired = false,
            isMarketingConsentVisible = !isAgreedToNewsletter,
            readMore = createReadMoreState(fragmentArgs = arguments),
            logo = resources.headerImage
        )

    // The account's own read-more is always used; the default one only when email is required.
    fun createReadMoreState(fragmentArgs: SubscriptionRegisterFragmentArgs): ReadMoreUiState? =
        createLoyaltyReadMoreState(fragmentArgs = fragmentArgs)
            ?: createDefaultReadMoreState().takeIf { fragmentArgs.isEmailRequired }

    /**
     * Returns null when there is no loyalty account or the account has no read-more; otherwise
     * each markup text is turned into a Label and the always-show flag is copied.
     */
    fun createLoyaltyReadMoreState(fragmentArgs: SubscriptionRegisterFragmentArgs): ReadMoreUiState? =
        fragmentArgs.loyaltyAccount
            ?.readMore
            ?.let { readMore ->
                ReadMoreUiState(
                    title = readMore.title.toLabel(),
                    terms = readMore.terms.toLabel(),
                    showOnlineButtonLabel = readMore.showOnlineButtonLabel.toLabel(),
                    showOnlineButtonDescription = readMore.showOnlineButtonDescription.toLabel(),
                    showDescriptionAlways = readMore.showDescriptionAlways
                )
            }

    /**
     * Built only from resource labels, with showDescriptionAlways fixed to false, unlike the
     * loyalty variant, which copies the account's value.
     */
    fun createDefaultReadMoreState() =
        ReadMoreUiState(
            title = resources.privacyLabel,
            terms = resources.termsLabel,
            showOnlineButtonLabel = resources.secondaryButtonLabel,
            showOnlineButtonDescription = resources.primaryButtonLabel,
            showDescriptionAlways = false
        )
}
