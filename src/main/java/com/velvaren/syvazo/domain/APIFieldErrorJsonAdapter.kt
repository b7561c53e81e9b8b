/*
 * Converts between JSON and APIFieldError. The fieldV2 and errors keys are required, while field
 * may be null or absent. fromJson records in mask whether field was read. It then calls the
 * primary constructor, or, when field was absent, the Kotlin default-arguments constructor found
 * by reflection, so that the declared default applies. toJson writes all three names in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFieldErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIFieldError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fieldV2", "errors", "field")

  private val fieldV2Adapter: JsonAdapter<API2FieldName> =
      moshi.adapter<API2FieldName>(API2FieldName::class.java, emptySet(), "fieldV2")

  private val errorsAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "errors")

  private val fieldAdapter: JsonAdapter<APIFieldName> =
      moshi.adapter<APIFieldName>(APIFieldName::class.java, emptySet(), "field")

  @Volatile
  private var constructorRef: Constructor<APIFieldError>? = null

  override fun fromJson(reader: JsonReader): APIFieldError {
    reader.beginObject()
    var fieldV2: API2FieldName? = null
    var errors: Array<String>? = null
    var field: APIFieldName? = null
    // Each set bit marks a parameter whose default should be used, and bit 2 (value 4) stands for
    // field, the third parameter. For example, {"fieldV2":…,"errors":[],"field":null} clears bit 2
    // and leaves 0xfffffffb, while omitting field leaves -1.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fieldV2 = fieldV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldV2", "fieldV2", reader)
        1 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        2 -> {
          // Unlike the other keys, a null here is stored rather than rejected.
          field = fieldAdapter.fromJson(reader)
          // The field is nullable. Clear its bit so we know it was read.
          mask = mask and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // field is the only parameter with a default, so the direct call is reached exactly when its
    // bit was cleared. If mask is still -1, the else branch runs.
    return if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIFieldError(
          fieldV2 = fieldV2 ?: throw Util.missingProperty("fieldV2", "fieldV2", reader),
          errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
          field = field
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: APIFieldError::class.java.getDeclaredConstructor(
          API2FieldName::class.java, Array<String>::class.java, APIFieldName::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The arguments follow the declared parameters, then the mask, then a null marker, matching
      // the parameter types looked up above. Missing required keys still fail with missingProperty
      // before the call is made.
      localConstructor.newInstance(
          fieldV2 ?: throw Util.missingProperty("fieldV2", "fieldV2", reader),
          errors ?: throw Util.missingProperty("errors", "errors", reader),
          field,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: APIFieldError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldV2")
    fieldV2Adapter.toJson(writer, value.fieldV2)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    // Whether a null field is emitted depends on the writer: Moshi's JsonWriter drops a name with
    // a null value unless serializeNulls is enabled.
    writer.name("field")
    fieldAdapter.toJson(writer, value.field)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("APIFieldError").append(')')
    }
}
