/*
 * Common sealed type for consent rows, so one list can mix optional and required consents.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.state

import androidx.compose.runtime.Immutable

@Immutable
sealed interface GdprConsentUiState
