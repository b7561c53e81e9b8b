/*
 * Namespace object for this section's test tags; it declares no members.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

public object PendingProductsReviewTestTags
