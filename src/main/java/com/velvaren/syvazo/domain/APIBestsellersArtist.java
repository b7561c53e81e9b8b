/*
 * Holds one artist entry that Moshi reads from JSON, matching each constructor parameter to the
 * key named in its @Json annotation. The constructor rejects null for every reference field. That
 * lets the getters, equals, hashCode and toString use the fields without null checks. Instances
 * are immutable, and copy is the only way to get a changed version; it builds a fresh object
 * through the same checked constructor. Gender is parsed only from the exact strings FEMALE or
 * MALE.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIBestsellersArtist {
    private final String description;

    private final String id;

    private final String imageUrl;

    private final Gender gender;

    private final String name;

    private final String shareLink;

    private final String subtitle;

    private final String thumbnailUrl;
    /**
     * Both flags are primitives, so they can never hold null and need no null check in the
     * constructor or in equals.
     */
    private final boolean voteGranted;
    private final boolean isVoteReasonAvailable;

    @JsonClass(generateAdapter = false)
    public enum Gender {
        @Json(name = "FEMALE")
        FEMALE("FEMALE"),
        @Json(name = "MALE")
        MALE("MALE");

        private final String value;

        Gender(String value) {
            this.value = value;
        }
    }

    public APIBestsellersArtist(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "subtitle") String subtitle, @Json(name = "description") String description, @Json(name = "thumbnailUrl") String thumbnailUrl, @Json(name = "imageUrl") String imageUrl, @Json(name = "voteGranted") boolean voteGranted, @Json(name = "isVoteReasonAvailable") boolean isVoteReasonAvailable, @Json(name = "shareLink") String shareLink, @Json(name = "gender") Gender gender) {
        // Every reference parameter is checked before any field is assigned, so a null argument
        // fails before the object is filled in.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.voteGranted = voteGranted;
        this.isVoteReasonAvailable = isVoteReasonAvailable;
        this.shareLink = shareLink;
        this.gender = gender;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Every argument must be supplied, and nothing is taken from this instance. To change one
     * field, the caller passes the current getter values for the other nine. The null checks here
     * are repeated by the constructor this calls.
     */
    public final APIBestsellersArtist copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "subtitle") String subtitle, @Json(name = "description") String description, @Json(name = "thumbnailUrl") String thumbnailUrl, @Json(name = "imageUrl") String imageUrl, @Json(name = "voteGranted") boolean voteGranted, @Json(name = "isVoteReasonAvailable") boolean isVoteReasonAvailable, @Json(name = "shareLink") String shareLink, @Json(name = "gender") Gender gender) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        Intrinsics.checkNotNullParameter(gender, "gender");
        return new APIBestsellersArtist(id, name, subtitle, description, thumbnailUrl, imageUrl, voteGranted, isVoteReasonAvailable, shareLink, gender);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Compares all ten fields. The strings use value equality through Intrinsics.areEqual, while
     * the booleans and the enum use ==. Two objects built from the same JSON are therefore equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIBestsellersArtist)) {
            return false;
        }
        APIBestsellersArtist artist = (APIBestsellersArtist) obj;
        return Intrinsics.areEqual(this.id, artist.id) && Intrinsics.areEqual(this.name, artist.name) && Intrinsics.areEqual(this.subtitle, artist.subtitle) && Intrinsics.areEqual(this.description, artist.description) && Intrinsics.areEqual(this.thumbnailUrl, artist.thumbnailUrl) && Intrinsics.areEqual(this.imageUrl, artist.imageUrl) && this.voteGranted == artist.voteGranted && this.isVoteReasonAvailable == artist.isVoteReasonAvailable && Intrinsics.areEqual(this.shareLink, artist.shareLink) && this.gender == artist.gender;
    }

    public final String getShareLink() {
        return this.shareLink;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    /**
     * Folds the same ten fields as equals, in constructor order, as h = h * 31 + fieldHash,
     * counting a boolean as 1 or 0, so equal objects hash alike. If only voteGranted differs, that
     * step adds 1 versus 0. The difference is then multiplied by 31 three more times, by the
     * isVoteReasonAvailable, shareLink and gender steps, giving 29791. Int overflow wraps
     * silently. Calling hashCode on each field directly relies on the constructor's non-null
     * guarantee.
     */
    public int hashCode() {
        int hashCode = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.subtitle.hashCode()) * 31;
        return ((((((((((((hashCode + this.description.hashCode()) * 31) + this.thumbnailUrl.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + (this.voteGranted ? 1 : 0)) * 31) + (this.isVoteReasonAvailable ? 1 : 0)) * 31) + this.shareLink.hashCode()) * 31) + this.gender.hashCode();
    }

    /**
     * The getter keeps the field's own name instead of a get prefix, following the Kotlin
     * convention for boolean properties whose names start with is.
     */
    public final boolean isVoteReasonAvailable() {
        return this.isVoteReasonAvailable;
    }

    public final boolean getVoteGranted() {
        return this.voteGranted;
    }

    /**
     * Lists the fields in constructor order, showing the enum by its constant name.
     */
    public String toString() {
        return "APIBestsellersArtist(id=" + this.id + ", name=" + this.name + ", subtitle=" + this.subtitle + ", description=" + this.description + ", thumbnailUrl=" + this.thumbnailUrl + ", imageUrl=" + this.imageUrl + ", voteGranted=" + this.voteGranted + ", isVoteReasonAvailable=" + this.isVoteReasonAvailable + ", shareLink=" + this.shareLink + ", gender=" + this.gender + ")";
    }
}
