package com.velvaren.syvazo.domain

/** A unit of distance and how many meters it holds. */
enum class DistanceUnit(val meters: Int) {
    METERS(1),
    KILOMETERS(1000),
}
