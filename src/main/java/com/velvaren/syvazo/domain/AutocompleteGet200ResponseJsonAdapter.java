/*
 * Converts AutocompleteGet200Response to and from a JSON object with the members wordSuggestions,
 * productsSuggestions and adsTooltip, each handled by a delegate adapter that is looked up from
 * Moshi in the constructor. wordSuggestions is required and non-null, while the other two are
 * optional and may be null. fromJson records in a bit mask which optional members appeared and
 * calls the public constructor when both did. Otherwise it calls a cached reflective constructor
 * and passes the mask, so absent members can take defaults. Errors from reading or from reflection
 * are rethrown unchanged through sneakyThrow.
 */
package com.velvaren.syvazo.domain;

import java.io.IOException;
import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;

public final class AutocompleteGet200ResponseJsonAdapter extends JsonAdapter<AutocompleteGet200Response> {
  /**
   * The position of each name is the switch case that handles it in fromJson, so the two must stay
   * in the same order.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<APIAutocompleteSuggestion[]> arrayOfAPIAutocompleteSuggestionAdapter;

  private final JsonAdapter<APIAutocompleteProductSuggestion[]> nullableArrayOfAPIAutocompleteProductSuggestionAdapter;

  private final JsonAdapter<APITooltip> nullableAPITooltipAdapter;

  /**
   * Cached lazily; volatile so a constructor stored by one thread is visible to others, and a race
   * on the first lookup only repeats the lookup.
   */
  private volatile Constructor<AutocompleteGet200Response> constructorRef;

