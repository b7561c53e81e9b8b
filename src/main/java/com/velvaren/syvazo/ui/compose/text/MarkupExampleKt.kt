/*
 * Defines the preview strings that MarkupExample yields, in list order. They cover color tags, the
 * [b], [s] and [u] tags, email, phone and destination links, and a hex color tag.
 */
package com.velvaren.syvazo.ui.compose.text

/**
 * Inside the [destination] tags, a destination entry holds the shown link text and the target,
 * separated by "|". Each link tag is wrapped in [u].
 */
internal val examples: List<String> =
    listOf(
        MarkupExample.contentAccent("Content accent"),
        MarkupExample.contentPremium("Content primary"),
        MarkupExample.contentPositive("Content positive"),
        MarkupExample.contentNegative("Content negative"),
        MarkupExample.contentInfo("Content info"),
        MarkupExample.contentPremium("Highlighted [b]promotion[b] text"),
        MarkupExample.contentPremiumPrice("One-time offer [s]29.99 zł[s] 19.99 zł"),
        MarkupExample.contentPrimary("Example email: [u][email]contact@shop.example[email][u]"),
        MarkupExample.contentPrimary("Example phone number: [u][phone]+48 888 888 888[phone][u]"),
        "Benefity subskrypcji [u][destination]premium|subscription_premium_benefits[destination][u]",
        "Akceptuję [u][destination]Regulamin ocen i recenzji.|webView/Regulamin/https://www.shop.example[destination][u]",
        "Karty prezentowe - obsługiwane kategorie - [u][destination]otwórz|gift_card_supported_categories/B2B_ZFSS_E_BN[destination][u]",
        "[#0000FF]Hex color blue[#0000FF]",
    )
