/*
 * Converts the JSON object that describes a page's boxes to and from APIBoxesDefinition using
 * Moshi. Ten box arrays are required, while pageName and three more box arrays may be absent.
 * fromJson matches each name against the options table, hands each value to a per-field adapter
 * built once in the constructor, and records in a bitmask which optional fields arrived. If all
 * four optional fields were read, it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic defaults constructor through reflection and caches that lookup in constructorRef.
 * toJson writes all fourteen names back in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * The Moshi instance is used only while the constructor runs, to resolve the fourteen delegate
 * adapters, and is not kept as a property.
 */
class APIBoxesDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBoxesDefinition>() {
  /**
   * A name's position in this list is the index selectName returns. It must stay in step with the
   * branch numbers in fromJson and with the bit each optional field clears, for example pageName
   * is index 10 and bit 0x400, and boxVelvarenAds is index 13 and bit 0x2000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boxSingleAlpha", "boxSliderAlpha",
      "boxFeaturedAlpha", "boxFeaturedBeta", "boxRotator", "boxGrid", "boxText", "boxPromo",
      "boxButtonAlpha", "boxAdFooter", "pageName", "boxTabsSlider", "boxSliderShortcuts",
      "boxVelvarenAds")

  /**
   * Each delegate adapter decodes one JSON array into a typed Kotlin array, and its element
   * adapter comes from the same Moshi instance. The last argument is the property name Moshi puts
   * in its error messages.
   */
  private val arrayOfAPIBoxSingleAlphaAdapter: JsonAdapter<Array<APIBoxSingleAlpha>> =
      moshi.adapter<Array<APIBoxSingleAlpha>>(Types.arrayOf(APIBoxSingleAlpha::class.java), emptySet(), "boxSingleAlpha")

  private val arrayOfAPIBoxSliderAlphaAdapter: JsonAdapter<Array<APIBoxSliderAlpha>> =
      moshi.adapter<Array<APIBoxSliderAlpha>>(Types.arrayOf(APIBoxSliderAlpha::class.java), emptySet(), "boxSliderAlpha")

  private val arrayOfAPIBoxFeaturedAlphaAdapter: JsonAdapter<Array<APIBoxFeaturedAlpha>> =
      moshi.adapter<Array<APIBoxFeaturedAlpha>>(Types.arrayOf(APIBoxFeaturedAlpha::class.java), emptySet(),
      "boxFeaturedAlpha")

  private val arrayOfAPIBoxFeaturedBetaAdapter: JsonAdapter<Array<APIBoxFeaturedBeta>> =
      moshi.adapter(Types.arrayOf(APIBoxFeaturedBeta::class.java), emptySet(), "boxFeaturedBeta")

  private val arrayOfAPIBoxRotatorAdapter: JsonAdapter<Array<APIBoxRotator>> =
      moshi.adapter<Array<APIBoxRotator>>(Types.arrayOf(APIBoxRotator::class.java), emptySet(), "boxRotator")

  private val arrayOfAPIBoxGridAdapter: JsonAdapter<Array<APIBoxGrid>> =
      moshi.adapter(Types.arrayOf(APIBoxGrid::class.java), emptySet(), "boxGrid")

  private val arrayOfAPIBoxTextAdapter: JsonAdapter<Array<APIBoxText>> =
      moshi.adapter(Types.arrayOf(APIBoxText::class.java), emptySet(), "boxText")

  private val arrayOfAPIBoxPromoAdapter: JsonAdapter<Array<APIBoxPromo>> =
      moshi.adapter(Types.arrayOf(APIBoxPromo::class.java), emptySet(), "boxPromo")

  private val arrayOfAPIBoxButtonAlphaAdapter: JsonAdapter<Array<APIBoxButtonAlpha>> =
      moshi.adapter<Array<APIBoxButtonAlpha>>(Types.arrayOf(APIBoxButtonAlpha::class.java), emptySet(), "boxButtonAlpha")

