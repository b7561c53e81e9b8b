/*
 * Builds an AppVersion from free-form version text by matching a major.minor pattern with an
 * optional patch part, then turning each captured group into an Int and using 0 for any group that
 * is missing or not numeric.
 */
package com.velvaren.syvazo.domain.forceupdate.factory

import com.velvaren.syvazo.domain.forceupdate.model.AppVersion
import org.intellij.lang.annotations.Language
import org.koin.core.annotation.Factory

@Factory
class AppVersionFactory {

    fun parseVersion(version: String): AppVersion {
        val versionParts = matchVersionParts(version)
        // Text without a dot, such as "7", does not match and gives 0.0.0; "v1.2" gives 1.2.0
        // because the unmatched patch group is an empty string.
        val major = versionParts?.getVersionPart(MAJOR) ?: 0
        val minor = versionParts?.getVersionPart(MINOR) ?: 0
        val patch = versionParts?.getVersionPart(PATCH) ?: 0

        return AppVersion(major, minor, patch)
    }

    fun matchVersionParts(version: String): List<String>? = semverPattern.find(version)?.groupValues?.dropFullMatch()

    fun List<String>.dropFullMatch() = drop(1)

    fun List<String>.getVersionPart(index: Int): Int? = getOrNull(index)?.toIntOrNull()

    private companion object {
        const val MAJOR = 0
        const val MINOR = 1
        const val PATCH = 2

        @Language("RegExp")
        val semverPattern = Regex("\\D*(\\d+|.+)\\.(\\d+|.+)(?:\\.(\\d+|.+))?.*")
    }
}
