/*
 * Immutable holder for the tokens and the user that arrive together in one response; both are
 * required to be non-null at construction and in copy, and equality is based on their values.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AuthRefreshTokenPost200Response {
  private final APITokens tokens;

  private final APIRefreshedUser user;

  /**
   * Each argument is checked and a null one throws before any field is set, so neither field is
   * ever null.
   */
  public AuthRefreshTokenPost200Response(@Json(name = "tokens") APITokens tokens,
      @Json(name = "user") APIRefreshedUser user) {
    Intrinsics.checkNotNullParameter(tokens, "tokens");
    Intrinsics.checkNotNullParameter(user, "user");
    this.tokens = tokens;
    this.user = user;
  }

  public final APITokens getTokens() {
    return this.tokens;
  }

  public final APIRefreshedUser getUser() {
    return this.user;
  }

  /**
   * Both values must be passed; the current values are never used as fallbacks.
   */
  public final AuthRefreshTokenPost200Response copy(@Json(name = "tokens") APITokens tokens,
      @Json(name = "user") APIRefreshedUser user) {
    Intrinsics.checkNotNullParameter(tokens, "tokens");
    Intrinsics.checkNotNullParameter(user, "user");
    return new AuthRefreshTokenPost200Response(tokens, user);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AuthRefreshTokenPost200Response))
      return false; 
    AuthRefreshTokenPost200Response response = (AuthRefreshTokenPost200Response)other;
    if (!Intrinsics.areEqual(this.tokens, response.tokens))
      return false; 
    if (!Intrinsics.areEqual(this.user, response.user))
      return false; 
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on both fields without null checks, which is possible because the constructor
    // rejects nulls; it combines the same two fields that equals compares.
    return this.tokens.hashCode() * 31 + this.user.hashCode();
  }

  @Override
  public String toString() {
    APITokens tokens = this.tokens;
    APIRefreshedUser user = this.user;
    return "AuthRefreshTokenPost200Response(tokens=" + tokens + ", user=" + user + ")";
  }
}
