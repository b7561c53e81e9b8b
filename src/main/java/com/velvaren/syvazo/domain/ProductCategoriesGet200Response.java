/*
 * Immutable holder for three required arrays describing product categories: popular categories,
 * category tree items and an additional menu. Each array is checked for null on construction and
 * in copy. Equality, hashing and toString work on array contents through java.util.Arrays rather
 * than on array identity. The arrays are stored and returned as the same references, so changing
 * an element of a returned array changes this object and its hash code.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class ProductCategoriesGet200Response {
  private final APIProductPopularCategory[] popularCategories;

  private final APIProductCategoryTreeItem[] productCategoryTreeItems;

  private final APIProductAdditionalMenu[] additionalMenu;

  /**
   * A null argument throws before any field is assigned; the arrays are kept without copying, and
   * their elements are not checked for null.
   */
  public ProductCategoriesGet200Response(@Json(name = "popularCategories") APIProductPopularCategory[] popularCategories, @Json(name = "productCategoryTreeItems") APIProductCategoryTreeItem[] productCategoryTreeItems, @Json(name = "additionalMenu") APIProductAdditionalMenu[] additionalMenu) {
    Intrinsics.checkNotNullParameter(popularCategories, "popularCategories");
    Intrinsics.checkNotNullParameter(productCategoryTreeItems, "productCategoryTreeItems");
    Intrinsics.checkNotNullParameter(additionalMenu, "additionalMenu");
    this.popularCategories = popularCategories;
    this.productCategoryTreeItems = productCategoryTreeItems;
    this.additionalMenu = additionalMenu;
  }

  public final APIProductAdditionalMenu[] getAdditionalMenu() {
    return this.additionalMenu;
  }

  public final APIProductPopularCategory[] getPopularCategories() {
    return this.popularCategories;
  }

  public final APIProductCategoryTreeItem[] getProductCategoryTreeItems() {
    return this.productCategoryTreeItems;
  }

  /**
   * All three arrays must be supplied; none falls back to the current value, and the new instance
   * shares the given arrays.
   */
  public final ProductCategoriesGet200Response copy(@Json(name = "popularCategories") APIProductPopularCategory[] popularCategories, @Json(name = "productCategoryTreeItems") APIProductCategoryTreeItem[] productCategoryTreeItems, @Json(name = "additionalMenu") APIProductAdditionalMenu[] additionalMenu) {
    Intrinsics.checkNotNullParameter(popularCategories, "popularCategories");
    Intrinsics.checkNotNullParameter(productCategoryTreeItems, "productCategoryTreeItems");
    Intrinsics.checkNotNullParameter(additionalMenu, "additionalMenu");
    return new ProductCategoriesGet200Response(popularCategories, productCategoryTreeItems, additionalMenu);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ProductCategoriesGet200Response))
      return false; 
    ProductCategoriesGet200Response response = (ProductCategoriesGet200Response)other;
    // Arrays.equals compares lengths and then the elements with equals, so two responses built
    // from different arrays with equal contents are equal.
    if (!Arrays.equals(this.popularCategories, response.popularCategories))
      return false; 
    if (!Arrays.equals(this.productCategoryTreeItems, response.productCategoryTreeItems))
      return false; 
    if (!Arrays.equals(this.additionalMenu, response.additionalMenu))
      return false; 
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three content hashes in field order with multiplier 31, which matches equals;
    // with all three arrays empty, each Arrays.hashCode is 1, giving (1*31+1)*31+1 = 993.
    return (Arrays.hashCode(this.popularCategories) * 31 + Arrays.hashCode(this.productCategoryTreeItems)) * 31 + Arrays.hashCode(this.additionalMenu);
  }

  @Override
  public String toString() {
    // Arrays.toString renders the contents in the form [a, b]; it would print "null" for a null
    // reference, which the constructor rules out.
    String str1 = Arrays.toString(this.popularCategories);
    String str2 = Arrays.toString(this.productCategoryTreeItems);
    String str3 = Arrays.toString(this.additionalMenu);
    return "ProductCategoriesGet200Response(popularCategories=" + str1 + ", productCategoryTreeItems=" + str2 + ", additionalMenu=" + str3 + ")";
  }
}
