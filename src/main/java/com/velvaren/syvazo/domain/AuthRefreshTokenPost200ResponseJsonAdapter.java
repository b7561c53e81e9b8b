/*
 * Reads and writes AuthRefreshTokenPost200Response as a JSON object with the members tokens and
 * user, delegating each one to an adapter looked up from Moshi once in the constructor. fromJson
 * accepts the members in any order, skips unknown ones, and fails with JsonDataException when
 * either member is null or missing, so the response constructor only receives non-null values. No
 * mask or reflective constructor is used, because both members are required.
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

public final class AuthRefreshTokenPost200ResponseJsonAdapter extends JsonAdapter<AuthRefreshTokenPost200Response> {
  /**
   * Positions 0 and 1 in this table are the switch cases in fromJson.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<APITokens> aPITokensAdapter;

  private final JsonAdapter<APIRefreshedUser> aPIRefreshedUserAdapter;

  public AuthRefreshTokenPost200ResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("tokens", "user");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"tokens\", \"user\")");
    this.options = options;
    JsonAdapter<APITokens> aPITokensAdapter = moshi.adapter(APITokens.class, SetsKt.emptySet(), "tokens");
    Intrinsics.checkNotNullExpressionValue(aPITokensAdapter, "moshi.adapter(APITokens:\u2026    emptySet(), \"tokens\")");
    this.aPITokensAdapter = aPITokensAdapter;
    JsonAdapter<APIRefreshedUser> aPIRefreshedUserAdapter = moshi.adapter(APIRefreshedUser.class, SetsKt.emptySet(), "user");
    Intrinsics.checkNotNullExpressionValue(aPIRefreshedUserAdapter, "moshi.adapter(APIRefresh\u2026java, emptySet(), \"user\")");
    this.aPIRefreshedUserAdapter = aPIRefreshedUserAdapter;
  }

  @Override
  public void toJson(JsonWriter writer, AuthRefreshTokenPost200Response value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A top-level null is refused; wrapping with nullSafe() allows it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("tokens");
    this.aPITokensAdapter.toJson(writer, value_.getTokens());
    writer.name("user");
    this.aPIRefreshedUserAdapter.toJson(writer, value_.getUser());
    writer.endObject();
  }

  @Override
  public AuthRefreshTokenPost200Response fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    APITokens tokens = null;
    APIRefreshedUser user = null;
    // A repeated member is read again, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown name: its name and value are skipped so the member is ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          tokens = this.aPITokensAdapter.fromJson(reader);
          // An explicit JSON null is rejected here with unexpectedNull instead of waiting for the
          // missing-member check after the loop.
          if (tokens == null) {
            JsonDataException exception = Util.unexpectedNull("tokens", "tokens", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tokens\",\u2026        \"tokens\", reader)");
            throw exception;
          } 
          continue;
        case 1:
          user = this.aPIRefreshedUserAdapter.fromJson(reader);
          if (user == null) {
            JsonDataException exception = Util.unexpectedNull("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"user\",\n            \"user\", reader)");
            throw exception;
          } 
          continue;
      } 
    } 
    reader.endObject();
    // Null here only if the member never appeared, because a null value would already have thrown
    // inside the loop.
    if (tokens == null) {
      JsonDataException exception = Util.missingProperty("tokens", "tokens", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tokens\", \"tokens\", reader)");
      throw exception;
    } 
    if (user == null) {
      JsonDataException exception = Util.missingProperty("user", "user", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"user\", \"user\", reader)");
      throw exception;
    } 
    return new AuthRefreshTokenPost200Response(tokens, user);
  }

  @Override
  public String toString() {
    // Capacity 53 is the exact length: 21 for "GeneratedJsonAdapter(", 31 for the class name and 1
    // for the parenthesis.
    String str = new StringBuilder(53).append("GeneratedJsonAdapter(").append("AuthRefreshTokenPost200Response").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
    return str;
  }
}
