/*
 * Carries this step's input between screens: an optional request code and the exclusions in
 * parcelable form. On construction the parcelable list is mapped back to domain exclusions. From
 * these, productIds and subscriptionIds pick out id strings by exclusion subtype.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import android.os.Parcelable

import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.parcelabledomain.payment.installment.PCLInstallmentExclusion

@Parcelize
data class InstallmentRichExclusionsStepArgs(
    internal val requestCode: String?,
    internal val pclExclusions: List<PCLInstallmentExclusion>,
) : Parcelable {

    /**
     * This list is not written to the parcel. It is rebuilt from pclExclusions on every
     * construction, including after unparcelling.
     */
    @IgnoredOnParcel
    internal val exclusions: List<InstallmentExclusion> =
        pclExclusions.map(PCLInstallmentExclusion::toInstallmentExclusion)

    /**
     * The ids are recomputed on each read. Exclusions of other subtypes are left out of this list,
     * just as they are from subscriptionIds.
     */
    internal val productIds: List<String>
        get() = exclusions
            .filterIsInstance<InstallmentExclusion.ProductExclusion>()
            .map { it.cartItemId.value }

    internal val subscriptionIds: List<String>
        get() = exclusions
            .filterIsInstance<InstallmentExclusion.SubscriptionExclusion>()
            .map { it.variantId.value }

    internal companion object {
        /**
         * Converts the domain exclusions to parcelable ones, so only the parcelable form is stored
         * and exclusions is derived from it again.
         */
        internal fun create(
            requestCode: String?,
            exclusions: List<InstallmentExclusion>,
        ) = InstallmentRichExclusionsStepArgs(
            requestCode = requestCode,
            pclExclusions = exclusions.map(PCLInstallmentExclusion::fromDomain),
        )
    }
}
