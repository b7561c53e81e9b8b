/*
 * Immutable Moshi-mapped value that pairs a promotion id and a more-content flag with an array of
 * APIPromotionProduct. Only the array is null-checked, since the other two fields are primitives.
 * The array is stored and returned as the same reference, so changes made to it through
 * getProducts show up in this object.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APIMyVelvarenGlobalPromotion {
  private final int id;
  
  private final boolean hasMoreContent;
  
  private final APIPromotionProduct[] products;
  
  public APIMyVelvarenGlobalPromotion(@Json(name = "id") int id, @Json(name = "hasMoreContent") boolean hasMoreContent, @Json(name = "products") APIPromotionProduct[] products) {
    Intrinsics.checkNotNullParameter(products, "products");
    this.id = id;
    this.hasMoreContent = hasMoreContent;
    this.products = products;
  }
  
  public final boolean getHasMoreContent() {
    return this.hasMoreContent;
  }
  
  public final int getId() {
    return this.id;
  }
  
  public final APIPromotionProduct[] getProducts() {
    return this.products;
  }
  
  public final APIMyVelvarenGlobalPromotion copy(@Json(name = "id") int id, @Json(name = "hasMoreContent") boolean hasMoreContent, @Json(name = "products") APIPromotionProduct[] products) {
    Intrinsics.checkNotNullParameter(products, "products");
    return new APIMyVelvarenGlobalPromotion(id, hasMoreContent, products);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof APIMyVelvarenGlobalPromotion))
      return false; 
    APIMyVelvarenGlobalPromotion aPIMyVelvarenGlobalPromotion = (APIMyVelvarenGlobalPromotion)other;
    if (this.id != aPIMyVelvarenGlobalPromotion.id)
      return false; 
    if (this.hasMoreContent != aPIMyVelvarenGlobalPromotion.hasMoreContent)
      return false; 
    // Intrinsics.areEqual falls back to the array's own equals, which compares identity, so two
    // promotions whose arrays are distinct but hold equal elements compare unequal.
    return Intrinsics.areEqual(this.products, aPIMyVelvarenGlobalPromotion.products);
  }
  
  @Override
  public int hashCode() {
    // For id 7, hasMoreContent true and an array hash h, this gives (7*31+1)*31 = 6758, plus h.
    // The array part uses Arrays.hashCode, which depends on the element contents.
    int i = Integer.hashCode(this.id);
    int j = this.hasMoreContent ? 1 : 0;
    if (j != 0)
      j = 1; 
    i = (i * 31 + j) * 31;
    j = Arrays.hashCode(this.products);
    return i + j;
  }
  
  @Override
  public String toString() {
    int i = this.id;
    boolean bool = this.hasMoreContent;
    // Arrays.toString lists the elements rather than printing the array's type and identity hash.
    String str = Arrays.toString(this.products);
    return "APIMyVelvarenGlobalPromotion(id=" + i + ", hasMoreContent=" + bool + ", products=" + str + ')';
  }
}
