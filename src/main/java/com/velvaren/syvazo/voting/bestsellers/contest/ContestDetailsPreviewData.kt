/*
 * Sample data for previewing the contest details screen without a real contest: four fixed prize
 * labels and a UI state built from placeholder text.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import com.velvaren.syvazo.common.model.Label

object ContestDetailsPreviewData {
    val cruiseTrip = Label.of("5x rejs statkiem Stena Line dla 2 os. do Szwecji")
    val instaxPrinter = Label.of("10x drukarka Instax do zdjęć ze smartfona")
    val giftCard300 = Label.of("15x eKarta prezentowa Lumora 300 zł")
    val giftCard100 = Label.of("20x eKarta prezentowa Lumora 100zł")

    /**
     * The getter builds a new list on each read, always in the order cruise, printer, 300 card,
     * 100 card.
     */
    val prizes: List<Label>
        get() = listOf(cruiseTrip, instaxPrinter, giftCard300, giftCard100)

    /**
     * Only the prizes look like real data. Title, description and regulation are plain placeholder
     * strings.
     */
    fun uiState() = ContestDetailsUiState(
        Label.of("Contest title"),
        Label.of("Contest description"),
        prizes,
        Label.of("Contest regulation")
    )
}
