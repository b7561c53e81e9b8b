package com.velvaren.syvazo.domain.ads

/** The screen an ad is shown on. */
@JvmInline
value class AdScreen(val value: String)
