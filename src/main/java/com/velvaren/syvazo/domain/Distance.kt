package com.velvaren.syvazo.domain

import java.io.Serializable

/** A distance in whole meters; distances compare by length. */
data class Distance(val value: Int) : Comparable<Distance>, Serializable {
    override fun compareTo(other: Distance): Int = value.compareTo(other.value)

    /** The distance in [unit]: 1500 meters are 1.5 kilometers. */
    fun valueIn(unit: DistanceUnit): Double = value.toDouble() / unit.meters
}
