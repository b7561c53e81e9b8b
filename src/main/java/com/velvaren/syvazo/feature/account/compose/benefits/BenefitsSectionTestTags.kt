/*
 * Declares an empty object for the benefits section's test tags.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

internal object BenefitsSectionTestTags
