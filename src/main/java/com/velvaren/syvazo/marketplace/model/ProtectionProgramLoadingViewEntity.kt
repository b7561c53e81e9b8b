package com.velvaren.syvazo.marketplace.model

/** The programme's details are still loading. */
object ProtectionProgramLoadingViewEntity : ProtectionProgramViewEntity()
