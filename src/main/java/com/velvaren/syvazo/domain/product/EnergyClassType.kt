package com.velvaren.syvazo.domain.product

/** The energy classes of a product. */
enum class EnergyClassType {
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
