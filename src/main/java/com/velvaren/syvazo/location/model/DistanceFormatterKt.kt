@file:JvmName("DistanceFormatterKt")

package com.velvaren.syvazo.location.model

import com.velvaren.syvazo.domain.Distance

/**
 * Threshold below which distance is formatted in meters, otherwise in kilometers.
 */
val threshold = Distance(1000)
