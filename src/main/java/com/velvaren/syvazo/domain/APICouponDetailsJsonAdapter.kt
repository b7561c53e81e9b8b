/*
 * Converts APICouponDetails to and from a JSON object with Moshi. Each property goes through its
 * own adapter, and those adapters are looked up once from the Moshi instance at construction.
 * fromJson streams the object's keys, matches them against a prebuilt options table and fills
 * nullable locals. It builds the data class only after endObject, and throws if a required field
 * was null or never seen. toJson passes all eleven properties in a fixed order, including the
 * optional ones when they are null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APICouponDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APICouponDetails>() {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so "couponId" at
     * position 4 lands in branch 4. Reordering the list without renumbering the branches would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundColor",
        "couponCode", "codeType", "couponId", "couponDisclaimer", "couponInfo", "instructions",
        "ribbon", "description", "logoUrl")

    /**
     * The third argument only names the field in Moshi's error messages. It does not affect which
     * key is read.
     */
    private val titleAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val backgroundColorAdapter: JsonAdapter<APIHexColor> = moshi.adapter(APIHexColor::class.java, emptySet(), "backgroundColor")

    private val couponCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "couponCode")

    private val codeTypeAdapter: JsonAdapter<APIVoucherCodeType> = moshi.adapter(APIVoucherCodeType::class.java, emptySet(), "codeType")

    private val couponIdAdapter: JsonAdapter<APICouponId> = moshi.adapter(APICouponId::class.java, emptySet(), "couponId")

    private val couponDisclaimerAdapter: JsonAdapter<APITooltip> = moshi.adapter(APITooltip::class.java, emptySet(), "couponDisclaimer")

    /**
     * Types.arrayOf builds the array type, so that a JSON array is read into
     * Array<APICouponPreviewInfoItem>.
     */
    private val couponInfoAdapter: JsonAdapter<Array<APICouponPreviewInfoItem>> = moshi.adapter(Types.arrayOf(APICouponPreviewInfoItem::class.java), emptySet(), "couponInfo")

    private val instructionsAdapter: JsonAdapter<APIBenefitVoucherInstructions> = moshi.adapter(APIBenefitVoucherInstructions::class.java, emptySet(), "instructions")

    /**
     * This adapter is typed nullable because ribbon may be null, and fromJson stores its result
     * without a null check. The same holds for description and logoUrl.
     */
    private val ribbonAdapter: JsonAdapter<APIRibbon?> = moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")

    private val descriptionAdapter: JsonAdapter<APIMarkupString?> = moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    private val logoUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logoUrl")

    override fun fromJson(reader: JsonReader): APICouponDetails? {
        reader.beginObject()
        // Every local starts as null. If a required local is still null after the loop, its key
        // never appeared.
        var title: APIMarkupString? = null
        var backgroundColor: APIHexColor? = null
        var couponCode: String? = null
        var codeType: APIVoucherCodeType? = null
        var couponId: APICouponId? = null
        var couponDisclaimer: APITooltip? = null
        var couponInfo: Array<APICouponPreviewInfoItem>? = null
        var instructions: APIBenefitVoucherInstructions? = null
        var ribbon: APIRibbon? = null
        var description: APIMarkupString? = null
        var logoUrl: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                // A required key whose value is JSON null fails at once with unexpectedNull,
                // before the rest of the object is read.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> backgroundColor = backgroundColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                2 -> couponCode = couponCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
                3 -> codeType = codeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType", "codeType", reader)
                4 -> couponId = couponIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId", "couponId", reader)
                5 -> couponDisclaimer = couponDisclaimerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponDisclaimer", "couponDisclaimer", reader)
                6 -> couponInfo = couponInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponInfo", "couponInfo", reader)
                7 -> instructions = instructionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instructions", "instructions", reader)
                // The optional fields accept null, so an explicit null and an absent key both
                // leave the field null.
                8 -> ribbon = ribbonAdapter.fromJson(reader)
                9 -> description = descriptionAdapter.fromJson(reader)
                10 -> logoUrl = logoUrlAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value are skipped, which keeps the
                    // reader aligned on the next key. For example, an extra "promo": {...} is
                    // ignored entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so that a caller reading an enclosing array or object
        // continues from the right token.
        reader.endObject()
        // A required key that never appeared throws missingProperty here, which is distinct from
        // unexpectedNull for an explicit null. The checks run in argument order, so the first
        // missing required field in that order is the one reported.
        return APICouponDetails(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
                codeType = codeType ?: throw Util.missingProperty("codeType", "codeType", reader),
                couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
                couponDisclaimer = couponDisclaimer ?: throw Util.missingProperty("couponDisclaimer", "couponDisclaimer", reader),
                couponInfo = couponInfo ?: throw Util.missingProperty("couponInfo", "couponInfo", reader),
                instructions = instructions ?: throw Util.missingProperty("instructions", "instructions", reader),
                ribbon = ribbon,
                description = description,
                logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: APICouponDetails?) {
        // A null value is rejected rather than written as JSON null. The message points callers to
        // nullSafe() for writing nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("couponCode")
        couponCodeAdapter.toJson(writer, value.couponCode)
        writer.name("codeType")
        codeTypeAdapter.toJson(writer, value.codeType)
        writer.name("couponId")
        couponIdAdapter.toJson(writer, value.couponId)
        writer.name("couponDisclaimer")
        couponDisclaimerAdapter.toJson(writer, value.couponDisclaimer)
        writer.name("couponInfo")
        couponInfoAdapter.toJson(writer, value.couponInfo)
        writer.name("instructions")
        instructionsAdapter.toJson(writer, value.instructions)
        writer.name("ribbon")
        // The value is passed to the nullable adapter unchanged. Whether a null ends up in the
        // output is decided by that adapter and the writer.
        ribbonAdapter.toJson(writer, value.ribbon)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("logoUrl")
        logoUrlAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }

    /**
     * Gives a fixed label that appears when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(APICouponDetails)"
}
