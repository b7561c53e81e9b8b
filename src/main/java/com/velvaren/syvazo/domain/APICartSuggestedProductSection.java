/*
 * Groups suggested cart products under a header string as an immutable value, read and written as
 * JSON through APICartSuggestedProductSectionJsonAdapter. Both fields are null-checked in the
 * constructor and in copy. equals, hashCode and toString treat the products array by content, so
 * the array must not change once the section is used as a hash key.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APICartSuggestedProductSection {

    private final String header;
    private final APICartSuggestedProduct[] products;

    public APICartSuggestedProductSection(@Json(name = "header") String header, @Json(name = "products") APICartSuggestedProduct[] products) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(products, "products");
        this.header = header;
        this.products = products;
    }

    public final String getHeader() {
        return this.header;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public final APICartSuggestedProduct[] getProducts() {
        return this.products;
    }

    public final APICartSuggestedProductSection copy(@Json(name = "header") String header, @Json(name = "products") APICartSuggestedProduct[] products) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(products, "products");
        return new APICartSuggestedProductSection(header, products);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof APICartSuggestedProductSection) {
                APICartSuggestedProductSection other = (APICartSuggestedProductSection) obj;
                if (Intrinsics.areEqual(this.header, other.header) && Arrays.equals(this.products, other.products)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: header "A" hashes to 65 and an empty products array to 1 via Arrays.hashCode,
        // giving 65 * 31 + 1 = 2016.
        return (this.header.hashCode() * 31) + Arrays.hashCode(this.products);
    }

    @Override
    public String toString() {
        String header = this.header;
        String productsText = Arrays.toString(this.products);
        return "APICartSuggestedProductSection(header=" + header + ", products=" + productsText + ")";
    }
}
