/*
 * Converts JSON objects to APIInfoBanner and back with Moshi, handing each property to a typed
 * adapter built once from the given Moshi instance. fromJson walks the object's keys through a
 * fixed options table and rejects explicit nulls for the five required properties. It also records
 * in a bitmask which of the three optional properties it saw. If it saw all three, it calls the
 * primary constructor; otherwise it calls the constructor that takes default values, found by
 * reflection and cached in a volatile field.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIInfoBannerJsonAdapter(moshi: Moshi) : JsonAdapter<APIInfoBanner>() {
	/**
	 * selectName returns indices in this order, 0 for title through 7 for closeActionButtonColor,
	 * and the when branches below depend on that order.
	 */
	private val options: JsonReader.Options =
			JsonReader.Options.of("title", "hidingTimeInSeconds", "backgroundGradient", "type", "closable", "destinationUrl", "iconUrl", "closeActionButtonColor")

	private val titleAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "hidingTimeInSeconds")

	private val gradientAdapter: JsonAdapter<APIGradient> = moshi.adapter(APIGradient::class.java, emptySet(), "backgroundGradient")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "closable")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "destinationUrl")

	private val nullableColorAdapter: JsonAdapter<APIColor?> = moshi.adapter(APIColor::class.java, emptySet(), "closeActionButtonColor")

	/**
	 * Set on the first call that needs default values, so later calls skip the reflective lookup;
	 * it is volatile so other threads see the stored constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<APIInfoBanner>? = null

	override fun fromJson(reader: JsonReader): APIInfoBanner {
		var constructorRef = constructorRef
		// Bits 5, 6 and 7 stand for destinationUrl, iconUrl and closeActionButtonColor, the
		// constructor positions of the optional properties; each bit starts set and is cleared
		// when its key is read.
		var mask = -1
		reader.beginObject()
		var title: APIMarkupString? = null
		var hidingTimeInSeconds: Int? = null
		var backgroundGradient: APIGradient? = null
		var type: String? = null
		var closable: Boolean? = null
		var destinationUrl: String? = null
		var iconUrl: String? = null
		var closeActionButtonColor: APIColor? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys are skipped together with their values, so extra fields do not
					// fail parsing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// A repeated key overwrites the earlier value; an explicit JSON null fails
					// here, while an absent key fails later as a missing property.
					title = titleAdapter.fromJson(reader)
					if (title == null) {
						throw Util.unexpectedNull("title", "title", reader)
					}
				}
				1 -> {
					hidingTimeInSeconds = intAdapter.fromJson(reader)
					if (hidingTimeInSeconds == null) {
						throw Util.unexpectedNull("hidingTimeInSeconds", "hidingTimeInSeconds", reader)
					}
				}
				2 -> {
					backgroundGradient = gradientAdapter.fromJson(reader)
					if (backgroundGradient == null) {
						throw Util.unexpectedNull("backgroundGradient", "backgroundGradient", reader)
					}
				}
				3 -> {
					type = stringAdapter.fromJson(reader)
					if (type == null) {
						throw Util.unexpectedNull("type", "type", reader)
					}
				}
				4 -> {
					closable = booleanAdapter.fromJson(reader)
					if (closable == null) {
						throw Util.unexpectedNull("closable", "closable", reader)
					}
				}
				5 -> {
					destinationUrl = nullableStringAdapter.fromJson(reader)
					// The bit is cleared even when the value is null, so an explicit null reaches
					// the constructor instead of the default.
					mask = mask and (0x20.inv())
				}
				6 -> {
					iconUrl = nullableStringAdapter.fromJson(reader)
					mask = mask and (0x40.inv())
				}
				7 -> {
					closeActionButtonColor = nullableColorAdapter.fromJson(reader)
					mask = mask and (0x80.inv())
				}
			}
		}
		reader.endObject()
		// All optional fields were present, so the primary constructor can be used directly
		if (mask == -225) {
			// Reaching here means -1 with 0x20, 0x40 and 0x80 cleared, which is -225; required
			// values are still checked because their keys may have been absent.
			if (title == null) {
				throw Util.missingProperty("title", "title", reader)
			}
			if (hidingTimeInSeconds == null) {
				throw Util.missingProperty("hidingTimeInSeconds", "hidingTimeInSeconds", reader)
			}
			if (backgroundGradient == null) {
				throw Util.missingProperty("backgroundGradient", "backgroundGradient", reader)
			}
			if (type == null) {
				throw Util.missingProperty("type", "type", reader)
			}
			if (closable == null) {
				throw Util.missingProperty("closable", "closable", reader)
			}
			return APIInfoBanner(title, hidingTimeInSeconds, backgroundGradient, type, closable, destinationUrl, iconUrl, closeActionButtonColor)
		}

		// Example: with only destinationUrl present the mask is -1 with 0x20 cleared, -33, so this
		// path runs, and the still-set bits 6 and 7 make the constructor use the defaults for
		// iconUrl and closeActionButtonColor; the trailing null fills the marker parameter.
		return (constructorRef ?: APIInfoBanner::class.java.getDeclaredConstructor(APIMarkupString::class.java, Int::class.javaPrimitiveType, APIGradient::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, APIColor::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				.also { this.constructorRef = it }).newInstance(
				title ?: throw Util.missingProperty("title", "title", reader),
				hidingTimeInSeconds ?: throw Util.missingProperty("hidingTimeInSeconds", "hidingTimeInSeconds", reader),
				backgroundGradient ?: throw Util.missingProperty("backgroundGradient", "backgroundGradient", reader),
				type ?: throw Util.missingProperty("type", "type", reader),
				closable ?: throw Util.missingProperty("closable", "closable", reader),
				destinationUrl,
				iconUrl,
				closeActionButtonColor,
				mask,
				null
		)
	}

	/**
	 * A null value_ is an error rather than JSON null, and the optional properties are always
	 * named and passed to their adapters even when null.
	 */
	override fun toJson(writer: JsonWriter, value_: APIInfoBanner?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		titleAdapter.toJson(writer, value_.title)
		writer.name("hidingTimeInSeconds")
		intAdapter.toJson(writer, value_.hidingTimeInSeconds)
		writer.name("backgroundGradient")
		gradientAdapter.toJson(writer, value_.backgroundGradient)
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.name("closable")
		booleanAdapter.toJson(writer, value_.closable)
		writer.name("destinationUrl")
		nullableStringAdapter.toJson(writer, value_.destinationUrl)
		writer.name("iconUrl")
		nullableStringAdapter.toJson(writer, value_.iconUrl)
		writer.name("closeActionButtonColor")
		nullableColorAdapter.toJson(writer, value_.closeActionButtonColor)
		writer.endObject()
	}

	override fun toString(): String {
		// Capacity 35 is the exact length: a 21-character prefix, the 13-character class name and
		// the closing parenthesis.
		return StringBuilder(35).append("GeneratedJsonAdapter(").append("APIInfoBanner").append(')').toString()
	}
}
