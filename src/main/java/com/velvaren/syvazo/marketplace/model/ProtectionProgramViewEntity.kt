package com.velvaren.syvazo.marketplace.model

/** What the buyer protection programme screen shows: loading, or the programme's details. */
sealed class ProtectionProgramViewEntity
