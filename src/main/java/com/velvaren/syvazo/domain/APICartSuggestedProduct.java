/*
 * Holds one suggested cart product as an immutable value. @Json annotations bind each field to the
 * JSON key of the same name, and @JsonClass has Moshi read and write it through
 * APICartSuggestedProductJsonAdapter. The constructor and copy both reject null for every
 * reference field, so a built instance holds no null; merchantId is a primitive and needs no
 * check. equals, hashCode and toString give it value semantics, and they compare, hash and print
 * the two arrays by content rather than by reference.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APICartSuggestedProduct {

    /**
     * equals compares this identifier first, so two products with different ids are rejected
     * before any other field is read.
     */
    private final String id;
    private final String cartItemId;
    /**
     * A primitive long, so unlike the other fields it cannot be null. equals compares it with ==
     * and hashCode hashes it with Long.hashCode.
     */
    private final long merchantId;
    private final String title;
    private final String subtitle;
    /**
     * The array is kept by reference as passed in. equals and hashCode read its elements, so
     * changing an element after the object is placed in a hash set or map changes its hash and can
     * leave it unreachable there.
     */
    private final APICreator[] creators;
    private final String imageUrl;
    private final APIProductCategory[] categoryList;
    private final APIProductPrice retailProductPrice;
    private final APIProductPrice subscriptionProductPrice;
    private final APIRating rating;

    /**
     * Every reference argument is null-checked before any field is assigned, so a null argument
     * fails construction without leaving a half-filled object.
     */
    public APICartSuggestedProduct(@Json(name = "id") String id, @Json(name = "cartItemId") String cartItemId, @Json(name = "merchantId") long merchantId, @Json(name = "title") String title, @Json(name = "subtitle") String subtitle, @Json(name = "creators") APICreator[] creators, @Json(name = "imageUrl") String imageUrl, @Json(name = "categoryList") APIProductCategory[] categoryList, @Json(name = "retailProductPrice") APIProductPrice retailProductPrice, @Json(name = "subscriptionProductPrice") APIProductPrice subscriptionProductPrice, @Json(name = "rating") APIRating rating) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cartItemId, "cartItemId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(creators, "creators");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        Intrinsics.checkNotNullParameter(retailProductPrice, "retailProductPrice");
        Intrinsics.checkNotNullParameter(subscriptionProductPrice, "subscriptionProductPrice");
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.id = id;
        this.cartItemId = cartItemId;
        this.merchantId = merchantId;
        this.title = title;
        this.subtitle = subtitle;
        this.creators = creators;
        this.imageUrl = imageUrl;
        this.categoryList = categoryList;
        this.retailProductPrice = retailProductPrice;
        this.subscriptionProductPrice = subscriptionProductPrice;
        this.rating = rating;
    }

    public final String getCartItemId() {
        return this.cartItemId;
    }

    public final APIProductCategory[] getCategoryList() {
        return this.categoryList;
    }

    /**
     * Returns the stored array itself, not a copy, so a write into it shows through this object's
     * equals, hashCode and toString.
     */
    public final APICreator[] getCreators() {
        return this.creators;
    }

    /**
     * Builds a new instance from the full argument list rather than from changed fields only, so
     * every argument must be supplied. The same null checks run again before it delegates to the
     * constructor.
     */
    public final APICartSuggestedProduct copy(@Json(name = "id") String id, @Json(name = "cartItemId") String cartItemId, @Json(name = "merchantId") long merchantId, @Json(name = "title") String title, @Json(name = "subtitle") String subtitle, @Json(name = "creators") APICreator[] creators, @Json(name = "imageUrl") String imageUrl, @Json(name = "categoryList") APIProductCategory[] categoryList, @Json(name = "retailProductPrice") APIProductPrice retailProductPrice, @Json(name = "subscriptionProductPrice") APIProductPrice subscriptionProductPrice, @Json(name = "rating") APIRating rating) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cartItemId, "cartItemId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(creators, "creators");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        Intrinsics.checkNotNullParameter(retailProductPrice, "retailProductPrice");
        Intrinsics.checkNotNullParameter(subscriptionProductPrice, "subscriptionProductPrice");
        Intrinsics.checkNotNullParameter(rating, "rating");
        return new APICartSuggestedProduct(id, cartItemId, merchantId, title, subtitle, creators, imageUrl, categoryList, retailProductPrice, subscriptionProductPrice, rating);
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the argument must be an
        // APICartSuggestedProduct and every field must match; the checks are nested, so the first
        // mismatch falls through to the shared false.
        if (this != obj) {
            if (obj instanceof APICartSuggestedProduct) {
                APICartSuggestedProduct other = (APICartSuggestedProduct) obj;
                if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.cartItemId, other.cartItemId)) {
                    if (this.merchantId == other.merchantId && Intrinsics.areEqual(this.title, other.title)) {
                        if (Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                            // Arrays.equals compares the lengths and then each element pair with
                            // the element's own equals. Two distinct arrays holding equal creators
                            // in the same order therefore count as equal, while the same creators
                            // in a different order do not.
                            if (Arrays.equals(this.creators, other.creators)) {
                                if (Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                                    if (Arrays.equals(this.categoryList, other.categoryList)) {
                                        if (Intrinsics.areEqual(this.retailProductPrice, other.retailProductPrice)) {
                                            if (Intrinsics.areEqual(this.subscriptionProductPrice, other.subscriptionProductPrice)) {
                                                if (Intrinsics.areEqual(this.rating, other.rating)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final long getMerchantId() {
        return this.merchantId;
    }

    public final APIRating getRating() {
        return this.rating;
    }

    public final APIProductPrice getRetailProductPrice() {
        return this.retailProductPrice;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step, letting int
        // overflow wrap silently. The arrays go through Arrays.hashCode, so content-equal arrays
        // hash alike and stay consistent with equals.
        return (((((((((((((((((((this.id.hashCode() * 31) + this.cartItemId.hashCode()) * 31) + Long.hashCode(this.merchantId)) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Arrays.hashCode(this.creators)) * 31) + this.imageUrl.hashCode()) * 31) + Arrays.hashCode(this.categoryList)) * 31) + this.retailProductPrice.hashCode()) * 31) + this.subscriptionProductPrice.hashCode()) * 31) + this.rating.hashCode();
    }

    public final APIProductPrice getSubscriptionProductPrice() {
        return this.subscriptionProductPrice;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        String id = this.id;
        String cartItemId = this.cartItemId;
        long merchantId = this.merchantId;
        String title = this.title;
        String subtitle = this.subtitle;
        // Arrays.toString prints the elements in brackets, such as [a, b], instead of the
        // type-and-identity-hash text that concatenating the array directly would give.
        String creatorsText = Arrays.toString(this.creators);
        String imageUrl = this.imageUrl;
        String categoryListText = Arrays.toString(this.categoryList);
        // The price and rating objects are concatenated directly, so their text comes from their
        // own toString.
        return "APICartSuggestedProduct(id=" + id + ", cartItemId=" + cartItemId + ", merchantId=" + merchantId + ", title=" + title + ", subtitle=" + subtitle + ", creators=" + creatorsText + ", imageUrl=" + imageUrl + ", categoryList=" + categoryListText + ", retailProductPrice=" + this.retailProductPrice + ", subscriptionProductPrice=" + this.subscriptionProductPrice + ", rating=" + this.rating + ")";
    }
}
