/*
 * Converts APIInfoPointOrder to and from JSON with Moshi, reading infoPointItems as a required
 * array and otherItems as an optional one. fromJson records in a bitmask whether it saw
 * otherItems. If it did, it calls the primary constructor; otherwise it calls the constructor that
 * takes default values, found by reflection and cached in a volatile field, so the class's default
 * applies.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIInfoPointOrderJsonAdapter(moshi: Moshi) : JsonAdapter<APIInfoPointOrder>() {
	private val options: JsonReader.Options = JsonReader.Options.of("infoPointItems", "otherItems")

	private val arrayOfAPIProcessedCartItemAdapter: JsonAdapter<Array<APIProcessedCartItem>> =
			moshi.adapter(Types.arrayOf(APIProcessedCartItem::class.java), emptySet(), "infoPointItems")

	/**
	 * Same element type as the required adapter, kept separate because this one accepts null.
	 */
	private val nullableArrayOfAPIProcessedCartItemAdapter: JsonAdapter<Array<APIProcessedCartItem>?> =
			moshi.adapter(Types.arrayOf(APIProcessedCartItem::class.java), emptySet(), "otherItems")

	/**
	 * Looked up only when otherItems is absent, then reused afterwards.
	 */
	@Volatile
	private var constructorRef: Constructor<APIInfoPointOrder>? = null

	override fun fromJson(reader: JsonReader): APIInfoPointOrder {
		var constructorRef = constructorRef
		// Bit 1 tracks otherItems. Reading it clears that bit, since 0xfffffffd is ~2, so mask
		// becomes -3.
		var mask = -1
		reader.beginObject()
		var infoPointItems: Array<APIProcessedCartItem>? = null
		var otherItems: Array<APIProcessedCartItem>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit null for infoPointItems fails immediately; a missing key fails
					// after the loop.
					infoPointItems = arrayOfAPIProcessedCartItemAdapter.fromJson(reader)
					if (infoPointItems == null) {
						throw Util.unexpectedNull("infoPointItems", "infoPointItems", reader)
					}
				}
				1 -> {
					// An explicit null still clears the bit, so null goes to the primary
					// constructor rather than the default being used.
					otherItems = nullableArrayOfAPIProcessedCartItemAdapter.fromJson(reader)
					mask = mask and (0xfffffffd.toInt())
				}
				else -> Unit
			}
		}
		reader.endObject()
		// The optional field was present, so the primary constructor can be used directly
		if (mask == -3) {
			if (infoPointItems == null) {
				throw Util.missingProperty("infoPointItems", "infoPointItems", reader)
			}
			return APIInfoPointOrder(infoPointItems, otherItems)
		}

		// Example: with no otherItems key the mask stays -1, bit 1 remains set, and the
		// constructor uses the default for otherItems; the final null argument fills the marker
		// parameter.
		return (constructorRef ?: APIInfoPointOrder::class.java.getDeclaredConstructor(Array<APIProcessedCartItem>::class.java, Array<APIProcessedCartItem>::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				.also { this.constructorRef = it }).newInstance(
				infoPointItems ?: throw Util.missingProperty("infoPointItems", "infoPointItems", reader),
				otherItems,
				mask,
				null
		)
	}

	override fun toJson(writer: JsonWriter, value_: APIInfoPointOrder?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("infoPointItems")
		arrayOfAPIProcessedCartItemAdapter.toJson(writer, value_.infoPointItems)

		writer.name("otherItems")
		nullableArrayOfAPIProcessedCartItemAdapter.toJson(writer, value_.otherItems)

		writer.endObject()
	}

	override fun toString(): String {
		// Capacity 39 covers the 21-character prefix, the 17-character class name and the closing
		// parenthesis.
		return StringBuilder(39).append("GeneratedJsonAdapter(").append("APIInfoPointOrder").append(')').toString()
	}
}
