package com.velvaren.syvazo.ui.components.timer

import androidx.annotation.StringRes
import org.threeten.bp.Duration

/**
 * A timer progress bar: its label (a string resource taking the seconds left), the whole time it
 * runs, the part of that time still left when it is shown (1 for all of it), and what runs once
 * the time is up.
 */
data class TimerProgressBarUiState(
    @StringRes val labelStringRes: Int,
    val totalTime: Duration,
    val timeProgress: Float,
    val onTimeFinish: () -> Unit,
)
