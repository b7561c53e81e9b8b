package com.velvaren.syvazo.gdprdomain.settings.cases

/**
 * Compares the stored GDPR settings version with the downloaded one ("major.minor"): a different
 * major part, or no stored version, is a major change that needs the consents again; a different
 * minor part is a minor change; equal versions are no change.
 */
class VerifyGdprVersionChange {

    enum class VersionChangeType { MAJOR, MINOR, NONE }

    operator fun invoke(oldVersion: String?, newVersion: String): VersionChangeType = when {
        oldVersion == null -> VersionChangeType.MAJOR
        oldVersion == newVersion -> VersionChangeType.NONE
        major(oldVersion) != major(newVersion) -> VersionChangeType.MAJOR
        else -> VersionChangeType.MINOR
    }

    fun verify(oldVersion: String?, newVersion: String): VersionChangeType = invoke(oldVersion, newVersion)

    private fun major(version: String): String = version.trim().substringBefore('.')
}
