package com.velvaren.syvazo.domain

/** The values of the backend's EnergyClassType field. */
enum class APIEnergyClassType {
    A1_PLUS,
    A2_PLUS,
    A3_PLUS,
    A,
    B,
    C,
    D,
    E,
    F,
    G
}
