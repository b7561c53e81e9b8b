/*
 * Immutable request body for loyalty-program registration, holding three required strings and two
 * consent flags. Moshi maps it to JSON through APILoyaltyProgramRegisterBodyJsonAdapter, and each
 * @Json name sets the JSON key for its field. The constructor is the only place the fields are
 * set, so every instance has non-null names and phone number. equals, hashCode and toString all
 * cover the same five fields in declaration order.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APILoyaltyProgramRegisterBody {
  private final String firstName;
  
  private final String lastName;
  
  private final String phoneNumber;
  
  private final boolean consentConditions;
  
  private final boolean consentNewsletter;
  
  /**
   * Each string is null-checked before any field is assigned, so a null argument throws and no
   * partly built object escapes; the booleans are primitives and need no check.
   */
  public APILoyaltyProgramRegisterBody(@Json(name = "firstName") String firstName, @Json(name = "lastName") String lastName, @Json(name = "phoneNumber") String phoneNumber, @Json(name = "consentConditions") boolean consentConditions, @Json(name = "consentNewsletter") boolean consentNewsletter) {
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.consentConditions = consentConditions;
    this.consentNewsletter = consentNewsletter;
  }
  
  public final boolean getConsentConditions() {
    return this.consentConditions;
  }
  
  public final boolean getConsentNewsletter() {
    return this.consentNewsletter;
  }
  
  public final String getFirstName() {
    return this.firstName;
  }
  
  /**
   * Every field must be passed again, because no value is taken from this instance; the result is
   * always a new object, even when all values match.
   */
  public final APILoyaltyProgramRegisterBody copy(@Json(name = "firstName") String firstName, @Json(name = "lastName") String lastName, @Json(name = "phoneNumber") String phoneNumber, @Json(name = "consentConditions") boolean consentConditions, @Json(name = "consentNewsletter") boolean consentNewsletter) {
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    return new APILoyaltyProgramRegisterBody(firstName, lastName, phoneNumber, consentConditions, consentNewsletter);
  }
  
  public final String getLastName() {
    return this.lastName;
  }
  
  public final String getPhoneNumber() {
    return this.phoneNumber;
  }
  
  /**
   * Strings are compared with Intrinsics.areEqual, which calls equals rather than comparing
   * references, and the two flags are compared with plain ==; the first field that differs ends
   * the check.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof APILoyaltyProgramRegisterBody))
      return false; 
    APILoyaltyProgramRegisterBody aPILoyaltyProgramRegisterBody = (APILoyaltyProgramRegisterBody)other;
    if (!Intrinsics.areEqual(this.firstName, aPILoyaltyProgramRegisterBody.firstName))
      return false; 
    if (!Intrinsics.areEqual(this.lastName, aPILoyaltyProgramRegisterBody.lastName))
      return false; 
    if (!Intrinsics.areEqual(this.phoneNumber, aPILoyaltyProgramRegisterBody.phoneNumber))
      return false; 
    if (this.consentConditions != aPILoyaltyProgramRegisterBody.consentConditions)
      return false; 
    return (this.consentNewsletter == aPILoyaltyProgramRegisterBody.consentNewsletter);
  }
  
  @Override
  public int hashCode() {
    // Fields are folded with a multiplier of 31, each flag counting as 1 or 0. For example, string
    // hashes 1, 2 and 3 with both flags true give (1*31+2)*31+3 = 1026, then 1026*31+1 = 31807,
    // then 31807*31+1 = 986018. Larger values wrap around in int arithmetic.
    int result = (((this.firstName.hashCode() * 31 + this.lastName.hashCode()) * 31 + this.phoneNumber.hashCode()) * 31 + (this.consentConditions ? 1 : 0));
    int j = this.consentNewsletter ? 1 : 0;
    if (j != 0)
      j = 1; 
    return result * 31 + j;
  }
  
  @Override
  public String toString() {
    return "APILoyaltyProgramRegisterBody(firstName=" + this.firstName + ", lastName=" + this.lastName + ", phoneNumber=" + this.phoneNumber + ", consentConditions=" + this.consentConditions + ", consentNewsletter=" + this.consentNewsletter + ')';
  }
}
