/*
 * Holds subscription variants, optional benefits and optional regulations text in parcelable form,
 * and rebuilds the domain version of each as a property whenever the object is built. Two
 * secondary constructors turn domain input into the parcelable values: one takes a whole offer,
 * the other takes variants plus optional regulations.
 */
package com.velvaren.syvazo.variants.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionVariant
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionVariantsArgs(
  val pclSubscriptions: List<PCLSubscriptionVariant>,
  val pclBenefits: List<PCLProcessedCartSubscriptionBenefit>? = null,
  val pclRegulations: PCLMarkupString?,
) : Parcelable {

  /**
   * These body properties are recomputed on every construction, including when Parcelize restores
   * the object, because only the primary-constructor values are written to the parcel.
   */
  val subscriptions = pclSubscriptions.map { it.toSubscriptionVariant() }
  /**
   * A null benefit list stays null rather than becoming empty.
   */
  val benefits = pclBenefits?.map { it.toDomain() }
  val regulations = pclRegulations?.toMarkupString()

  /**
   * Regulations from the offer are always wrapped, so pclRegulations is non-null on this path.
   */
  constructor(
    subscriptionsWithBenefits: SubscriptionWithBenefitsOffer,
  ) : this(
    pclSubscriptions = subscriptionsWithBenefits.subscriptions.map(::PCLSubscriptionVariant),
    pclBenefits = subscriptionsWithBenefits.benefits.map(::PCLProcessedCartSubscriptionBenefit),
    pclRegulations = PCLMarkupString(subscriptionsWithBenefits.regulations),
  )

  /**
   * Benefits are left at their default of null here.
   */
  constructor(
    subscriptions: List<SubscriptionVariant>,
    regulations: MarkupString?,
  ) : this(
    pclSubscriptions = subscriptions.map(::PCLSubscriptionVariant),
    pclRegulations = regulations?.let(::PCLMarkupString),
  )
}
