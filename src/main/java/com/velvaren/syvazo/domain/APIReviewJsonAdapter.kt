/*
 * Converts an APIReview to and from a JSON object with twelve members: ten required ones (three
 * strings, a BigDecimal score, a LocalDateTime, two ints and three booleans) and two optional
 * strings, verified and commercial. Each member type is read and written through an adapter taken
 * once from the supplied Moshi instance. fromJson gathers members into locals and records in a
 * bitmask which optional members appeared. It then calls the APIReview constructor directly, or,
 * when an optional member was absent, calls the mask-taking constructor so that APIReview supplies
 * its own defaults. toJson writes all twelve members in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

class APIReviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIReview>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"APIReview"})"

    /**
     * These indices are the case numbers in fromJson, from 0 for id through 11 for commercial; an
     * unknown name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "review", "score",
        "submitDate", "usefulCount", "uselessCount", "isUsefulGranted", "isUselessGranted", "approved",
        "verified", "commercial")

    /**
     * Shared by id, author and review; the trailing field name labels this adapter in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "score")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(),
        "submitDate")

    /**
     * Looked up with the primitive int type and shared by usefulCount and uselessCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "usefulCount")

    /**
     * Looked up with the primitive boolean type and shared by the three flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isUsefulGranted")

    /**
     * Reads JSON null as Kotlin null, so verified and commercial can hold null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "verified")

    @Volatile
    private var constructorRef: Constructor<APIReview>? = null

    override fun fromJson(reader: JsonReader): APIReview {
        var result: APIReview

        reader.beginObject()
        // All 32 bits start set. Bit 10 (0x400) is cleared when verified appears and bit 11
        // (0x800) when commercial appears, even if the value is JSON null, and no other bit is
        // ever changed.
        var mask = -1

        var id: String? = null
        var author: String? = null
        var review: String? = null
        var score: BigDecimal? = null
        var submitDate: LocalDateTime? = null
        var usefulCount: Int? = null
        var uselessCount: Int? = null
        var isUsefulGranted: Boolean? = null
        var isUselessGranted: Boolean? = null
        var approved: Boolean? = null
        var verified: String? = null
        var commercial: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value for that member.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required member throws here, naming the member
                    // and the reader's path.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    author = stringAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                2 -> {
                    review = stringAdapter.fromJson(reader)
                    if (review == null) {
                        throw Util.unexpectedNull("review", "review", reader)
                    }
                }
                3 -> {
                    score = bigDecimalAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                }
                4 -> {
                    submitDate = localDateTimeAdapter.fromJson(reader)
                    if (submitDate == null) {
                        throw Util.unexpectedNull("submitDate", "submitDate", reader)
                    }
                }
                5 -> {
                    usefulCount = intAdapter.fromJson(reader)
                    if (usefulCount == null) {
                        throw Util.unexpectedNull("usefulCount", "usefulCount", reader)
                    }
                }
                6 -> {
                    uselessCount = intAdapter.fromJson(reader)
                    if (uselessCount == null) {
                        throw Util.unexpectedNull("uselessCount", "uselessCount", reader)
                    }
                }
                7 -> {
                    isUsefulGranted = booleanAdapter.fromJson(reader)
                    if (isUsefulGranted == null) {
                        throw Util.unexpectedNull("isUsefulGranted", "isUsefulGranted", reader)
                    }
                }
                8 -> {
                    isUselessGranted = booleanAdapter.fromJson(reader)
                    if (isUselessGranted == null) {
                        throw Util.unexpectedNull("isUselessGranted", "isUselessGranted", reader)
                    }
                }
                9 -> {
                    approved = booleanAdapter.fromJson(reader)
                    if (approved == null) {
                        throw Util.unexpectedNull("approved", "approved", reader)
                    }
                }
                10 -> {
                    // Unlike the required members, a null here is stored. Clearing the bit records
                    // that the member was present, so an explicit JSON null is kept rather than
                    // replaced by a default.
                    verified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    commercial = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its whole
                    // value are skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF3FF is -1 with bits 10 and 11 cleared, so this branch runs only when both
        // optional members appeared. For example, JSON with verified but no commercial leaves mask
        // at 0xFFFFFBFF. That value differs, so the reflective path runs with bit 11 still set.
        if (mask == 0xFFFFF3FF.toInt()) {
            // A required local that is still null here was absent from the JSON; the first absent
            // one in parameter order is reported.
            result = APIReview(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                review = review ?: throw Util.missingProperty("review", "review", reader),
                score = score ?: throw Util.missingProperty("score", "score", reader),
                submitDate = submitDate ?: throw Util.missingProperty("submitDate", "submitDate", reader),
                usefulCount = usefulCount ?: throw Util.missingProperty("usefulCount", "usefulCount", reader),
                uselessCount = uselessCount ?: throw Util.missingProperty("uselessCount", "uselessCount", reader),
                isUsefulGranted = isUsefulGranted ?: throw Util.missingProperty("isUsefulGranted", "isUsefulGranted", reader),
                isUselessGranted = isUselessGranted ?: throw Util.missingProperty("isUselessGranted", "isUselessGranted", reader),
                approved = approved ?: throw Util.missingProperty("approved", "approved", reader),
                verified = verified,
                commercial = commercial
            )
        } else {
            // The volatile field is read once into a local, so the check, the lookup and the call
            // all use the same reference.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The types must match APIReview's parameters in order, followed by an int mask
                // and the marker type, which is the form Kotlin uses to fill in default arguments
                // for parameters whose mask bits are set. A mismatch throws NoSuchMethodException
                // at the first read that reaches this branch.
                constructorRef = APIReview::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    LocalDateTime::class.java,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The mask's still-set bit for an absent optional member makes APIReview use its own
            // default, and the trailing null fills the marker parameter.
            result = constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                review ?: throw Util.missingProperty("review", "review", reader),
                score ?: throw Util.missingProperty("score", "score", reader),
                submitDate ?: throw Util.missingProperty("submitDate", "submitDate", reader),
                usefulCount ?: throw Util.missingProperty("usefulCount", "usefulCount", reader),
                uselessCount ?: throw Util.missingProperty("uselessCount", "uselessCount", reader),
                isUsefulGranted ?: throw Util.missingProperty("isUsefulGranted", "isUsefulGranted", reader),
                isUselessGranted ?: throw Util.missingProperty("isUselessGranted", "isUselessGranted", reader),
                approved ?: throw Util.missingProperty("approved", "approved", reader),
                verified,
                commercial,
                mask,
                null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: APIReview?) {
        // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.name("score")
        bigDecimalAdapter.toJson(writer, value.score)
        writer.name("submitDate")
        localDateTimeAdapter.toJson(writer, value.submitDate)
        writer.name("usefulCount")
        intAdapter.toJson(writer, value.usefulCount)
        writer.name("uselessCount")
        intAdapter.toJson(writer, value.uselessCount)
        writer.name("isUsefulGranted")
        booleanAdapter.toJson(writer, value.isUsefulGranted)
        writer.name("isUselessGranted")
        booleanAdapter.toJson(writer, value.isUselessGranted)
        writer.name("approved")
        booleanAdapter.toJson(writer, value.approved)
        // The optional members go through the null-accepting adapter; the writer's serializeNulls
        // setting decides whether a null value is written or its name is dropped.
        writer.name("verified")
        nullableStringAdapter.toJson(writer, value.verified)
        writer.name("commercial")
        nullableStringAdapter.toJson(writer, value.commercial)
        writer.endObject()
    }
}
