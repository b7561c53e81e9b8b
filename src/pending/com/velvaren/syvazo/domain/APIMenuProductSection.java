/*
 * Immutable pairing of a product array with a section type, where SectionType has two constants.
 * Both constructor arguments go through jz6.f before they are stored, and the array reference is
 * kept as given. hashCode and toString read the array with the Arrays helpers, so both reflect the
 * element contents.
 */
package com.velvaren.syvazo.domain;

import syvazo.a77;
import syvazo.h77;
import syvazo.jz6;

import java.util.Arrays;

@h77(generateAdapter = true)
public final class APIMenuProductSection {
  private final APIMenuProduct[] products;
  
  private final SectionType type;
  
  public APIMenuProductSection(@a77(name = "products") APIMenuProduct[] products, @a77(name = "type") SectionType type) {
    jz6.f(products, "products");
    jz6.f(type, "type");
    this.products = products;
    this.type = type;
  }
  
  public final APIMenuProduct[] getProducts() {
    return this.products;
  }
  
  public final SectionType getType() {
    return this.type;
  }
  
  public final APIMenuProductSection copy(@a77(name = "products") APIMenuProduct[] products, @a77(name = "type") SectionType type) {
    jz6.f(products, "products");
    jz6.f(type, "type");
    return new APIMenuProductSection(products, type);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof APIMenuProductSection))
      return false; 
    APIMenuProductSection aPIMenuProductSection = (APIMenuProductSection)other;
    if (!jz6.a(this.products, aPIMenuProductSection.products))
      return false; 
    // Enum constants are singletons, so comparing references is enough for the type.
    return (this.type == aPIMenuProductSection.type);
  }
  
  @Override
  public int hashCode() {
    int i = Arrays.hashCode((Object[])this.products);
    // Enum hashCode is based on identity, so this value can differ between runs even for equal
    // sections.
    int j = this.type.hashCode();
    return i * 31 + j;
  }
  
  @Override
  public String toString() {
    String str = Arrays.toString((Object[])this.products);
    return "APIMenuProductSection(products=" + str + ", type=" + this.type + ')';
  }
  
  @h77(generateAdapter = false)
  public enum SectionType {
    @a77(name = "RECOMMENDATIONS")
    RECOMMENDATIONS("RECOMMENDATIONS"),
    @a77(name = "SHOPPING_LIST")
    SHOPPING_LIST("SHOPPING_LIST");
    
    private final String value;
    
    SectionType(String value) {
      this.value = value;
    }
    
    /**
     * Builds a new array on each call, listing the constants in declaration order, so a caller can
     * change the result without affecting other callers.
     */
    public static final SectionType[] valuesArray() {
      return new SectionType[] { RECOMMENDATIONS, SHOPPING_LIST };
    }
  }
}
