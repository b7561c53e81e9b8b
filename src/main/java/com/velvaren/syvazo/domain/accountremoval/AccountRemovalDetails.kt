/*
 * Collects removal items, selectable reasons, user type, whether removal is already requested, and
 * an optional banner.
 */
package com.velvaren.syvazo.domain.accountremoval

data class AccountRemovalDetails(
    val items: List<AccountRemovalItem>,
    val isRequested: Boolean,
    val reasons: List<AccountRemovalReason>,
    val userType: AccountRemovalUserType,
    val banner: AccountRemovalBanner?,
)
