/*
 * Converts APIUserAction to and from a JSON object of five keys. fromJson collects each recognised
 * key into a nullable local and skips unknown keys. It builds the action only once every local is
 * set, and a JSON null or a missing key throws. toJson writes the five keys in a fixed order
 * through the same three delegate adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIUserActionJsonAdapter(moshi: Moshi) : JsonAdapter<APIUserAction>() {
  /**
   * Positions 0 to 4 in this list are the branch numbers matched in fromJson, so reordering names
   * here requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionId", "buttonTitle",
      "actionTitle", "actionSubtitle", "buttonType")

  /**
   * One String adapter serves both actionId and buttonTitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionId")

  /**
   * Shared by actionTitle and actionSubtitle.
   */
  private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
      moshi.adapter(APIMarkupString::class.java, emptySet(), "actionTitle")

  private val aPIVelvarenButtonAdapter: JsonAdapter<APIVelvarenButton> =
      moshi.adapter(APIVelvarenButton::class.java, emptySet(), "buttonType")

  /**
   * 35 is 21 characters of prefix, 13 of the class name, and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("APIUserAction").append(')') }

  override fun fromJson(reader: JsonReader): APIUserAction {
    var actionId: String? = null
    var buttonTitle: String? = null
    var actionTitle: APIMarkupString? = null
    var actionSubtitle: APIMarkupString? = null
    var buttonType: APIVelvarenButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"actionId":"a","extra":1} sets actionId and sends extra to the -1 branch. It
      // then fails with buttonTitle reported missing.
      when (reader.selectName(options)) {
        0 -> {
          actionId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionId", "actionId", reader)
        }
        1 -> {
          buttonTitle = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("buttonTitle", "buttonTitle", reader)
        }
        2 -> {
          actionTitle = aPIMarkupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionTitle", "actionTitle", reader)
        }
        3 -> {
          actionSubtitle = aPIMarkupStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionSubtitle", "actionSubtitle", reader)
        }
        4 -> {
          buttonType = aPIVelvarenButtonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("buttonType", "buttonType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so the first absent one among the five is the
    // one named in the error.
    return APIUserAction(
        actionId = actionId ?: throw Util.missingProperty("actionId", "actionId", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle",
            reader),
        actionTitle = actionTitle ?: throw Util.missingProperty("actionTitle", "actionTitle",
            reader),
        actionSubtitle = actionSubtitle ?: throw Util.missingProperty("actionSubtitle",
            "actionSubtitle", reader),
        buttonType = buttonType ?: throw Util.missingProperty("buttonType", "buttonType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: APIUserAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionId")
    stringAdapter.toJson(writer, value.actionId)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value.buttonTitle)
    writer.name("actionTitle")
    aPIMarkupStringAdapter.toJson(writer, value.actionTitle)
    writer.name("actionSubtitle")
    aPIMarkupStringAdapter.toJson(writer, value.actionSubtitle)
    writer.name("buttonType")
    aPIVelvarenButtonAdapter.toJson(writer, value.buttonType)
    // Keys are written in declaration order regardless of the order they were read in.
    writer.endObject()
  }
}
