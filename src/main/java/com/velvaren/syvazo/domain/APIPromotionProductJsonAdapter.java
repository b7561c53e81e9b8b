/*
 * Converts between JSON objects and APIPromotionProduct instances using Moshi. The constructor
 * builds a key table and one delegate adapter per property type from the given Moshi, and fromJson
 * and toJson then share these fixed delegates plus one lazily cached reflective constructor.
 * Reading matches each key to an index and decodes its value through the matching delegate. It
 * rejects a null or absent value for the thirteen required properties and records which of the ten
 * optional keys appeared in a bit mask. When every optional key was present the full constructor
 * is called; otherwise the mask goes to the Kotlin defaults constructor so absent properties take
 * their declared defaults, while writing emits every property under its key in a fixed order.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import com.velvaren.syvazo.domain.APIEnergyClassType;
import com.velvaren.syvazo.domain.APIPriceRibbon;
import com.velvaren.syvazo.domain.APIProductRibbon;
import com.velvaren.syvazo.domain.APIProductStatus;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * The only state that changes after construction is constructorRef, so one instance can serve
 * repeated reads and writes; every delegate below is fixed once the constructor returns.
 */
public final class APIPromotionProductJsonAdapter extends JsonAdapter<APIPromotionProduct> {
   /**
    * Key table for selectName: the position of each name is the case number in fromJson and, for
    * positions 13 to 22, also the bit cleared in the presence mask, so reordering the names remaps
    * properties without any error.
    */
   private final JsonReader.Options options;
   /**
    * Shared by id, cartItemId, title and imageUrl; fromJson treats a null result from it as an
    * error for each of those keys.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<APIProductCategory> aPIProductCategoryAdapter;
   private final JsonAdapter<APIProductThumbnails> aPIProductThumbnailsAdapter;
   private final JsonAdapter<APIProductPrice> aPIProductPriceAdapter;
   private final JsonAdapter<APIMoney> aPIMoneyAdapter;
   private final JsonAdapter<APIRating> aPIRatingAdapter;
   private final JsonAdapter<APICreator[]> arrayOfAPICreatorAdapter;
   private final JsonAdapter<APIMarkupString[]> arrayOfAPIMarkupStringAdapter;
   private final JsonAdapter<APIDeliveryPromise> aPIDeliveryPromiseAdapter;
   private final JsonAdapter<APIProductStatus> aPIProductStatusAdapter;
   /**
    * Requested for the same String type as stringAdapter; the difference lies only in fromJson,
    * which takes null from this one without a check, so subtitle may stay null.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<APIProductBadge[]> nullableArrayOfAPIProductBadgeAdapter;
   private final JsonAdapter<APIProductProfit[]> nullableArrayOfAPIProductProfitAdapter;
   /**
    * Serves both the badge and the ribbon keys, which share the APIProductRibbon type but keep
    * separate locals and mask bits.
    */
   private final JsonAdapter<APIProductRibbon> nullableAPIProductRibbonAdapter;
   private final JsonAdapter<APIPriceRibbon> nullableAPIPriceRibbonAdapter;
   private final JsonAdapter<APIRetailPriceDetails> nullableAPIRetailPriceDetailsAdapter;
   /**
    * Same type as aPIMoneyAdapter, used for retailPrice, where a null read is kept instead of
    * rejected as it is for currentPrice.
    */
   private final JsonAdapter<APIMoney> nullableAPIMoneyAdapter;
   private final JsonAdapter<APIEnergyClassType> nullableAPIEnergyClassTypeAdapter;
   private final JsonAdapter<APIProductEnergyClass> nullableAPIProductEnergyClassAdapter;
   /**
    * Filled on first need with the constructor that takes the presence mask; volatile so a value
    * stored by one thread is visible to others, and a null read only repeats the lookup.
    */
   private volatile Constructor<APIPromotionProduct> constructorRef;

