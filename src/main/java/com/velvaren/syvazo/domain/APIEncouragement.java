/*
 * Immutable value pairing an APIMarkupString message with an image URL string and a button title
 * string, all three required to be non-null. Moshi maps it through its @JsonClass adapter using
 * the @Json key names. equals, hashCode and toString all derive from the three fields in order.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIEncouragement {
   /**
    * equals and hashCode delegate to APIMarkupString's own methods, so whether two instances are
    * equal depends on how that type defines equality.
    */
   private final APIMarkupString message;
   private final String imageUrl;
   private final String buttonTitle;

   public APIEncouragement(@Json(name = "message") APIMarkupString message, @Json(name = "imageUrl") String imageUrl, @Json(name = "buttonTitle") String buttonTitle) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
      this.message = message;
      this.imageUrl = imageUrl;
      this.buttonTitle = buttonTitle;
   }

   public final APIMarkupString getMessage() {
      return this.message;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getButtonTitle() {
      return this.buttonTitle;
   }

   /**
    * Creates a new instance from the three arguments without reading this object's fields; nulls
    * fail the same checks as the constructor.
    */
   public final APIEncouragement copy(@Json(name = "message") APIMarkupString message, @Json(name = "imageUrl") String imageUrl, @Json(name = "buttonTitle") String buttonTitle) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
      return new APIEncouragement(message, imageUrl, buttonTitle);
   }

   @Override
   public String toString() {
      APIMarkupString message = this.message;
      String imageUrl = this.imageUrl;
      String buttonTitle = this.buttonTitle;
      return "APIEncouragement(message=" + message + ", imageUrl=" + imageUrl + ", buttonTitle=" + buttonTitle + ")";
   }

   @Override
   public int hashCode() {
      // With message hash m, imageUrl hash i and buttonTitle hash b, the result is (m*31 + i)*31 +
      // b, that is 961m + 31i + b, in wrapping int arithmetic.
      return (this.message.hashCode() * 31 + this.imageUrl.hashCode()) * 31 + this.buttonTitle.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof APIEncouragement)) {
         return false;
      } else {
         APIEncouragement encouragement = (APIEncouragement)other;
         if (!Intrinsics.areEqual(this.message, encouragement.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, encouragement.imageUrl)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.buttonTitle, encouragement.buttonTitle)) {
               return false;
            }

            return true;
         }
      }
   }
}
