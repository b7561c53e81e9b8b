/*
 * Supplies three Polish description labels for previews: a short single sentence, a longer
 * two-sentence text, and one with [u] markers around a phrase. Each is turned into a Label by
 * toLabel.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.extension.toLabel
import kotlin.sequences.Sequence

class GdprConsentDescriptionPreview : PreviewParameterProvider<Label> {
  override val values: Sequence<Label> = sequenceOf(
    "Umożliwiają zapewnienie większej funkcjonalności aplikacji.".toLabel(),
    "Służą do badania i poprawy jakości świadczonych usług. Tego rodzaju technologie zbierają informacje na temat sposobu w jaki użytkownicy korzystają z aplikacji.".toLabel(),
    "Szczegóły znajdziesz w [u]Polityce prywatności[u] Acme.".toLabel()
  )
}
