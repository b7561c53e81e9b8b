/*
 * Immutable value holding eight payment settings: merchantId, paymentDescription, control, urlc, a
 * numeric channelId, and the payer's first name, last name and email. Both the constructor and
 * copy reject null for each of the seven string fields through Kotlin runtime checks, so no getter
 * returns null. equals, hashCode and toString are all built from the same eight fields in
 * declaration order. Moshi maps each constructor parameter to the JSON key of the same name given
 * in its @Json annotation.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Tells Moshi to use a dedicated adapter class instead of reflection;
 * APIDotPayConfigurationJsonAdapter reads and writes exactly these eight keys.
 */
@JsonClass(generateAdapter = true)
public final class APIDotPayConfiguration {
   private final String merchantId;
   private final String paymentDescription;
   private final String control;
   private final String urlc;
   /**
    * The only primitive field: it gets no null check, and the adapter keeps it as a boxed Integer
    * while parsing so it can tell an absent key from a real value.
    */
   private final int channelId;
   private final String firstname;
   private final String lastname;
   private final String email;

   public APIDotPayConfiguration(@Json(name = "merchantId") String merchantId, @Json(name = "paymentDescription") String paymentDescription, @Json(name = "control") String control, @Json(name = "urlc") String urlc, @Json(name = "channelId") int channelId, @Json(name = "firstname") String firstname, @Json(name = "lastname") String lastname, @Json(name = "email") String email) {
      // Each check throws, naming the parameter, before any field is assigned, so no half-built
      // instance is created; channelId is skipped because an int cannot be null.
      Intrinsics.checkNotNullParameter(merchantId, "merchantId");
      Intrinsics.checkNotNullParameter(paymentDescription, "paymentDescription");
      Intrinsics.checkNotNullParameter(control, "control");
      Intrinsics.checkNotNullParameter(urlc, "urlc");
      Intrinsics.checkNotNullParameter(firstname, "firstname");
      Intrinsics.checkNotNullParameter(lastname, "lastname");
      Intrinsics.checkNotNullParameter(email, "email");
      this.merchantId = merchantId;
      this.paymentDescription = paymentDescription;
      this.control = control;
      this.urlc = urlc;
      this.channelId = channelId;
      this.firstname = firstname;
      this.lastname = lastname;
      this.email = email;
   }

   public final String getMerchantId() {
      return this.merchantId;
   }

   public final String getPaymentDescription() {
      return this.paymentDescription;
   }

   public final String getControl() {
      return this.control;
   }

   public final String getUrlc() {
      return this.urlc;
   }

   public final int getChannelId() {
      return this.channelId;
   }

   public final String getFirstname() {
      return this.firstname;
   }

   public final String getLastname() {
      return this.lastname;
   }

   public final String getEmail() {
      return this.email;
   }

   /**
    * Builds a new instance only from the eight values passed in and reads nothing from this
    * object, so callers must also pass the fields they want unchanged; nulls fail the same checks
    * as the constructor.
    */
   public final APIDotPayConfiguration copy(@Json(name = "merchantId") String merchantId, @Json(name = "paymentDescription") String paymentDescription, @Json(name = "control") String control, @Json(name = "urlc") String urlc, @Json(name = "channelId") int channelId, @Json(name = "firstname") String firstname, @Json(name = "lastname") String lastname, @Json(name = "email") String email) {
      Intrinsics.checkNotNullParameter(merchantId, "merchantId");
      Intrinsics.checkNotNullParameter(paymentDescription, "paymentDescription");
      Intrinsics.checkNotNullParameter(control, "control");
      Intrinsics.checkNotNullParameter(urlc, "urlc");
      Intrinsics.checkNotNullParameter(firstname, "firstname");
      Intrinsics.checkNotNullParameter(lastname, "lastname");
      Intrinsics.checkNotNullParameter(email, "email");
      return new APIDotPayConfiguration(merchantId, paymentDescription, control, urlc, channelId, firstname, lastname, email);
   }

   @Override
   public String toString() {
      return "APIDotPayConfiguration(merchantId=" + this.merchantId + ", paymentDescription=" + this.paymentDescription + ", control=" + this.control + ", urlc=" + this.urlc + ", channelId=" + this.channelId + ", firstname=" + this.firstname + ", lastname=" + this.lastname + ", email=" + this.email + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, using the same fields as equals
      // so equal objects hash equally. Integer.hashCode(channelId) is channelId itself, so a
      // channelId of 7 adds 7 at that step before three more multiplications by 31. Overflow wraps
      // in int arithmetic.
      return ((((((this.merchantId.hashCode() * 31 + this.paymentDescription.hashCode()) * 31 + this.control.hashCode()) * 31 + this.urlc.hashCode()) * 31 + Integer.hashCode(this.channelId)) * 31 + this.firstname.hashCode()) * 31 + this.lastname.hashCode()) * 31 + this.email.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof APIDotPayConfiguration)) {
         return false;
      } else {
         APIDotPayConfiguration configuration = (APIDotPayConfiguration)other;
         // Fields are compared in declaration order and the first difference returns false.
         // Intrinsics.areEqual tolerates nulls, though the constructor checks already keep these
         // strings non-null.
         if (!Intrinsics.areEqual(this.merchantId, configuration.merchantId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentDescription, configuration.paymentDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.control, configuration.control)) {
            return false;
         } else if (!Intrinsics.areEqual(this.urlc, configuration.urlc)) {
            return false;
         } else if (this.channelId != configuration.channelId) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstname, configuration.firstname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastname, configuration.lastname)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.email, configuration.email)) {
               return false;
            }

            return true;
         }
      }
   }
}
