/*
 * Supplies sample BenefitDetailsUiState values for Compose previews: a loaded benefit with only a
 * text code, the same benefit with a barcode added, and a placeholder state. The barcode variant
 * is built by copying the loaded state, so the two differ only in their barcode. The values
 * sequence gives the previews in that order.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.preview

import android.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.barcode.BarcodeImagePreview
import com.velvaren.syvazo.common.extension.asText
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.subscriptiondetails.R
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitDetailsUiState
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitUiState
import com.velvaren.syvazo.ui.compose.instruction.preview.InstructionsPreview
import com.velvaren.syvazo.ui.compose.placeholder.PlaceholderUiState

class BenefitDetailsPreview : PreviewParameterProvider<BenefitDetailsUiState> {

    /**
     * The placeholder description has bracketed tags around the phone number, which are left as
     * literal text here.
     */
    val placeholderState = BenefitDetailsUiState.Placeholder(
        state = PlaceholderUiState(
            imageRes = R.drawable.a,
            title = "Przepraszamy! Kupon jest chwilowo niedostępny.",
            description = "Pracujemy nad tym, aby wrócił jak najszybciej. Spróbuj ponownie za chwilę lub skontaktuj się z Centrum Wsparcia Klienta [u][phone]+48 00 123 45 67.[phone][u]".asText,
            buttonTitle = "Odśwież"
        )
    )

    /**
     * The barcode is null here, so this sample carries only textCodeNumber. Color.parseColor turns
     * the hex string into an ARGB Int.
     */
    val benefitLoaded = BenefitDetailsUiState.Loaded(
        benefit = BenefitUiState(
            headerTitle = "Kino Przykład".asText,
            logoUrl = ImageUrl("https://example.com/logo.png"),
            description = "-20 % na seanse filmowe i wydarzenia specjalne".asText,
            backgroundColor = Color.parseColor("#A7C7E7"),
            barcode = null,
            textCodeNumber = "YJ3HFGAQ890",
            validityPeriod = "31/12/2025".asText,
            instruction = InstructionsPreview().values.first()
        )
    )

    /**
     * currentLoaded is just another name for benefitLoaded, and both later samples are built from
     * it.
     */
    val currentLoaded = benefitLoaded

    /**
     * copy keeps every other field of the benefit and replaces only the null barcode with the
     * first barcode preview value.
     */
    val benefitWithBarcode =
        currentLoaded.benefit.copy(barcode = BarcodeImagePreview().values.first())

    /**
     * The outer Loaded state is copied as well, so barcodeLoaded keeps the same wrapper with the
     * new benefit inside.
     */
    val barcodeLoaded = currentLoaded.copy(benefit = benefitWithBarcode)

    /**
     * A preview parameter gets one rendering for each element, so this gives three previews in the
     * order listed.
     */
    override val values = sequenceOf(
        currentLoaded,
        barcodeLoaded,
        placeholderState
    )
}
