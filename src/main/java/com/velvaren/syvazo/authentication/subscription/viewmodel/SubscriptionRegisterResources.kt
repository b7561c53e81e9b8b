/*
 * Supplies texts and images for the subscription registration screen through getters that rebuild
 * their value on every access, so nothing is cached. Some return a label already resolved through
 * the Context, some return a Label or Image still tied to a resource, and some return a bare
 * string resource id for the caller to resolve. Only the plan labels depend on the remote-config
 * flag, and they read it again each time.
 */
package com.velvaren.syvazo.authentication.subscription.viewmodel

import android.content.Context
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

class SubscriptionRegisterResources(
    private val context: Context,
    private val remoteConfig: RemoteConfigDataHolder,
) {

    /**
     * Premium goes through remoteConfigLabel, so its text follows the flag; non-premium is always
     * freeLabel.
     */
    fun getPlanLabel(isPremium: Boolean) = when (isPremium) {
        true -> remoteConfigLabel
        false -> freeLabel
    }

    /**
     * Resolved at once against the Context's current configuration.
     */
    val titleLabel get() = context.getString(R.string.subscription_register_title).toLabel()

    val introTextResId get() = R.string.subscription_register_intro

    val outroTextResId get() = R.string.subscription_register_outro

    val headerImage get() = Image.fromResource(R.drawable.subscription_register_header)

    val descriptionLabel get() = context.getString(R.string.subscription_register_description).toLabel()

    val priceTextResId get() = R.string.subscription_register_price

    val periodTextResId get() = R.string.subscription_register_period

    val noteLabel get() = context.getString(R.string.subscription_register_note).toLabel()

    val featureOneResId get() = R.string.subscription_register_feature_one

    val featureTwoResId get() = R.string.subscription_register_feature_two

    val illustrationImage get() = Image.fromResource(R.drawable.subscription_register_illustration)

    val iconImage get() = Image.fromResource(R.drawable.subscription_register_icon)

    val freeLabel get() = Label.fromResource(R.string.subscription_plan_free)

    val premiumLabel get() = Label.fromResource(R.string.subscription_plan_premium)

    val defaultLabel get() = Label.fromResource(R.string.subscription_plan_default)

    /**
     * With the flag on, getPlanLabel(true) yields premiumLabel; with it off, it yields
     * defaultLabel, because the flag is checked here on each access.
     */
    val remoteConfigLabel get() = if (remoteConfig.isHorizonEnabled()) premiumLabel else defaultLabel

    val primaryButtonLabel get() = context.getString(R.string.subscription_register_primary_button).toLabel()

    val secondaryButtonLabel get() = context.getString(R.string.subscription_register_secondary_button).toLabel()

    val termsLabel get() = context.getString(R.string.subscription_register_terms).toLabel()

    val privacyLabel get() = context.getString(R.string.subscription_register_privacy).toLabel()

    val hintLabel get() = context.getString(R.string.subscription_register_hint).toLabel()
}
