package com.velvaren.syvazo.ui.components.counter

/**
 * A counter of pieces as a screen shows it: its value, the range it may take, and what runs when
 * the user steps it up or down (given the new value).
 */
data class CounterViewEntity(
    val initialValue: Int,
    val initialMin: Int,
    val initialMax: Int,
    val onValueIncreased: (Int) -> Unit,
    val onValueDecreased: (Int) -> Unit,
)
