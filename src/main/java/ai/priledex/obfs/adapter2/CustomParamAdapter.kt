/*
 * Serializes a CustomParamInput as the string fields name and value; reading one from JSON is
 * refused.
 */
package ai.priledex.obfs.adapter2

import ai.priledex.obfs.schema.CustomParamInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CustomParamAdapter : Adapter<CustomParamInput> {
  /**
   * This adapter supports writing only, so every read attempt throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomParamInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomParamInput,
  ) {
    // Emits just the two fields; the caller opens and closes the enclosing object.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