   /**
    * Resolves every delegate once here so reads and writes do no adapter lookup; each request
    * passes an empty annotation set, meaning no qualifier, plus the property name, which Moshi
    * uses in its error messages.
    */
   public APIPromotionProductJsonAdapter(Moshi moshi) {
      super();

      // Throws NullPointerException naming the parameter when moshi is null, before any lookup
      // happens.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order of these 23 names fixes the indices used by the switch in fromJson: id is 0,
      // status is 12, subtitle is 13 and energyClass is 22.
      JsonReader.Options readerOptions = JsonReader.Options.of("id", "cartItemId", "title", "mainCategory", "imageUrl", "thumbnails", "productPrice", "currentPrice", "rating", "creators", "messages", "deliveryPromise", "status", "subtitle", "badges", "additionalProfits", "badge", "ribbon", "priceRibbon", "retailPriceDetails", "retailPrice", "energyClassType", "energyClass");
      // Each checkNotNullExpressionValue call throws NullPointerException if the value just
      // obtained is null; the string argument is only the message text.
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"id\", \"cartItemId\", \"…lassType\", \"energyClass\")");
      this.options = readerOptions;
      // The raw JsonAdapter local is reused for every lookup and assigned to typed fields, which
      // compiles only through unchecked conversions.
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(APIProductCategory.class, SetsKt.emptySet(), "mainCategory");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIProduct…ptySet(), \"mainCategory\")");
      this.aPIProductCategoryAdapter = adapter;
      adapter = moshi.adapter(APIProductThumbnails.class, SetsKt.emptySet(), "thumbnails");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIProduct…emptySet(), \"thumbnails\")");
      this.aPIProductThumbnailsAdapter = adapter;
      adapter = moshi.adapter(APIProductPrice.class, SetsKt.emptySet(), "productPrice");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIProduct…ptySet(), \"productPrice\")");
      this.aPIProductPriceAdapter = adapter;
      adapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "currentPrice");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::…ptySet(), \"currentPrice\")");
      this.aPIMoneyAdapter = adapter;
      adapter = moshi.adapter(APIRating.class, SetsKt.emptySet(), "rating");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIRating:…    emptySet(), \"rating\")");
      this.aPIRatingAdapter = adapter;
      // Types.arrayOf builds the array type APICreator[], so Moshi hands back an array adapter
      // that decodes each element with the APICreator adapter.
      adapter = moshi.adapter(Types.arrayOf(APICreator.class), SetsKt.emptySet(), "creators");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…, emptySet(), \"creators\")");
      this.arrayOfAPICreatorAdapter = adapter;
      adapter = moshi.adapter(Types.arrayOf(APIMarkupString.class), SetsKt.emptySet(), "messages");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…, emptySet(), \"messages\")");
      this.arrayOfAPIMarkupStringAdapter = adapter;
      adapter = moshi.adapter(APIDeliveryPromise.class, SetsKt.emptySet(), "deliveryPromise");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIDeliver…Set(), \"deliveryPromise\")");
      this.aPIDeliveryPromiseAdapter = adapter;
      adapter = moshi.adapter(APIProductStatus.class, SetsKt.emptySet(), "status");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIProduct…va, emptySet(), \"status\")");
      this.aPIProductStatusAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "subtitle");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"subtitle\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Types.arrayOf(APIProductBadge.class), SetsKt.emptySet(), "badges");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…a), emptySet(), \"badges\")");
      this.nullableArrayOfAPIProductBadgeAdapter = adapter;
      adapter = moshi.adapter(Types.arrayOf(APIProductProfit.class), SetsKt.emptySet(), "additionalProfits");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.arra…t(), \"additionalProfits\")");
      this.nullableArrayOfAPIProductProfitAdapter = adapter;
      adapter = moshi.adapter(APIProductRibbon.class, SetsKt.emptySet(), "badge");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIProduct…ava, emptySet(), \"badge\")");
      this.nullableAPIProductRibbonAdapter = adapter;
      adapter = moshi.adapter(APIPriceRibbon.class, SetsKt.emptySet(), "priceRibbon");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIPriceRi…mptySet(), \"priceRibbon\")");
      this.nullableAPIPriceRibbonAdapter = adapter;
      adapter = moshi.adapter(APIRetailPriceDetails.class, SetsKt.emptySet(), "retailPriceDetails");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIRetailP…(), \"retailPriceDetails\")");
      this.nullableAPIRetailPriceDetailsAdapter = adapter;
      adapter = moshi.adapter(APIMoney.class, SetsKt.emptySet(), "retailPrice");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIMoney::…mptySet(), \"retailPrice\")");
      this.nullableAPIMoneyAdapter = adapter;
      adapter = moshi.adapter(APIEnergyClassType.class, SetsKt.emptySet(), "energyClassType");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIEnergyC…Set(), \"energyClassType\")");
      this.nullableAPIEnergyClassTypeAdapter = adapter;
      adapter = moshi.adapter(APIProductEnergyClass.class, SetsKt.emptySet(), "energyClass");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(APIProduct…mptySet(), \"energyClass\")");
      this.nullableAPIProductEnergyClassAdapter = adapter;
   }

   /**
    * Reads one JSON object into locals, then builds the instance in one of two ways; the whole
    * body is wrapped so that checked reflection exceptions can leave the method through
    * sneakyThrow.
    */
   @Override
   public APIPromotionProduct fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Fails through the reader if the next token is not the start of an object, for example a
         // JSON array or a JSON null.
         reader.beginObject();
         // All 32 bits start set; each optional key read clears its own bit, 13 to 22, so a bit
         // still set afterwards means that key never appeared.
         int mask = -1;
         // Required locals start null, and null after the loop is how their absence is detected,
         // since a null read for them throws immediately.
         String id = null;
         String cartItemId = null;
         String title = null;
         APIProductCategory mainCategory = null;
         String imageUrl = null;
         APIProductThumbnails thumbnails = null;
         APIProductPrice productPrice = null;
         APIMoney currentPrice = null;
         APIRating rating = null;
         APICreator[] creators = null;
         APIMarkupString[] messages = null;
         APIDeliveryPromise deliveryPromise = null;
         APIProductStatus status = null;
         String subtitle = null;
         APIProductBadge[] badges = null;
         APIProductProfit[] additionalProfits = null;
         APIProductRibbon badge = null;
         APIProductRibbon ribbon = null;
         APIPriceRibbon priceRibbon = null;
         APIRetailPriceDetails retailPriceDetails = null;
         APIMoney retailPrice = null;
         APIEnergyClassType energyClassType = null;
         APIProductEnergyClass energyClass = null;

         // Keys may arrive in any order; a repeated key overwrites the earlier value and clears
         // the same mask bit again, which changes nothing.
         while(reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key matches none of
            // the 23 names.
            switch(reader.selectName(this.options)) {
            case -1:
               // An unmatched name is not consumed by selectName, so skipName must come first, and
               // skipValue then discards the whole value, nested objects and arrays included.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);
               // A JSON null for a required key fails at once through unexpectedNull, naming the
               // property and the reader's path, instead of waiting for the absence checks after
               // the loop.
               if (id == null) {
                  JsonDataException e = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"id\", \"id\", reader)");
                  throw e;
               }
               break;
            case 1:
               // Cases 1 to 12 follow the same pattern: decode through the property's delegate and
               // throw at once when the result is null.
               cartItemId = this.stringAdapter.fromJson(reader);
               if (cartItemId == null) {
                  JsonDataException e = Util.unexpectedNull("cartItemId", "cartItemId", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"cartItem…    \"cartItemId\", reader)");
                  throw e;
               }
               break;
            case 2:
               title = this.stringAdapter.fromJson(reader);
               if (title == null) {
                  JsonDataException e = Util.unexpectedNull("title", "title", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"title\", …tle\",\n            reader)");
                  throw e;
               }
               break;
            case 3:
               mainCategory = this.aPIProductCategoryAdapter.fromJson(reader);
               if (mainCategory == null) {
                  JsonDataException e = Util.unexpectedNull("mainCategory", "mainCategory", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"mainCate…, \"mainCategory\", reader)");
                  throw e;
               }
               break;
            case 4:
               imageUrl = this.stringAdapter.fromJson(reader);
               if (imageUrl == null) {
                  JsonDataException e = Util.unexpectedNull("imageUrl", "imageUrl", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"imageUrl…      \"imageUrl\", reader)");
                  throw e;
               }
               break;
            case 5:
               thumbnails = this.aPIProductThumbnailsAdapter.fromJson(reader);
               if (thumbnails == null) {
                  JsonDataException e = Util.unexpectedNull("thumbnails", "thumbnails", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"thumbnails\", \"thumbnails\", reader)");
                  throw e;
               }
               break;
            case 6:
               productPrice = this.aPIProductPriceAdapter.fromJson(reader);
               if (productPrice == null) {
                  JsonDataException e = Util.unexpectedNull("productPrice", "productPrice", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"productP…, \"productPrice\", reader)");
                  throw e;
               }
               break;
            case 7:
               currentPrice = this.aPIMoneyAdapter.fromJson(reader);
               if (currentPrice == null) {
                  JsonDataException e = Util.unexpectedNull("currentPrice", "currentPrice", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"currentP…, \"currentPrice\", reader)");
                  throw e;
               }
               break;
            case 8:
               rating = this.aPIRatingAdapter.fromJson(reader);
               if (rating == null) {
                  JsonDataException e = Util.unexpectedNull("rating", "rating", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"rating\",…        \"rating\", reader)");
                  throw e;
               }
               break;
            case 9:
               // The array delegate decodes the whole JSON array; an empty JSON array yields an
               // empty array, which passes the null check, so only a JSON null fails here.
               creators = this.arrayOfAPICreatorAdapter.fromJson(reader);
               if (creators == null) {
                  JsonDataException e = Util.unexpectedNull("creators", "creators", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"creators\", \"creators\", reader)");
                  throw e;
               }
               break;
            case 10:
               messages = this.arrayOfAPIMarkupStringAdapter.fromJson(reader);
               if (messages == null) {
                  JsonDataException e = Util.unexpectedNull("messages", "messages", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"messages\", \"messages\", reader)");
                  throw e;
               }
               break;
            case 11:
               deliveryPromise = this.aPIDeliveryPromiseAdapter.fromJson(reader);
               if (deliveryPromise == null) {
                  JsonDataException e = Util.unexpectedNull("deliveryPromise", "deliveryPromise", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"delivery…deliveryPromise\", reader)");
                  throw e;
               }
               break;
            case 12:
               status = this.aPIProductStatusAdapter.fromJson(reader);
               if (status == null) {
                  JsonDataException e = Util.unexpectedNull("status", "status", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"status\", \"status\", reader)");
                  throw e;
               }
               break;
            case 13:
               // Optional keys accept null and keep it as read; no error is raised for any value
               // the delegate returns.
               subtitle = this.nullableStringAdapter.fromJson(reader);
               // -8193 is ~(1 << 13), so only bit 13, subtitle's index, is cleared, marking the
               // key as present even when its value was null.
               mask &= -8193;
               break;
            case 14:
               badges = this.nullableArrayOfAPIProductBadgeAdapter.fromJson(reader);
               // -16385 is ~(1 << 14); every later case likewise clears the bit numbered by its
               // own index, ending with ~(1 << 22) = -4194305 for energyClass.
               mask &= -16385;
               break;
            case 15:
               additionalProfits = this.nullableArrayOfAPIProductProfitAdapter.fromJson(reader);
               mask &= -32769;
               break;
            case 16:
               badge = this.nullableAPIProductRibbonAdapter.fromJson(reader);
               mask &= -65537;
               break;
            case 17:
               // Same delegate as badge, but the value goes to its own local and clears bit 17
               // rather than bit 16.
               ribbon = this.nullableAPIProductRibbonAdapter.fromJson(reader);
               mask &= -131073;
               break;
            case 18:
               priceRibbon = this.nullableAPIPriceRibbonAdapter.fromJson(reader);
               mask &= -262145;
               break;
            case 19:
               retailPriceDetails = this.nullableAPIRetailPriceDetailsAdapter.fromJson(reader);
               mask &= -524289;
               break;
            case 20:
               retailPrice = this.nullableAPIMoneyAdapter.fromJson(reader);
               mask &= -1048577;
               break;
            case 21:
               energyClassType = this.nullableAPIEnergyClassTypeAdapter.fromJson(reader);
               mask &= -2097153;
               break;
            case 22:
               energyClass = this.nullableAPIProductEnergyClassAdapter.fromJson(reader);
               // The last case has no break; leaving the switch continues the loop exactly as a
               // break would.
               mask &= -4194305;
            }
         }

         // Consumes the closing brace of the object, so the reader is positioned after it when the
         // instance is returned.
         reader.endObject();
         // -8380417 is -1 with bits 13 to 22 cleared, that is ~(2^23 - 2^13) = ~8380416; it
         // matches only when all ten optional keys were present, so no default is needed and the
         // plain constructor is used.
         if (mask == -8380417) {
            // Required checks run in declaration order, so when several keys are absent the error
            // names the first one, for example id before title.
            if (id == null) {
               JsonDataException e = Util.missingProperty("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"id\", \"id\", reader)");
               throw e;
            } else if (cartItemId == null) {
               JsonDataException e = Util.missingProperty("cartItemId", "cartItemId", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"cartIte…d\", \"cartItemId\", reader)");
               throw e;
            } else if (title == null) {
               JsonDataException e = Util.missingProperty("title", "title", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"title\", \"title\", reader)");
               throw e;
            } else if (mainCategory == null) {
               JsonDataException e = Util.missingProperty("mainCategory", "mainCategory", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"mainCat…y\",\n              reader)");
               throw e;
            } else if (imageUrl == null) {
               JsonDataException e = Util.missingProperty("imageUrl", "imageUrl", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
               throw e;
            } else if (thumbnails == null) {
               JsonDataException e = Util.missingProperty("thumbnails", "thumbnails", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"thumbna…s\", \"thumbnails\", reader)");
               throw e;
            } else if (productPrice == null) {
               JsonDataException e = Util.missingProperty("productPrice", "productPrice", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"product…e\",\n              reader)");
               throw e;
            } else if (currentPrice == null) {
               JsonDataException e = Util.missingProperty("currentPrice", "currentPrice", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"current…e\",\n              reader)");
               throw e;
            } else if (rating == null) {
               JsonDataException e = Util.missingProperty("rating", "rating", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"rating\", \"rating\", reader)");
               throw e;
            } else if (creators == null) {
               JsonDataException e = Util.missingProperty("creators", "creators", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"creators\", \"creators\", reader)");
               throw e;
            } else if (messages == null) {
               JsonDataException e = Util.missingProperty("messages", "messages", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"messages\", \"messages\", reader)");
               throw e;
            } else if (deliveryPromise == null) {
               JsonDataException e = Util.missingProperty("deliveryPromise", "deliveryPromise", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver…deliveryPromise\", reader)");
               throw e;
            } else if (status == null) {
               JsonDataException e = Util.missingProperty("status", "status", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"status\", \"status\", reader)");
               throw e;
            } else {
               // Optional keys that were present with a JSON null reach the constructor as null,
               // not as their declared defaults.
               return new APIPromotionProduct(id, cartItemId, title, mainCategory, imageUrl, thumbnails, productPrice, currentPrice, rating, creators, messages, deliveryPromise, status, subtitle, badges, additionalProfits, badge, ribbon, priceRibbon, retailPriceDetails, retailPrice, energyClassType, energyClass);
            }
         } else {
            // Taken when at least one optional key was absent; reading the volatile field once
            // into a local means the null check and the later use see the same value.
            Constructor<APIPromotionProduct> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Looks up the Kotlin defaults constructor, whose parameters are the 23 property
               // types followed by an int mask and the DefaultConstructorMarker type; a failed
               // lookup propagates unchanged through sneakyThrow.
               localConstructor = APIPromotionProduct.class.getDeclaredConstructor(String.class, String.class, String.class, APIProductCategory.class, String.class, APIProductThumbnails.class, APIProductPrice.class, APIMoney.class, APIRating.class, APICreator[].class, APIMarkupString[].class, APIDeliveryPromise.class, APIProductStatus.class, String.class, APIProductBadge[].class, APIProductProfit[].class, APIProductRibbon.class, APIProductRibbon.class, APIPriceRibbon.class, APIRetailPriceDetails.class, APIMoney.class, APIEnergyClassType.class, APIProductEnergyClass.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "APIPromotionProduct::cla…his.constructorRef = it }");
            }

            // 25 slots: the 23 properties in declaration order, the mask at index 23 and the
            // marker at index 24.
            Object[] args = new Object[25];
            // The same required checks as the other branch, in the same order, with each value
            // placed in its slot before the next check runs.
            if (id == null) {
               JsonDataException e = Util.missingProperty("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"id\", \"id\", reader)");
               throw e;
            } else {
               args[0] = id;
               if (cartItemId == null) {
                  JsonDataException e = Util.missingProperty("cartItemId", "cartItemId", reader);
                  Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"cartIte…d\", \"cartItemId\", reader)");
                  throw e;
               } else {
                  args[1] = cartItemId;
                  if (title == null) {
                     JsonDataException e = Util.missingProperty("title", "title", reader);
                     Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"title\", \"title\", reader)");
                     throw e;
                  } else {
                     args[2] = title;
                     if (mainCategory == null) {
                        JsonDataException e = Util.missingProperty("mainCategory", "mainCategory", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"mainCat…, \"mainCategory\", reader)");
                        throw e;
                     } else {
                        args[3] = mainCategory;
                        if (imageUrl == null) {
                           JsonDataException e = Util.missingProperty("imageUrl", "imageUrl", reader);
                           Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"imageUrl\", \"imageUrl\", reader)");
                           throw e;
                        } else {
                           args[4] = imageUrl;
                           if (thumbnails == null) {
                              JsonDataException e = Util.missingProperty("thumbnails", "thumbnails", reader);
                              Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"thumbna…s\", \"thumbnails\", reader)");
                              throw e;
                           } else {
                              args[5] = thumbnails;
                              if (productPrice == null) {
                                 JsonDataException e = Util.missingProperty("productPrice", "productPrice", reader);
                                 Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"product…, \"productPrice\", reader)");
                                 throw e;
                              } else {
                                 args[6] = productPrice;
                                 if (currentPrice == null) {
                                    JsonDataException e = Util.missingProperty("currentPrice", "currentPrice", reader);
                                    Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"current…, \"currentPrice\", reader)");
                                    throw e;
                                 } else {
                                    args[7] = currentPrice;
                                    if (rating == null) {
                                       JsonDataException e = Util.missingProperty("rating", "rating", reader);
                                       Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"rating\", \"rating\", reader)");
                                       throw e;
                                    } else {
                                       args[8] = rating;
                                       if (creators == null) {
                                          JsonDataException e = Util.missingProperty("creators", "creators", reader);
                                          Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"creators\", \"creators\", reader)");
                                          throw e;
                                       } else {
                                          args[9] = creators;
                                          if (messages == null) {
                                             JsonDataException e = Util.missingProperty("messages", "messages", reader);
                                             Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"messages\", \"messages\", reader)");
                                             throw e;
                                          } else {
                                             args[10] = messages;
                                             if (deliveryPromise == null) {
                                                JsonDataException e = Util.missingProperty("deliveryPromise", "deliveryPromise", reader);
                                                Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"deliver…e\",\n              reader)");
                                                throw e;
                                             } else {
                                                args[11] = deliveryPromise;
                                                if (status == null) {
                                                   JsonDataException e = Util.missingProperty("status", "status", reader);
                                                   Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"status\", \"status\", reader)");
                                                   throw e;
                                                } else {
                                                   args[12] = status;
                                                   // Optional values are copied as read; where the mask
                                                   // bit is still set, the null passed in that slot is
                                                   // ignored and the declared default is used instead.
                                                   args[13] = subtitle;
                                                   args[14] = badges;
                                                   args[15] = additionalProfits;
                                                   args[16] = badge;
                                                   args[17] = ribbon;
                                                   args[18] = priceRibbon;
                                                   args[19] = retailPriceDetails;
                                                   args[20] = retailPrice;
                                                   args[21] = energyClassType;
                                                   args[22] = energyClass;
                                                   // Example: JSON with the required keys plus only
                                                   // subtitle leaves mask = -1 & ~8192 = -8193, so bits
                                                   // 14 to 22 stay set and those nine properties take
                                                   // defaults while subtitle keeps its read value; the
                                                   // int is boxed to Integer for the call.
                                                   args[23] = mask;
                                                   // The marker slot is always null; it only makes this
                                                   // constructor's signature distinct from the primary
                                                   // one.
                                                   args[24] = null;
                                                   // An exception thrown by the constructor body
                                                   // arrives wrapped in InvocationTargetException, as
                                                   // reflection always wraps it.
                                                   Object instance = localConstructor.newInstance(args);
                                                   Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                                                   // The cast cannot fail, because the instance comes
                                                   // from APIPromotionProduct's own constructor.
                                                   return (APIPromotionProduct)instance;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows IOException, JsonDataException and reflection exceptions without wrapping
         // them, so callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes all 23 keys in the order of options, each through its getter and delegate; no presence
    * mask is involved, so properties holding defaults are written like any other value.
    */
   @Override
   public void toJson(JsonWriter writer, APIPromotionProduct value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null instance is rejected rather than written as a JSON null; callers that need null
      // output must wrap this adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // beginObject and endObject bracket the keys, and each name call is followed by exactly
         // one value written by a delegate, which keeps the writer's name and value pairs in step.
         writer.beginObject();
         writer.name("id");
         // Each required property is written through the same delegate that reads it, so a round
         // trip uses one conversion per property.
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("cartItemId");
         this.stringAdapter.toJson(writer, value_.getCartItemId());
         writer.name("title");
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.name("mainCategory");
         this.aPIProductCategoryAdapter.toJson(writer, value_.getMainCategory());
         writer.name("imageUrl");
         this.stringAdapter.toJson(writer, value_.getImageUrl());
         writer.name("thumbnails");
         this.aPIProductThumbnailsAdapter.toJson(writer, value_.getThumbnails());
         writer.name("productPrice");
         this.aPIProductPriceAdapter.toJson(writer, value_.getProductPrice());
         writer.name("currentPrice");
         this.aPIMoneyAdapter.toJson(writer, value_.getCurrentPrice());
         writer.name("rating");
         this.aPIRatingAdapter.toJson(writer, value_.getRating());
         writer.name("creators");
         this.arrayOfAPICreatorAdapter.toJson(writer, value_.getCreators());
         writer.name("messages");
         this.arrayOfAPIMarkupStringAdapter.toJson(writer, value_.getMessages());
         writer.name("deliveryPromise");
         this.aPIDeliveryPromiseAdapter.toJson(writer, value_.getDeliveryPromise());
         writer.name("status");
         this.aPIProductStatusAdapter.toJson(writer, value_.getStatus());
         // Nullable properties are passed as they are; a null becomes a JSON null value, which the
         // writer drops together with its name unless it is set to serialize nulls.
         writer.name("subtitle");
         this.nullableStringAdapter.toJson(writer, value_.getSubtitle());
         writer.name("badges");
         this.nullableArrayOfAPIProductBadgeAdapter.toJson(writer, value_.getBadges());
         writer.name("additionalProfits");
         this.nullableArrayOfAPIProductProfitAdapter.toJson(writer, value_.getAdditionalProfits());
         // badge and ribbon are written with the same delegate under different names, mirroring
         // how fromJson reads them.
         writer.name("badge");
         this.nullableAPIProductRibbonAdapter.toJson(writer, value_.getBadge());
         writer.name("ribbon");
         this.nullableAPIProductRibbonAdapter.toJson(writer, value_.getRibbon());
         writer.name("priceRibbon");
         this.nullableAPIPriceRibbonAdapter.toJson(writer, value_.getPriceRibbon());
         writer.name("retailPriceDetails");
         this.nullableAPIRetailPriceDetailsAdapter.toJson(writer, value_.getRetailPriceDetails());
         writer.name("retailPrice");
         this.nullableAPIMoneyAdapter.toJson(writer, value_.getRetailPrice());
         writer.name("energyClassType");
         this.nullableAPIEnergyClassTypeAdapter.toJson(writer, value_.getEnergyClassType());
         writer.name("energyClass");
         this.nullableAPIProductEnergyClassAdapter.toJson(writer, value_.getEnergyClass());
         writer.endObject();
      }
   }

   /**
    * Describes the adapter by its model type and returns
    * "GeneratedJsonAdapter(APIPromotionProduct)".
    */
   @Override
   public String toString() {
      // The capacity of 41 equals the length of the result: 21 characters of prefix, 19 for the
      // type name and 1 for the closing parenthesis.
      String result = new StringBuilder(41).append("GeneratedJsonAdapter(").append("APIPromotionProduct").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   // Rethrows any throwable unchanged, including checked reflection exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time; at the call site
      // T is inferred as RuntimeException, which lets fromJson rethrow checked exceptions without
      // declaring them, and the RuntimeException return type lets the caller write throw so the
      // compiler sees that branch end.
      throw (T) thrown;
   }
}
