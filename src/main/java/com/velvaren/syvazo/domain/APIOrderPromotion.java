/*
 * Describes one promotion on an order: its messages, a color and the ids of the cart items it
 * covers, all required and held in final fields. Equality, hashing and the text form use Arrays,
 * so the two array fields are compared by content, not by reference. The JsonClass annotation
 * marks the class for a generated Moshi adapter, which uses the Json names on the constructor
 * parameters as its keys.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APIOrderPromotion {

    private final APIOrderPromotionMessage[] messages;
    private final APIColor color;
    private final String[] cartItemIdsCovered;

    public APIOrderPromotion(@Json(name = "messages") APIOrderPromotionMessage[] messages, @Json(name = "color") APIColor color, @Json(name = "cartItemIdsCovered") String[] cartItemIdsCovered) {
        // A null for any argument throws, but the elements inside the arrays are not checked.
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(cartItemIdsCovered, "cartItemIdsCovered");
        // The array references are stored as given, and the getters return them as they are, so
        // writing into such an array changes what this object's equals and hashCode return.
        this.messages = messages;
        this.color = color;
        this.cartItemIdsCovered = cartItemIdsCovered;
    }

    public final String[] getCartItemIdsCovered() {
        return this.cartItemIdsCovered;
    }

    public final APIColor getColor() {
        return this.color;
    }

    public final APIOrderPromotionMessage[] getMessages() {
        return this.messages;
    }

    public final APIOrderPromotion copy(@Json(name = "messages") APIOrderPromotionMessage[] messages, @Json(name = "color") APIColor color, @Json(name = "cartItemIdsCovered") String[] cartItemIdsCovered) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(cartItemIdsCovered, "cartItemIdsCovered");
        return new APIOrderPromotion(messages, color, cartItemIdsCovered);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIOrderPromotion)) {
            return false;
        }
        APIOrderPromotion other = (APIOrderPromotion) obj;
        // Arrays.equals compares the lengths and then each element by equals, so two promotions
        // built from separate arrays with matching contents are equal.
        return Arrays.equals(this.messages, other.messages) && Intrinsics.areEqual(this.color, other.color) && Arrays.equals(this.cartItemIdsCovered, other.cartItemIdsCovered);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode follows the same content rule as equals, so equal promotions hash alike;
        // color is never null, so its hashCode call cannot throw.
        return (((Arrays.hashCode(this.messages) * 31) + this.color.hashCode()) * 31) + Arrays.hashCode(this.cartItemIdsCovered);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the element contents, where an array's own toString shows only
        // its type and identity hash.
        String messagesText = Arrays.toString(this.messages);
        APIColor color = this.color;
        String cartItemIdsText = Arrays.toString(this.cartItemIdsCovered);
        return "APIOrderPromotion(messages=" + messagesText + ", color=" + color + ", cartItemIdsCovered=" + cartItemIdsText + ')';
    }
}
