package com.velvaren.syvazo.domain.ads

/** The kinds of adSource the app tells apart. */
enum class AdSource {
    GAM
}
