/*
 * Supplies three sample OrderDetailsUiState values for the Compose preview. They differ only in
 * asset count, 2, 7 and 0, so the asset group can be checked with a few, many and no images. Every
 * state uses the same amount, date text, empty merchant and repeated placeholder image set.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import java.math.BigDecimal
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class OrderDetailsPreview : PreviewParameterProvider<OrderDetailsUiState> {

    /**
     * This must stay declared above previewStates, because createState reads it while
     * previewStates is being initialized.
     */
    private val placeholderImages: ImageUrls = ImageUrl("https://images.example/product.png").toImageUrls()

    /**
     * This is a getter with no backing field, so it reads previewStates on access, after
     * construction has finished.
     */
    override val values: Sequence<OrderDetailsUiState>
        get() = previewStates

    private val previewStates = sequenceOf(
        createState(assetCount = 2),
        createState(assetCount = 7),
        createState(assetCount = 0)
    )

    fun createState(assetCount: Int): OrderDetailsUiState {
        val totalAmount = Money.of(BigDecimal("1999.99"))
        val orderDate = MarkupTextUiState.fromText("Niedziela, 19.01.2025")
        val merchant = Merchant.empty()
        val assets = AssetGroupUiState(
            images = List(assetCount) { placeholderImages }
        )
        return OrderDetailsUiState(
            totalAmount = totalAmount,
            orderDate = orderDate,
            merchant = merchant,
            assets = assets
        )
    }
}
