package com.velvaren.syvazo.feature.filters.components.range.snapper

/**
 * Result of a [RangeTextSnapper] snap operation.
 * Carries both the coerced slider range and the text values for the fields.
 *
 * @property snappedRange The range after step-snapping, clamped to fullRange, with min separation enforced.
 * @property rawMinText   The min value for the text field - clamped to fullRange and truncated, not step-snapped.
 * @property rawMaxText   The max value for the text field - clamped to fullRange and truncated, not step-snapped.
 */
data class RangeSnapResult(
    val snappedRange: ClosedFloatingPointRange<Float>,
    val rawMinText: String,
    val rawMaxText: String,
)
