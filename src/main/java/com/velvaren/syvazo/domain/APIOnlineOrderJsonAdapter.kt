/*
 * Converts APIOnlineOrder to and from JSON objects with Moshi, handing each property to an adapter
 * resolved once in the constructor. Reading matches keys against a fixed option list and collects
 * the values into locals. It also records in a bit mask which of the two nullable properties
 * appeared. When both appeared, the order is built by a direct constructor call. Otherwise the
 * Kotlin defaults constructor is found by reflection, cached and given the mask, so absent
 * properties take their declared defaults. Writing emits all eight keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

class APIOnlineOrderJsonAdapter(moshi: Moshi) : JsonAdapter<APIOnlineOrder>() {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val moneyAdapter: JsonAdapter<APIMoney>

  private val orderStatusAdapter: JsonAdapter<APIOnlineOrderStatus>

  private val shipmentStatusesAdapter: JsonAdapter<Array<APIOrderShipmentStatus>>

  private val submitDateAdapter: JsonAdapter<LocalDateTime>

  private val productsAdapter: JsonAdapter<Array<APIOrderProduct>>

  private val deliveryEstimationAdapter: JsonAdapter<APIOrderDeliveryEstimation?>

  private val pickupPINsAdapter: JsonAdapter<Array<String>?>

  /**
   * Filled lazily on the first read that misses an optional key. Concurrent first reads may each
   * look up the constructor, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<APIOnlineOrder>? = null

  init {
    // The position of each key is the index selectName returns, so branches 0 to 7 in fromJson
    // depend on this order.
    val options = JsonReader.Options.of("id", "price", "status", "shipmentStatuses", "submitDate",
        "products", "deliveryEstimation", "pickupPINs")
    this.options = options
    val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "id")
    this.stringAdapter = stringAdapter
    val moneyAdapter = moshi.adapter<APIMoney>(APIMoney::class.java,
        emptySet(), "price")
    this.moneyAdapter = moneyAdapter
    val orderStatusAdapter = moshi.adapter<APIOnlineOrderStatus>(APIOnlineOrderStatus::class.java,
        emptySet(), "status")
    this.orderStatusAdapter = orderStatusAdapter
    val shipmentStatusesAdapter = moshi.adapter<Array<APIOrderShipmentStatus>>(Types.arrayOf(APIOrderShipmentStatus::class.java),
        emptySet(), "shipmentStatuses")
    this.shipmentStatusesAdapter = shipmentStatusesAdapter
    val submitDateAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(),
        "submitDate")
    this.submitDateAdapter = submitDateAdapter
    val productsAdapter = moshi.adapter<Array<APIOrderProduct>>(Types.arrayOf(APIOrderProduct::class.java),
        emptySet(), "products")
    this.productsAdapter = productsAdapter
    val deliveryEstimationAdapter = moshi.adapter<APIOrderDeliveryEstimation?>(APIOrderDeliveryEstimation::class.java,
        emptySet(), "deliveryEstimation")
    this.deliveryEstimationAdapter = deliveryEstimationAdapter
    val pickupPINsAdapter = moshi.adapter<Array<String>?>(Types.arrayOf(String::class.java),
        emptySet(), "pickupPINs")
    this.pickupPINsAdapter = pickupPINsAdapter
  }

  override fun fromJson(reader: JsonReader): APIOnlineOrder {
    // Starts with every bit set. Bit 6 (0x40) and bit 7 (0x80) are cleared when deliveryEstimation
    // and pickupPINs are read, and a bit still set later tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var price: APIMoney? = null
    var status: APIOnlineOrderStatus? = null
    var shipmentStatuses: Array<APIOrderShipmentStatus>? = null
    var submitDate: LocalDateTime? = null
    var products: Array<APIOrderProduct>? = null
    var deliveryEstimation: APIOrderDeliveryEstimation? = null
    var pickupPINs: Array<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
				// A JSON null for a required property fails here with unexpectedNull, while an
				// absent key is only caught after the loop with missingProperty. A repeated key
				// overwrites the earlier value.
				id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
			}
        1 -> {
				price = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
						reader)
			}
        2 -> {
				status = orderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
						"status", reader)
			}
        3 -> {
				shipmentStatuses = shipmentStatusesAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("shipmentStatuses", "shipmentStatuses", reader)
			}
        4 -> {
				submitDate = submitDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitDate",
						"submitDate", reader)
			}
        5 -> {
				products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
						"products", reader)
			}
        6 -> {
          deliveryEstimation = deliveryEstimationAdapter.fromJson(reader)
          // An explicit JSON null still counts as present: the bit is cleared and null is passed
          // instead of the default.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          pickupPINs = pickupPINsAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared, so this holds only when both optional keys
    // appeared. For example, with pickupPINs absent the mask is 0xffffffbf and control falls
    // through to reflection.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with reflection-compatible argument positions present, use no-reflection path.
		return APIOnlineOrder(
         id = id ?: throw Util.missingProperty("id", "id", reader),
         price = price ?: throw Util.missingProperty("price", "price", reader),
         status = status ?: throw Util.missingProperty("status", "status", reader),
         shipmentStatuses = shipmentStatuses ?: throw Util.missingProperty("shipmentStatuses",
            "shipmentStatuses", reader),
         submitDate = submitDate ?: throw Util.missingProperty("submitDate", "submitDate", reader),
         products = products ?: throw Util.missingProperty("products", "products", reader),
         deliveryEstimation = deliveryEstimation,
         pickupPINs = pickupPINs
      )
    }
    // Reflection fallback: at least one parameter isn't present, let the constructor apply defaults.
    val localConstructor = this.constructorRef ?:
      APIOnlineOrder::class.java.getDeclaredConstructor(String::class.java, APIMoney::class.java,
        APIOnlineOrderStatus::class.java, Array<APIOrderShipmentStatus>::class.java,
        LocalDateTime::class.java, Array<APIOrderProduct>::class.java, APIOrderDeliveryEstimation::class.java,
        Array<String>::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, then the mask and a null marker. With
    // only deliveryEstimation present, bit 7 is still set, so pickupPINs gets the default declared
    // on APIOnlineOrder. Required properties are checked exactly as on the direct path.
    return localConstructor.newInstance(
         id ?: throw Util.missingProperty("id", "id", reader),
         price ?: throw Util.missingProperty("price", "price", reader),
         status ?: throw Util.missingProperty("status", "status", reader),
         shipmentStatuses ?: throw Util.missingProperty("shipmentStatuses", "shipmentStatuses",
        reader),
         submitDate ?: throw Util.missingProperty("submitDate", "submitDate", reader),
         products ?: throw Util.missingProperty("products", "products", reader),
         deliveryEstimation,
         pickupPINs,
         mask0,
         null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIOnlineOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the option list, whatever order they had when read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("price")
    moneyAdapter.toJson(writer, value.price)
    writer.name("status")
    orderStatusAdapter.toJson(writer, value.status)
    writer.name("shipmentStatuses")
    shipmentStatusesAdapter.toJson(writer, value.shipmentStatuses)
    writer.name("submitDate")
    submitDateAdapter.toJson(writer, value.submitDate)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    // The nullable properties are always passed to their adapters. Whether a null pair appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("deliveryEstimation")
    deliveryEstimationAdapter.toJson(writer, value.deliveryEstimation)
    writer.name("pickupPINs")
    pickupPINsAdapter.toJson(writer, value.pickupPINs)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of the resulting text: 21 prefix characters, 14 for the type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("APIOnlineOrder").append(')')
    }
}
