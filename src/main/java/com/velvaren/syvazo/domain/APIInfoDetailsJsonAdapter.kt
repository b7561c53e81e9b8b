/*
 * Reads and writes APIInfoDetails as a JSON object with title and descriptions keys, both
 * required. fromJson skips unknown keys. It fails on an explicit null as soon as that value is
 * read, and on an absent key after the object ends, then calls the primary constructor directly.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIInfoDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIInfoDetails>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptions")

	private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

	/**
	 * Types.arrayOf asks Moshi for an array adapter of APIMarkupString, so descriptions is read
	 * from a JSON array, and an empty JSON array gives an empty array rather than an error.
	 */
	private val arrayOfAPIMarkupStringAdapter: JsonAdapter<Array<APIMarkupString>> = moshi.adapter(Types.arrayOf(APIMarkupString::class.java), emptySet(), "descriptions")

	/**
	 * Neither property has a default value, so this method needs no bitmask and no reflective
	 * constructor.
	 */
	override fun fromJson(reader: JsonReader): APIInfoDetails {
		reader.beginObject()

		var title: APIMarkupString? = null
		var descriptions: Array<APIMarkupString>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					title = aPIMarkupStringAdapter.fromJson(reader)
					if (title == null) {
						throw Util.unexpectedNull("title", "title", reader)
					}
				}
				1 -> {
					descriptions = arrayOfAPIMarkupStringAdapter.fromJson(reader)
					if (descriptions == null) {
						throw Util.unexpectedNull("descriptions", "descriptions", reader)
					}
				}
			}
		}
		reader.endObject()

		if (title == null) {
			throw Util.missingProperty("title", "title", reader)
		}
		if (descriptions == null) {
			throw Util.missingProperty("descriptions", "descriptions", reader)
		}
		return APIInfoDetails(title, descriptions)
	}

	override fun toJson(writer: JsonWriter, value_: APIInfoDetails?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		aPIMarkupStringAdapter.toJson(writer, value_.title)

		writer.name("descriptions")
		arrayOfAPIMarkupStringAdapter.toJson(writer, value_.descriptions)

		writer.endObject()
	}

	override fun toString(): String {
		// Capacity 36 matches the 21-character prefix, the 14-character class name and the closing
		// parenthesis.
		return StringBuilder(36).append("GeneratedJsonAdapter(").append("APIInfoDetails").append(')').toString()
	}
}
