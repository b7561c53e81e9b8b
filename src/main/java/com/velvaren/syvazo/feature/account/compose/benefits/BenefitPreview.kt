/*
 * Supplies sample benefit tile states to the Compose preview tooling: six linked benefits built
 * from title and description pairs, followed by one benefit without a destination. Every sample is
 * built by createBenefit, which parses both strings as markup, adds the default image and a shared
 * ribbon, and sets the availability flag from the destination.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class BenefitPreview : PreviewParameterProvider<BenefitUiState> {

  /**
   * Built once when the provider is created; the list order is the preview order, with the six
   * linked samples first and the unlinked one last.
   */
  override val values: Sequence<BenefitUiState> =
    (buildBenefits() + createNoLinkBenefit()).asSequence()

  /**
   * with(MarkupTextUiState) brings the companion's members into scope, so fromMarkup is called
   * unqualified; isDestinationAvailable is computed here, so a null destination always gives
   * false.
   */
  fun createBenefit(title: String, description: String, destination: Destination?) = with(MarkupTextUiState) {
    BenefitUiState(
      image = ImageUrls.default,
      ribbon = createRibbon(),
      title = fromMarkup(title),
      description = fromMarkup(description),
      destination = destination,
      isDestinationAvailable = destination != null,
    )
  }

  /**
   * Passing null yields isDestinationAvailable = false, which covers the non-clickable tile case.
   */
  fun createNoLinkBenefit() = createBenefit(
    title = "Korzyść bez linku",
    description = "Brak destynacji, więc kafelek nie jest klikalny",
    destination = null,
  )

  /**
   * Each pair is title to description; some descriptions contain a newline or [b] markup, which
   * fromMarkup has to handle.
   */
  fun getBenefitTexts() = listOf(
    "20% zniżki na drugą tańszą książkę" to
      "W salonach Nova po okazaniu aplikacji. Szczegóły...",
    "Darmowa dostawa" to
      "Od 100 zł do punktów odbioru\nod 0zł do salonów Nova",
    "-15% w Multikinie" to
      "Na seanse filmowe",
    "-15% w Costa Coffee" to
      "Na klasyczną kawę i herbatę",
    "25% zniżki w Nova Foto" to
      "Podaj poniższy kod w koszyku na Nova Foto. Kod: [b]EP-06h0Q[b]",
    "Stena Line do 200 zł zniżki" to
      "na rezerwację rejsu do Skandynawii",
  )

  /**
   * Each pair is destructured, and every one of the six gets its own Destination, so all of them
   * are clickable.
   */
  fun buildBenefits() = getBenefitTexts().map { (title, description) ->
    createBenefit(title, description, createDestination())
  }

  fun createDestination() = Destination.fromUrl("https://...")

  /**
   * All samples get an equal ribbon that uses the positive content colour and the default text
   * colour.
   */
  fun createRibbon() = RibbonUiState(
    backgroundColor = ColorEntity(ColorName.CONTENT_POSITIVE),
    text = Label.text("Tylko w apce"),
    textColor = Color.defaultColor(),
  )
}
