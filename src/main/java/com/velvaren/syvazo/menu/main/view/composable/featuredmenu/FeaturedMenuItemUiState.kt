/*
 * Immutable value holding a featured item's title, subtitle and optional action text and badge.
 */
package com.velvaren.syvazo.menu.main.view.composable.featuredmenu

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label

@Immutable
data class FeaturedMenuItemUiState(
    val title: Label,
    val subtitle: Label,
    val actionButtonText: Label?,
    val badge: String?,
)
