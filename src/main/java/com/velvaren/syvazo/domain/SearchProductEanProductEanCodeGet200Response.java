/*
 * Immutable value holding an id string, a product id and a content type, all required and
 * non-null. Moshi builds it through the annotated constructor, and equals, hashCode and toString
 * all derive from the three fields.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.velvaren.syvazo.domain.APIProductContentType;

/**
 * generateAdapter = true makes Moshi look up the companion
 * SearchProductEanProductEanCodeGet200ResponseJsonAdapter class by name, instead of reflecting
 * over the fields.
 */
@JsonClass(generateAdapter = true)
public final class SearchProductEanProductEanCodeGet200Response {
    private final String id;
    private final APIProductId productId;
    private final APIProductContentType productContentType;

    public SearchProductEanProductEanCodeGet200Response(@Json(name = "id") String id, @Json(name = "productId") APIProductId productId, @Json(name = "productContentType") APIProductContentType productContentType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productContentType, "productContentType");
        this.id = id;
        this.productId = productId;
        this.productContentType = productContentType;
    }

    public final String getId() {
        return this.id;
    }

    public final APIProductContentType getProductContentType() {
        return this.productContentType;
    }

    public final APIProductId getProductId() {
        return this.productId;
    }

    /**
     * Returns a new instance with all three values replaced. There are no defaults here, so a copy
     * with one change must pass the other two getters back in.
     */
    public final SearchProductEanProductEanCodeGet200Response copy(@Json(name = "id") String id, @Json(name = "productId") APIProductId productId, @Json(name = "productContentType") APIProductContentType productContentType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productContentType, "productContentType");
        return new SearchProductEanProductEanCodeGet200Response(id, productId, productContentType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProductEanProductEanCodeGet200Response)) {
            return false;
        }
        SearchProductEanProductEanCodeGet200Response searchProductEanProductEanCodeGet200Response = (SearchProductEanProductEanCodeGet200Response) obj;
        // id and productId are compared with equals, while productContentType is compared by
        // reference.
        if (!Intrinsics.areEqual(this.id, searchProductEanProductEanCodeGet200Response.id) || !Intrinsics.areEqual(this.productId, searchProductEanProductEanCodeGet200Response.productId) || this.productContentType != searchProductEanProductEanCodeGet200Response.productContentType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the three fields; with field hashes 1, 2 and 3
        // it gives (1*31+2)*31+3 = 1026.
        return (((this.id.hashCode() * 31) + this.productId.hashCode()) * 31) + this.productContentType.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        APIProductId productId = this.productId;
        APIProductContentType productContentType = this.productContentType;
        return "SearchProductEanProductEanCodeGet200Response(id=" + id + ", productId=" + productId + ", productContentType=" + productContentType + ")";
    }
}
