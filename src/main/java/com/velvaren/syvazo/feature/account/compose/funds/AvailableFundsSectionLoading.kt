/*
 * Shows the shared section skeleton in place of the funds section while it loads, passing the
 * caller's modifier through.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.account.compose.SectionSkeleton

@Composable
fun AvailableFundsSectionLoading(
	modifier: Modifier = Modifier
) {
	SectionSkeleton(
		modifier = modifier
	)
}