  private val arrayOfAPIBoxAdFooterAdapter: JsonAdapter<Array<APIBoxAdFooter>> =
      moshi.adapter<Array<APIBoxAdFooter>>(Types.arrayOf(APIBoxAdFooter::class.java), emptySet(), "boxAdFooter")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageName")

  /**
   * This adapter and the next two feed optional constructor parameters, so a JSON null from them
   * is stored as null instead of raising an error.
   */
  private val nullableArrayOfAPIBoxTabsSliderAdapter: JsonAdapter<Array<APIBoxTabsSlider>?> =
      moshi.adapter(Types.arrayOf(APIBoxTabsSlider::class.java), emptySet(), "boxTabsSlider")

  private val nullableArrayOfAPIBoxSliderShortcutsAdapter:
      JsonAdapter<Array<APIBoxSliderShortcuts>?> = moshi.adapter(Types.arrayOf(
      APIBoxSliderShortcuts::class.java), emptySet(), "boxSliderShortcuts")

  private val nullableArrayOfAPIBoxVelvarenAdsAdapter: JsonAdapter<Array<APIBoxVelvarenAds>?> =
      moshi.adapter<Array<APIBoxVelvarenAds>?>(Types.arrayOf(APIBoxVelvarenAds::class.java), emptySet(), "boxVelvarenAds")

  @Volatile
  private var constructorRef: Constructor<APIBoxesDefinition>? = null

