/*
 * Groups a markup title, its benefit entries and an optional footer.
 */
package com.velvaren.syvazo.domain.account.benefits

import com.velvaren.syvazo.domain.MarkupString

data class AccountBenefitsSection(
    val title: MarkupString,
    val benefits: List<AccountBenefit>,
    val footer: AccountBenefitsFooter?,
)
