/*
 * Groups test tag identifiers for the available funds section under one object name.
 */
package com.velvaren.syvazo.feature.account.compose.funds

object AvailableFundsSectionTestTags
