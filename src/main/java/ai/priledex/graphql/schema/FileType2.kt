/*
 * Maps the server's FileType strings to constants. The class name differs from the GraphQL name
 * that type carries, and UNKNOWN and UNKNOWN__ are two distinct constants.
 */
package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum FileType: the type of a file that a message carries.
 */
enum class FileType2(val rawValue: String) {
    JPEG("JPEG"),
    PNG("PNG"),
    GIF("GIF"),
    MP4("MP4"),
    PDF("PDF"),
    MP3("MP3"),
    AAC("AAC"),
    DOC("DOC"),
    DOCX("DOCX"),
    TXT("TXT"),
    ZIP("ZIP"),
    RAR("RAR"),
    ZIP7("ZIP7"),
    HTML("HTML"),
    SPX("SPX"),
    MOV("MOV"),
    AVI("AVI"),
    XLS("XLS"),
    XLSX("XLSX"),
    CSV("CSV"),
    /**
     * A real listed server value: safeValueOf("UNKNOWN") returns this, not the fallback.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Fallback for any unmatched string; absent from type's list and knownValues.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("FileType", listOf("JPEG", "PNG", "GIF", "MP4", "PDF", "MP3", "AAC", "DOC", "DOCX", "TXT", "ZIP", "RAR", "ZIP7", "HTML", "SPX", "MOV", "AVI", "XLS", "XLSX", "CSV", "UNKNOWN"))

        fun knownValues(): Array<FileType2> = arrayOf(JPEG, PNG, GIF, MP4, PDF, MP3, AAC, DOC, DOCX, TXT, ZIP, RAR, ZIP7, HTML, SPX, MOV, AVI, XLS, XLSX, CSV, UNKNOWN)

        /**
         * Linear scan with an exact, case-sensitive match, so "jpeg" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): FileType2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
