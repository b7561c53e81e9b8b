package com.velvaren.syvazo.domain.banner.infobanner

/** An info banner's type, by which its closing is remembered. */
@JvmInline
value class InfoBannerType(val value: String)
