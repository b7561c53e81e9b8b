package com.velvaren.syvazo.common.navigation.event

import com.velvaren.syvazo.domain.error.AppError

/** Show the app's error screen for [error]. */
data class ShowAppError(val error: AppError) : NavigationEvent