  override fun fromJson(reader: JsonReader): APIBoxesDefinition {
    // Holds one bit per constructor parameter, and every bit starts set. A set bit tells the
    // synthetic constructor to use that parameter's default. Bits 10 to 13 (0x400, 0x800, 0x1000,
    // 0x2000) are cleared when pageName, boxTabsSlider, boxSliderShortcuts or boxVelvarenAds appear
    // in the JSON.
    var _mask0 = -1
    // Every local starts as null, so after the loop null means the name never appeared. Required
    // fields are checked only after the whole object has been read.
    var boxSingleAlpha: Array<APIBoxSingleAlpha>? = null
    var boxSliderAlpha: Array<APIBoxSliderAlpha>? = null
    var boxFeaturedAlpha: Array<APIBoxFeaturedAlpha>? = null
    var boxFeaturedBeta: Array<APIBoxFeaturedBeta>? = null
    var boxRotator: Array<APIBoxRotator>? = null
    var boxGrid: Array<APIBoxGrid>? = null
    var boxText: Array<APIBoxText>? = null
    var boxPromo: Array<APIBoxPromo>? = null
    var boxButtonAlpha: Array<APIBoxButtonAlpha>? = null
    var boxAdFooter: Array<APIBoxAdFooter>? = null
    var pageName: String? = null
    var boxTabsSlider: Array<APIBoxTabsSlider>? = null
    var boxSliderShortcuts: Array<APIBoxSliderShortcuts>? = null
    var boxVelvarenAds: Array<APIBoxVelvarenAds>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, because no branch checks whether its local
      // was already set.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader ends up at the next name.
          reader.skipValue()
        }
        0 -> {
          // A required field that is present but explicitly null fails here with unexpectedNull.
          // An absent name fails later, after the object ends, with missingProperty.
          boxSingleAlpha = arrayOfAPIBoxSingleAlphaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxSingleAlpha", "boxSingleAlpha", reader)
        }
        1 -> {
          boxSliderAlpha = arrayOfAPIBoxSliderAlphaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxSliderAlpha", "boxSliderAlpha", reader)
        }
        2 -> {
          boxFeaturedAlpha = arrayOfAPIBoxFeaturedAlphaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxFeaturedAlpha", "boxFeaturedAlpha", reader)
        }
        3 -> {
          boxFeaturedBeta = arrayOfAPIBoxFeaturedBetaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxFeaturedBeta", "boxFeaturedBeta", reader)
        }
        4 -> {
          boxRotator = arrayOfAPIBoxRotatorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxRotator", "boxRotator", reader)
        }
        5 -> {
          boxGrid = arrayOfAPIBoxGridAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxGrid",
              "boxGrid", reader)
        }
        6 -> {
          boxText = arrayOfAPIBoxTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxText",
              "boxText", reader)
        }
        7 -> {
          boxPromo = arrayOfAPIBoxPromoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxPromo", "boxPromo", reader)
        }
        8 -> {
          boxButtonAlpha = arrayOfAPIBoxButtonAlphaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxButtonAlpha", "boxButtonAlpha", reader)
        }
        9 -> {
          boxAdFooter = arrayOfAPIBoxAdFooterAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxAdFooter", "boxAdFooter", reader)
        }
        10 -> {
          // An explicit JSON null also clears the bit, so the constructor receives null rather
          // than its default for pageName. The three branches below behave the same way.
          pageName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x400.inv()
        }
        11 -> {
          boxTabsSlider = nullableArrayOfAPIBoxTabsSliderAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x800.inv()
        }
        12 -> {
          boxSliderShortcuts =
                  nullableArrayOfAPIBoxSliderShortcutsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1000.inv()
        }
        13 -> {
          boxVelvarenAds = nullableArrayOfAPIBoxVelvarenAdsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffc3ff is -1 with bits 0x400 through 0x2000 cleared, which means all four optional names
    // were read. For example, a payload without boxVelvarenAds leaves 0x2000 set, giving
    // 0xffffe3ff, so the else branch runs.
    if (_mask0 == 0xffffc3ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIBoxesDefinition(
        boxSingleAlpha = boxSingleAlpha ?: throw Util.missingProperty("boxSingleAlpha",
            "boxSingleAlpha", reader),
        boxSliderAlpha = boxSliderAlpha ?: throw Util.missingProperty("boxSliderAlpha",
            "boxSliderAlpha", reader),
        boxFeaturedAlpha = boxFeaturedAlpha ?: throw
            Util.missingProperty("boxFeaturedAlpha", "boxFeaturedAlpha", reader),
        boxFeaturedBeta = boxFeaturedBeta ?: throw
            Util.missingProperty("boxFeaturedBeta", "boxFeaturedBeta", reader),
        boxRotator = boxRotator ?: throw Util.missingProperty("boxRotator", "boxRotator", reader),
        boxGrid = boxGrid ?: throw Util.missingProperty("boxGrid", "boxGrid", reader),
        boxText = boxText ?: throw Util.missingProperty("boxText", "boxText", reader),
        boxPromo = boxPromo ?: throw Util.missingProperty("boxPromo", "boxPromo", reader),
        boxButtonAlpha = boxButtonAlpha ?: throw Util.missingProperty("boxButtonAlpha",
            "boxButtonAlpha", reader),
        boxAdFooter = boxAdFooter ?: throw Util.missingProperty("boxAdFooter", "boxAdFooter",
            reader),
        pageName = pageName,
        boxTabsSlider = boxTabsSlider,
        boxSliderShortcuts = boxSliderShortcuts,
        boxVelvarenAds = boxVelvarenAds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_TYPE_MISMATCH_WARNING")
      val localConstructor: Constructor<APIBoxesDefinition> = this.constructorRef ?:
          APIBoxesDefinition::class.java.getDeclaredConstructor(
          Array<APIBoxSingleAlpha> :: class.java, Array<APIBoxSliderAlpha> :: class.java,
          Array<APIBoxFeaturedAlpha> :: class.java, Array<APIBoxFeaturedBeta> :: class.java,
          Array<APIBoxRotator> :: class.java, Array<APIBoxGrid> :: class.java,
          Array<APIBoxText> :: class.java, Array<APIBoxPromo> :: class.java,
          Array<APIBoxButtonAlpha> :: class.java, Array<APIBoxAdFooter> :: class.java,
          String::class.java, Array<APIBoxTabsSlider> :: class.java,
          Array<APIBoxSliderShortcuts> :: class.java, Array<APIBoxVelvarenAds> :: class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the lookup means getDeclaredConstructor runs only once per adapter instance,
        // apart from concurrent first calls.
        this.constructorRef = it
      }
      // The arguments follow the declared parameter order. Next comes the mask, which tells the
      // synthetic constructor which of the last four parameters to replace with defaults, then
      // null for the DEFAULT_CONSTRUCTOR_MARKER slot. Required fields are still checked for
      // absence before the call.
      return localConstructor.newInstance(
      boxSingleAlpha ?: throw Util.missingProperty("boxSingleAlpha", "boxSingleAlpha", reader),
      boxSliderAlpha ?: throw Util.missingProperty("boxSliderAlpha", "boxSliderAlpha", reader),
      boxFeaturedAlpha ?: throw Util.missingProperty("boxFeaturedAlpha", "boxFeaturedAlpha",
          reader),
      boxFeaturedBeta ?: throw Util.missingProperty("boxFeaturedBeta", "boxFeaturedBeta", reader),
      boxRotator ?: throw Util.missingProperty("boxRotator", "boxRotator", reader),
      boxGrid ?: throw Util.missingProperty("boxGrid", "boxGrid", reader),
      boxText ?: throw Util.missingProperty("boxText", "boxText", reader),
      boxPromo ?: throw Util.missingProperty("boxPromo", "boxPromo", reader),
      boxButtonAlpha ?: throw Util.missingProperty("boxButtonAlpha", "boxButtonAlpha", reader),
      boxAdFooter ?: throw Util.missingProperty("boxAdFooter", "boxAdFooter", reader),
      pageName,
      boxTabsSlider,
      boxSliderShortcuts,
      boxVelvarenAds,
      _mask0,
      null
      )
    }
  }

  /**
   * Writes every property, including optional ones that are null, in the same order as the options
   * table. Whether a null pageName or array appears in the output depends on the delegate adapter
   * and the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: APIBoxesDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boxSingleAlpha")
    arrayOfAPIBoxSingleAlphaAdapter.toJson(writer, value_.boxSingleAlpha)
    writer.name("boxSliderAlpha")
    arrayOfAPIBoxSliderAlphaAdapter.toJson(writer, value_.boxSliderAlpha)
    writer.name("boxFeaturedAlpha")
    arrayOfAPIBoxFeaturedAlphaAdapter.toJson(writer, value_.boxFeaturedAlpha)
    writer.name("boxFeaturedBeta")
    arrayOfAPIBoxFeaturedBetaAdapter.toJson(writer, value_.boxFeaturedBeta)
    writer.name("boxRotator")
    arrayOfAPIBoxRotatorAdapter.toJson(writer, value_.boxRotator)
    writer.name("boxGrid")
    arrayOfAPIBoxGridAdapter.toJson(writer, value_.boxGrid)
    writer.name("boxText")
    arrayOfAPIBoxTextAdapter.toJson(writer, value_.boxText)
    writer.name("boxPromo")
    arrayOfAPIBoxPromoAdapter.toJson(writer, value_.boxPromo)
    writer.name("boxButtonAlpha")
    arrayOfAPIBoxButtonAlphaAdapter.toJson(writer, value_.boxButtonAlpha)
    writer.name("boxAdFooter")
    arrayOfAPIBoxAdFooterAdapter.toJson(writer, value_.boxAdFooter)
    writer.name("pageName")
    nullableStringAdapter.toJson(writer, value_.pageName)
    writer.name("boxTabsSlider")
    nullableArrayOfAPIBoxTabsSliderAdapter.toJson(writer, value_.boxTabsSlider)
    writer.name("boxSliderShortcuts")
    nullableArrayOfAPIBoxSliderShortcutsAdapter.toJson(writer, value_.boxSliderShortcuts)
    writer.name("boxVelvarenAds")
    nullableArrayOfAPIBoxVelvarenAdsAdapter.toJson(writer, value_.boxVelvarenAds)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals the length of the resulting text: 21 characters for the prefix, 18
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIBoxesDefinition").append(')') }
}
