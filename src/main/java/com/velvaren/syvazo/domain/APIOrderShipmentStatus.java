/*
 * Holds an order shipment status: a non-null description and a colour context of RED or GREEN,
 * both bound to JSON names through Moshi annotations. Instances are immutable. copy builds a new
 * instance, and equals, hashCode and toString cover both properties.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class APIOrderShipmentStatus {
   private final String description;
   private final APIOrderShipmentStatus.ColorContext colorContext;

   public APIOrderShipmentStatus(@Json(name = "description") String description, @Json(name = "colorContext") APIOrderShipmentStatus.ColorContext colorContext) {
      // Both arguments are null-checked, so a missing value fails at construction and the error
      // names the parameter.
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(colorContext, "colorContext");
      this.description = description;
      this.colorContext = colorContext;
   }

   public final APIOrderShipmentStatus.ColorContext getColorContext() {
      return this.colorContext;
   }

   public final String getDescription() {
      return this.description;
   }

   /**
    * Both values must be passed explicitly and go through the same null checks as the constructor.
    */
   public final APIOrderShipmentStatus copy(@Json(name = "description") String description, @Json(name = "colorContext") APIOrderShipmentStatus.ColorContext colorContext) {
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(colorContext, "colorContext");
      return new APIOrderShipmentStatus(description, colorContext);
   }

   @Override
   public String toString() {
      return new StringBuilder().append("APIOrderShipmentStatus(description=").append(this.description).append(", colorContext=").append(this.colorContext).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Combines the two fields as description hash times 31 plus colour hash. The enum part uses
      // identity hashing, so the result can differ between runs.
      return this.description.hashCode() * 31 + this.colorContext.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof APIOrderShipmentStatus)) {
         return false;
      } else {
         APIOrderShipmentStatus status = (APIOrderShipmentStatus)other;
         if (!Intrinsics.areEqual(this.description, status.description)) {
            return false;
         } else {
            // Enum constants are singletons, so an identity comparison is enough for the colour.
            return this.colorContext == status.colorContext;
         }
      }
   }

   @JsonClass(
      generateAdapter = false
   )
   public static enum ColorContext {
      @Json(
         name = "RED"
      )
      RED("RED"),
      @Json(
         name = "GREEN"
      )
      GREEN("GREEN");

      private final String value;

      private ColorContext(String value) {
         this.value = value;
      }

      /**
       * Returns a new array on each call, so a caller can modify it without affecting other
       * callers.
       */
      public static final APIOrderShipmentStatus.ColorContext[] allValues() {
         return new APIOrderShipmentStatus.ColorContext[]{RED, GREEN};
      }
   }
}
