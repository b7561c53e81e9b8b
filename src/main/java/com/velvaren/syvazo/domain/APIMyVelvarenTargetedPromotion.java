/*
 * Immutable holder for a promotion's product array and end-date string, with equality, hashing and
 * toString based on the array's contents rather than its identity.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Read and written by APIMyVelvarenTargetedPromotionJsonAdapter. Both properties are required and
 * non-null.
 */
@JsonClass(generateAdapter = true)
public final class APIMyVelvarenTargetedPromotion {
   private final APIPromotionProduct[] products;
   private final String endDate;

   public APIMyVelvarenTargetedPromotion(@Json(name = "products") APIPromotionProduct[] products, @Json(name = "endDate") String endDate) {
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      this.products = products;
      this.endDate = endDate;
   }

   public final String getEndDate() {
      return this.endDate;
   }

   /**
    * Returns the stored array itself, not a copy, so changes made to its elements through this
    * reference show in this object.
    */
   public final APIPromotionProduct[] getProducts() {
      return this.products;
   }

   /**
    * Both arguments are null-checked as in the constructor. There are no defaults, so both must be
    * given.
    */
   public final APIMyVelvarenTargetedPromotion copy(@Json(name = "products") APIPromotionProduct[] products, @Json(name = "endDate") String endDate) {
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      return new APIMyVelvarenTargetedPromotion(products, endDate);
   }

   @Override
   public String toString() {
      return "APIMyVelvarenTargetedPromotion(products=" + Arrays.toString(this.products) + ", endDate=" + this.endDate + ')';
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode hashes the elements, which matches the element-wise equals. For example,
      // an empty products array hashes to 1, giving 31 + endDate.hashCode().
      return Arrays.hashCode(this.products) * 31 + this.endDate.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof APIMyVelvarenTargetedPromotion)) {
         return false;
      } else {
         APIMyVelvarenTargetedPromotion promotion = (APIMyVelvarenTargetedPromotion)other;
         // Arrays.equals compares length and elements rather than array identity, so two instances
         // built from separately parsed JSON can be equal.
         if (!Arrays.equals(this.products, promotion.products)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endDate, promotion.endDate);
         }
      }
   }
}
