/*
 * Holds the single card number sent as a JSON body; equality, hashing and the text form all depend
 * on that number alone.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter tells Moshi to use a dedicated adapter class for this type instead of
 * reflection.
 */
@JsonClass(
   generateAdapter = true
)
public final class APILoyaltyProgramAddCardBody {
   private final String cardNumber;

   /**
    * A null card number is rejected at once by the Kotlin null check.
    */
   public APILoyaltyProgramAddCardBody(@Json(name = "cardNumber") String cardNumber) {
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      this.cardNumber = cardNumber;
   }

   public final String getCardNumber() {
      return this.cardNumber;
   }

   public final APILoyaltyProgramAddCardBody copy(@Json(name = "cardNumber") String cardNumber) {
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      return new APILoyaltyProgramAddCardBody(cardNumber);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof APILoyaltyProgramAddCardBody)) {
         return false;
      } else {
         APILoyaltyProgramAddCardBody body = (APILoyaltyProgramAddCardBody)other;
         // Two bodies are equal exactly when their card numbers are equal as strings.
         return Intrinsics.areEqual(this.cardNumber, body.cardNumber)?true:false;
      }
   }

   @Override
   public int hashCode() {
      return this.cardNumber.hashCode();
   }

   @Override
   public String toString() {
      // The card number appears in the text exactly as stored.
      StringBuilder builder = new StringBuilder("APILoyaltyProgramAddCardBody(cardNumber=");
      builder.append(this.cardNumber);
      builder.append(')');
      return builder.toString();
   }
}
