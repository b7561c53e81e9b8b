package com.velvaren.syvazo.gdprdomain

import com.velvaren.syvazo.gdprdomain.settings.cases.VerifyGdprVersionChange
import com.velvaren.syvazo.gdprdomain.settings.cases.VerifyGdprVersionChange.VersionChangeType
import org.junit.Assert.assertEquals
import org.junit.Test

/** GDPR settings versions: a new major version (or none stored) asks for the consents again. */
class VerifyGdprVersionChangeTest {
    private val verify = VerifyGdprVersionChange()

    @Test
    fun majorChangeOrNoStoredVersionNeedsConsentsMinorDoesNot() {
        assertEquals(VersionChangeType.MAJOR, verify("1.4", "2.0"))
        assertEquals(VersionChangeType.MAJOR, verify(null, "1.0"))
        assertEquals(VersionChangeType.MINOR, verify("2.0", "2.1"))
        assertEquals(VersionChangeType.NONE, verify.verify("2.1", "2.1"))
    }
}
