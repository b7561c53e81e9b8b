/*
 * Holds one cart item reported as unavailable, with an enum reason read from the JSON strings
 * ITEM_UNAVAILABLE or EXCEEDED_ITEM_COUNT. Moshi binds the constructor parameters by their @Json
 * names. Every argument is checked for null, so the getters never return null. Equality, hashing
 * and text form treat the two arrays by content, where arrays by default compare by reference.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APIUnavailableCartItem {

    @JsonClass(generateAdapter = false)
    public enum UnavailableReason {
        @Json(name = "ITEM_UNAVAILABLE")
        ITEM_UNAVAILABLE("ITEM_UNAVAILABLE"),
        @Json(name = "EXCEEDED_ITEM_COUNT")
        EXCEEDED_ITEM_COUNT("EXCEEDED_ITEM_COUNT");

        private final String value;

        UnavailableReason(String value) {
            this.value = value;
        }
    }

    private final String cartItemId;
    private final APIProductId productId;
    private final APIProcessedCartItemCount itemCount;
    private final String title;
    private final String imageUrl;
    private final APIUnavailableCartItem.UnavailableReason type;
    /**
     * Both arrays are kept as the caller passed them. equals, hashCode and toString below compare,
     * hash and print their elements rather than the array references.
     */
    private final APICreator[] creators;
    private final APIProductCategory[] categoryList;



    public APIUnavailableCartItem(
        @Json(name = "cartItemId") String cartItemId,
        @Json(name = "productId") APIProductId productId,
        @Json(name = "itemCount") APIProcessedCartItemCount itemCount,
        @Json(name = "title") String title,
        @Json(name = "imageUrl") String imageUrl,
        @Json(name = "type") APIUnavailableCartItem.UnavailableReason type,
        @Json(name = "creators") APICreator[] creators,
        @Json(name = "categoryList") APIProductCategory[] categoryList
    ) {
        Intrinsics.checkNotNullParameter(cartItemId, "cartItemId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(itemCount, "itemCount");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(creators, "creators");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");

        this.cartItemId = cartItemId;
        this.productId = productId;
        this.itemCount = itemCount;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
        this.creators = creators;
        this.categoryList = categoryList;
    }

    public final String getCartItemId() {
        return this.cartItemId;
    }

    /**
     * Returns the stored array itself, so changing its elements also changes what equals, hashCode
     * and toString report for this item.
     */
    public final APIProductCategory[] getCategoryList() {
        return this.categoryList;
    }

    public final APICreator[] getCreators() {
        return this.creators;
    }

    /**
     * Builds a new item from the given values and checks each for null the same way the
     * constructor does. Arrays passed in are shared with the new item, not copied.
     */
    public final APIUnavailableCartItem copy(@Json(name = "cartItemId") String cartItemId, @Json(name = "productId") APIProductId productId, @Json(name = "itemCount") APIProcessedCartItemCount itemCount, @Json(name = "title") String title, @Json(name = "imageUrl") String imageUrl, @Json(name = "type") APIUnavailableCartItem.UnavailableReason type, @Json(name = "creators") APICreator[] creators, @Json(name = "categoryList") APIProductCategory[] categoryList) {
        Intrinsics.checkNotNullParameter(cartItemId, "cartItemId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(itemCount, "itemCount");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(creators, "creators");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        return new APIUnavailableCartItem(cartItemId, productId, itemCount, title, imageUrl, type, creators, categoryList);
    }


    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final APIProcessedCartItemCount getItemCount() {
        return this.itemCount;
    }

    /**
     * Two items are equal only when every field matches. Strings and nested objects compare by
     * their own equals, the enum by identity because each constant is a single instance, and both
     * arrays element by element through Arrays.equals. Fields are checked in declaration order,
     * stopping at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIUnavailableCartItem)) {
            return false;
        } else {
            APIUnavailableCartItem item = (APIUnavailableCartItem)other;
            if (!Intrinsics.areEqual(this.cartItemId, item.cartItemId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, item.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemCount, item.itemCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
                return false;
            } else if (this.type != item.type) {
                return false;
            } else if (!Arrays.equals(this.creators, item.creators)) {
                return false;
            } else {
                return Arrays.equals(this.categoryList, item.categoryList);
            }
        }
    }

    public final APIProductId getProductId() {
        return this.productId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final APIUnavailableCartItem.UnavailableReason getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        var cartItemIdHash = this.cartItemId.hashCode();
        // Folds the field hashes in the same order that equals compares them, multiplying the
        // running value by 31 before each addition. For example, a cartItemId hash of 1 and a
        // productId hash of 2 give 1*31+2 = 33 after the first step. Int overflow wraps silently.
        // Arrays.hashCode hashes by content, matching Arrays.equals, so equal items always hash
        // alike.
        var result = ((((((cartItemIdHash * 31 + this.productId.hashCode()) * 31 + this.itemCount.hashCode()) * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.type.hashCode()) * 31 + Arrays.hashCode(this.creators)) * 31 + Arrays.hashCode(this.categoryList);
        return result;
    }

    @Override
    public String toString() {
        String cartItemId = this.cartItemId;
        APIProductId productId = this.productId;
        APIProcessedCartItemCount itemCount = this.itemCount;
        String title = this.title;
        String imageUrl = this.imageUrl;
        APIUnavailableCartItem.UnavailableReason type = this.type;
        // Arrays.toString prints the elements in brackets, such as [a, b]. Concatenating an array
        // directly would print only its type and identity hash.
        String creatorsText = Arrays.toString(this.creators);
        String categoryListText = Arrays.toString(this.categoryList);
        return "APIUnavailableCartItem(cartItemId=" + cartItemId + ", productId=" + productId + ", itemCount=" + itemCount + ", title=" + title + ", imageUrl=" + imageUrl + ", type=" + type + ", creators=" + creatorsText + ", categoryList=" + categoryListText + ")";
    }
}
