/*
 * Turns loaded premium benefits into the benefits screen's UI state, and builds the loading state
 * shown before any data arrives. Section headers and item titles and bodies are converted from
 * markup into labels. The logotype is passed through unchanged from the domain model.
 */
package com.velvaren.syvazo.benefits.viewmodel

import com.velvaren.syvazo.benefits.model.SubscriptionBenefitsResources
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsSectionUiState
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsState
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsUiState
import com.velvaren.syvazo.benefits.state.SubscriptionsBenefitsItemUiState
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsSection
import org.koin.core.annotation.Factory

@Factory
class SubscriptionBenefitsFactory(private val resources: SubscriptionBenefitsResources) {

  fun createUiState(benefits: SubscriptionPremiumBenefits) = SubscriptionBenefitsUiState(
    state = SubscriptionBenefitsState.SUCCESS,
    logotype = getImageUrls(benefits),
    sections = toSections(benefits),
  )

  /**
   * Serves as the view model's starting state; it takes its logotype from resources, as no
   * benefits are loaded yet.
   */
  fun defaultState(): SubscriptionBenefitsUiState =
    SubscriptionBenefitsUiState.loadingState(logotype = resources.getResourceImageUrls())

  private fun toTitle(section: SubscriptionPremiumBenefitsSection): Label = section.header.toMarkupLabel()

  /**
   * Makes one item per expandable, in the same order. Every item gets the same icon from
   * resources, so a section with three expandables yields three items sharing one icon.
   */
  private fun toItems(section: SubscriptionPremiumBenefitsSection) =
    section.expandables.map {
      SubscriptionsBenefitsItemUiState(
        asset = it.asset,
        title = it.title.toMarkupLabel(),
        body = it.body.toMarkupLabel(),
        icon = resources.getLogoResId(),
      )
    }

  private fun getImageUrls(benefits: SubscriptionPremiumBenefits): ImageUrls = benefits.logotype

  private fun toSections(benefits: SubscriptionPremiumBenefits) =
    benefits.sections.map { section ->
      SubscriptionBenefitsSectionUiState(
        header = toTitle(section),
        items = toItems(section),
      )
    }
}
