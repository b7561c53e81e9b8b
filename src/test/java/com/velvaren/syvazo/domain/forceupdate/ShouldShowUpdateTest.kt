/*
 * Tests the optional and mandatory update prompts against a fake ForceUpdateRepository whose
 * versions come from the app's AppVersionFactory parser. Each test builds the fake from version
 * strings, hands it to a use case and checks only its Boolean answer. The cases cover four things:
 * a prompt returning after the optional threshold rises above the last shown version, numeric
 * rather than textual comparison of version parts, a current version with a prefix and suffix, and
 * a version written without its patch part.
 */
package com.velvaren.syvazo.domain.forceupdate

import com.velvaren.syvazo.domain.forceupdate.factory.AppVersionFactory
import com.velvaren.syvazo.domain.forceupdate.model.AppVersion
import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowMandatoryUpdate
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowOptionalUpdate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update prompts' rules, with versions parsed as the app parses the remote config's. */
class ShouldShowUpdateTest {

    private val versions = AppVersionFactory()

    /**
     * The mandatory, optional and current versions are fixed; only the shown optional version is
     * mutable, so a use case's setShownOptionalVersion call is kept and read back by
     * getShownOptionalVersion.
     */
    private class Versions(
        val mandatory: AppVersion,
        val optional: AppVersion,
        val current: AppVersion,
        var shown: AppVersion?,
    ) : ForceUpdateRepository {
        override fun getMandatoryVersion() = mandatory
        override fun getOptionalVersion() = optional
        override fun getCurrentVersion() = current
        override fun setShownOptionalVersion(version: AppVersion) { shown = version }
        override fun getShownOptionalVersion() = shown
    }

    /**
     * A null shown string means the optional prompt was never shown, and it is passed on as null
     * instead of being parsed.
     */
    private fun repository(mandatory: String, optional: String, current: String, shown: String?) = Versions(
        versions.parseVersion(mandatory), versions.parseVersion(optional), versions.parseVersion(current),
        shown?.let(versions::parseVersion),
    )

    @Test
    fun optionalPromptComesBackWhenTheThresholdIsRaisedOverTheShownVersion() {
        // Current 2.0.3 is below the 2.1.0 threshold, and the prompt was last shown for 2.0.0,
        // older than that threshold, so the prompt is due again; with 2.1.0 already shown it is
        // not.
        val raised = repository(mandatory = "1.0.0", optional = "2.1.0", current = "2.0.3", shown = "2.0.0")
        assertTrue(ShouldShowOptionalUpdate(raised).isOptionalUpdateRequired())

        val alreadyShown = repository(mandatory = "1.0.0", optional = "2.1.0", current = "2.0.3", shown = "2.1.0")
        assertFalse(ShouldShowOptionalUpdate(alreadyShown).isOptionalUpdateRequired())
    }

    @Test
    fun mandatoryUpdateComparesVersionPartsAsNumbers() {
        // Parts compare as numbers: 10 > 9 puts 2.9.7 below 2.10.0, whereas a character compare of
        // "2.9" and "2.10" would order them the other way.
        assertTrue(ShouldShowMandatoryUpdate(repository("2.10.0", "0.0.0", "2.9.7", null)).isMandatoryUpdateRequired())
        // The v prefix and -beta suffix must not make the current version read as lower than
        // 2.10.0.
        assertFalse(ShouldShowMandatoryUpdate(repository("2.10.0", "0.0.0", "v2.10.0-beta", null)).isMandatoryUpdateRequired())
    }

    @Test
    fun mandatoryUpdateReadsAVersionWithoutItsPatchPart() {
        // 3.1, with no patch part, must still parse and rank above 3.0.5.
        assertTrue(ShouldShowMandatoryUpdate(repository("3.1", "0.0.0", "3.0.5", null)).isMandatoryUpdateRequired())
    }
}