  public AutocompleteGet200ResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("wordSuggestions", "productsSuggestions",
        "adsTooltip");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"wordSuggestions\",\n  \u2026ggestions\", \"adsTooltip\")");
    this.options = options;
    JsonAdapter<APIAutocompleteSuggestion[]> arrayOfAPIAutocompleteSuggestionAdapter = moshi.adapter(Types.arrayOf(APIAutocompleteSuggestion.class), SetsKt.emptySet(), "wordSuggestions");
    Intrinsics.checkNotNullExpressionValue(arrayOfAPIAutocompleteSuggestionAdapter, "moshi.adapter(Types.arra\u2026\n      \"wordSuggestions\")");
    this.arrayOfAPIAutocompleteSuggestionAdapter = arrayOfAPIAutocompleteSuggestionAdapter;
    JsonAdapter<APIAutocompleteProductSuggestion[]> nullableArrayOfAPIAutocompleteProductSuggestionAdapter = moshi.adapter(Types.arrayOf(APIAutocompleteProductSuggestion.class), SetsKt.emptySet(), "productsSuggestions");
    Intrinsics.checkNotNullExpressionValue(nullableArrayOfAPIAutocompleteProductSuggestionAdapter, "moshi.adapter(Types.arra\u2026   \"productsSuggestions\")");
    this.nullableArrayOfAPIAutocompleteProductSuggestionAdapter = nullableArrayOfAPIAutocompleteProductSuggestionAdapter;
    JsonAdapter<APITooltip> nullableAPITooltipAdapter = moshi.adapter(APITooltip.class, SetsKt.emptySet(), "adsTooltip");
    Intrinsics.checkNotNullExpressionValue(nullableAPITooltipAdapter, "moshi.adapter(APITooltip\u2026emptySet(), \"adsTooltip\")");
    this.nullableAPITooltipAdapter = nullableAPITooltipAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, AutocompleteGet200Response value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All three names are written every time, including optional members whose value is null.
    writer.beginObject();
    writer.name("wordSuggestions");
    this.arrayOfAPIAutocompleteSuggestionAdapter.toJson(writer, value_.getWordSuggestions());
    writer.name("productsSuggestions");
    this.nullableArrayOfAPIAutocompleteProductSuggestionAdapter.toJson(writer, value_.getProductsSuggestions());
    writer.name("adsTooltip");
    this.nullableAPITooltipAdapter.toJson(writer, value_.getAdsTooltip());
    writer.endObject();
  }

  @Override
  public AutocompleteGet200Response fromJson(JsonReader reader) throws IOException {
    try {
      AutocompleteGet200Response result;
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Starts with every bit set; bit 1 is cleared for productsSuggestions and bit 2 for
      // adsTooltip, while bit 0 for wordSuggestions never changes.
      int mask = -1;
      APIAutocompleteSuggestion[] wordSuggestions = null;
      APIAutocompleteProductSuggestion[] productsSuggestions = null;
      APITooltip adsTooltip = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown name: both the name and its value are skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            wordSuggestions = this.arrayOfAPIAutocompleteSuggestionAdapter.fromJson(reader);
            // An explicit null for the required member fails at once, separately from the
            // missing-member check after the loop.
            if (wordSuggestions == null) {
              JsonDataException exception = Util.unexpectedNull("wordSuggestions", "wordSuggestions", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"wordSugg\u2026wordSuggestions\", reader)");
              throw exception;
            } 
            continue;
          case 1:
            productsSuggestions = this.nullableArrayOfAPIAutocompleteProductSuggestionAdapter.fromJson(reader);
            // Clears bit 1 (value 2) even when the value read is null, so an explicit null is
            // passed through instead of a default.
            mask &= 0xFFFFFFFD;
            continue;
          case 2:
            adsTooltip = this.nullableAPITooltipAdapter.fromJson(reader);
            // Clears bit 2 (value 4), under the same rule.
            mask &= 0xFFFFFFFB;
            continue;
        } 
      } 
      reader.endObject();
      // -1 minus 2 and 4 gives -7, meaning both optional members were seen and the public
      // constructor suffices; JSON with only wordSuggestions keeps mask at -1 and takes the
      // reflective path with bits 1 and 2 still set.
      if (mask == -7) {
        if (wordSuggestions == null) {
          JsonDataException exception = Util.missingProperty("wordSuggestions", "wordSuggestions", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"wordSug\u2026wordSuggestions\", reader)");
          throw exception;
        } 
        return new AutocompleteGet200Response(wordSuggestions, productsSuggestions, adsTooltip);
      } 
      // The volatile field is read once, so one reference is used for the rest of the call.
      Constructor<AutocompleteGet200Response> constructor = this.constructorRef;
      if (constructor == null) {
        // The parameter list is the three property types, an int for the mask and Moshi's marker
        // class, which separates this signature from the public constructor.
        constructor = AutocompleteGet200Response.class.getDeclaredConstructor(new Class[] { APIAutocompleteSuggestion[].class, APIAutocompleteProductSuggestion[].class, 
            APITooltip.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "AutocompleteGet200Respon\u2026his.constructorRef = it }");
      } 
      // Five slots: three properties, the mask at index 3 and a null marker at index 4.
      Object[] args = new Object[5];
      // Reached whenever an optional member was absent, so the required check from the direct path
      // has to be repeated here.
      if (wordSuggestions == null) {
        JsonDataException exception = Util.missingProperty("wordSuggestions", "wordSuggestions", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"wordSug\u2026s\",\n              reader)");
        throw exception;
      } 
      args[0] = wordSuggestions;
      args[1] = productsSuggestions;
      args[2] = adsTooltip;
      int i = 3;
      // The set bits tell the constructor which optional parameters were not supplied.
      args[i++] = Integer.valueOf(mask);
      args[i] = null;
      // Reflection wraps an exception thrown by the constructor, and the catch below rethrows that
      // wrapper unchanged.
      AutocompleteGet200Response localInstance = constructor.newInstance(args);
      Intrinsics.checkNotNullExpressionValue(localInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      result = localInstance;
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public String toString() {
    // Capacity 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name and 1
    // for the parenthesis.
    String str = new StringBuilder(48).append("GeneratedJsonAdapter(").append("AutocompleteGet200Response").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
    return str;
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to an erased type variable converts nothing, so the original throwable
    // propagates and the method never returns.
    throw (T) thrown;
  }
}
