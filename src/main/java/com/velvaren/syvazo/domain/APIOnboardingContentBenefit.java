/*
 * Immutable pair of a benefit's title and image strings, both required to be non-null. The
 * matching adapter reads and writes it as a JSON object with the keys "title" and "image". equals,
 * hashCode and toString all use both fields, so two instances built from equal strings compare
 * equal and can stand in for each other in hash-based collections.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIOnboardingContentBenefit {
    private final String image;
    private final String title;

    public APIOnboardingContentBenefit(@Json(name = "title") String title, @Json(name = "image") String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Builds a new instance instead of changing this one; the same non-null rules apply as in the
     * constructor.
     */
    public final APIOnboardingContentBenefit copy(@Json(name = "title") String title, @Json(name = "image") String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        return new APIOnboardingContentBenefit(title, image);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIOnboardingContentBenefit)) {
            return false;
        }
        APIOnboardingContentBenefit other = (APIOnboardingContentBenefit) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.image, other.image)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with equals by mixing both fields, e.g. title "a" (97) and
        // image "b" (98) give 97 * 31 + 98 = 3105.
        return (this.title.hashCode() * 31) + this.image.hashCode();
    }

    @Override
    public String toString() {
        return "APIOnboardingContentBenefit(title=" + this.title + ", image=" + this.image + ')';
    }
}
