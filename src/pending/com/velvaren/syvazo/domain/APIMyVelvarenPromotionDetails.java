/*
 * Immutable page of promotion details: paging info, a product count, the promotion's regulation
 * and the array of products. The three object fields go through jz6.f in the constructor and again
 * in copy. The count is a primitive and accepts any int. equals, hashCode and toString all walk
 * the fields in the order pagingInfo, productsCount, regulation, products.
 */
package com.velvaren.syvazo.domain;

import syvazo.a77;
import syvazo.h77;
import syvazo.jz6;

import java.util.Arrays;

@h77(generateAdapter = true)
public final class APIMyVelvarenPromotionDetails {
  private final APIPagingInfo pagingInfo;
  
  private final int productsCount;
  
  private final APIPromotionRegulation regulation;
  
  private final APIPromotionProduct[] products;
  
  public APIMyVelvarenPromotionDetails(@a77(name = "pagingInfo") APIPagingInfo pagingInfo, @a77(name = "productsCount") int productsCount, @a77(name = "regulation") APIPromotionRegulation regulation, @a77(name = "products") APIPromotionProduct[] products) {
    jz6.f(pagingInfo, "pagingInfo");
    jz6.f(regulation, "regulation");
    jz6.f(products, "products");
    this.pagingInfo = pagingInfo;
    // The count is stored as given; nothing here compares it with products.length.
    this.productsCount = productsCount;
    this.regulation = regulation;
    this.products = products;
  }
  
  public final APIPagingInfo getPagingInfo() {
    return this.pagingInfo;
  }
  
  public final APIPromotionProduct[] getProducts() {
    return this.products;
  }
  
  public final int getProductsCount() {
    return this.productsCount;
  }
  
  /**
   * All four values must be supplied, because none is taken from this instance.
   */
  public final APIMyVelvarenPromotionDetails copy(@a77(name = "pagingInfo") APIPagingInfo pagingInfo, @a77(name = "productsCount") int productsCount, @a77(name = "regulation") APIPromotionRegulation regulation, @a77(name = "products") APIPromotionProduct[] products) {
    jz6.f(pagingInfo, "pagingInfo");
    jz6.f(regulation, "regulation");
    jz6.f(products, "products");
    return new APIMyVelvarenPromotionDetails(pagingInfo, productsCount, regulation, products);
  }
  
  public final APIPromotionRegulation getRegulation() {
    return this.regulation;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof APIMyVelvarenPromotionDetails))
      return false; 
    APIMyVelvarenPromotionDetails aPIMyVelvarenPromotionDetails = (APIMyVelvarenPromotionDetails)other;
    // Fields are compared in declaration order, and the first mismatch returns false; only
    // productsCount is compared directly with !=.
    if (!jz6.a(this.pagingInfo, aPIMyVelvarenPromotionDetails.pagingInfo))
      return false; 
    if (this.productsCount != aPIMyVelvarenPromotionDetails.productsCount)
      return false; 
    if (!jz6.a(this.regulation, aPIMyVelvarenPromotionDetails.regulation))
      return false; 
    return jz6.a(this.products, aPIMyVelvarenPromotionDetails.products);
  }
  
  @Override
  public int hashCode() {
    int i = this.pagingInfo.hashCode();
    int j = Integer.hashCode(this.productsCount), k = this.regulation.hashCode();
    // With a pagingInfo hash of 1, a count of 3, a regulation hash of 2 and an array hash of 5:
    // 1*31+3 = 34, 34*31+2 = 1056, and 1056*31+5 = 32741. The array part uses the element contents
    // through Arrays.hashCode.
    return ((i * 31 + j) * 31 + k) * 31 + Arrays.hashCode((Object[])this.products);
  }
  
  @Override
  public String toString() {
    APIPagingInfo aPIPagingInfo = this.pagingInfo;
    int i = this.productsCount;
    APIPromotionRegulation aPIPromotionRegulation = this.regulation;
    // Arrays.toString prints the products one by one instead of the array's identity.
    String str = Arrays.toString((Object[])this.products);
    return "APIMyVelvarenPromotionDetails(pagingInfo=" + aPIPagingInfo + ", productsCount=" + i + ", regulation=" + aPIPromotionRegulation + ", products=" + str + ')';
  }
}
