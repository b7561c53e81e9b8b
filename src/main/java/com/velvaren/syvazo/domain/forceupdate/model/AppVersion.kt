package com.velvaren.syvazo.domain.forceupdate.model

/** An app version as major.minor.patch, ordered by those numbers. */
data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int =
        compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)
}
