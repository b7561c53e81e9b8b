/*
 * Immutable onboarding response holding a non-null array of content entries and two required
 * button titles. The @Json names fix the JSON keys, including "topButttonTitle" spelled exactly
 * so. equals, hashCode and toString go through java.util.Arrays, so the array is compared, hashed
 * and printed element by element rather than by reference.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APIOnboardingResponse {
    private final String bottomButtonTitle;
    private final APIOnboardingContent[] contentList;
    private final String topButttonTitle;

    /**
     * The given array is stored as is, not copied, so later changes to it by the caller show
     * through getContentList and change equals and hashCode.
     */
    public APIOnboardingResponse(@Json(name = "contentList") APIOnboardingContent[] contentList, @Json(name = "topButttonTitle") String topButttonTitle, @Json(name = "bottomButtonTitle") String bottomButtonTitle) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(topButttonTitle, "topButttonTitle");
        Intrinsics.checkNotNullParameter(bottomButtonTitle, "bottomButtonTitle");
        this.contentList = contentList;
        this.topButttonTitle = topButttonTitle;
        this.bottomButtonTitle = bottomButtonTitle;
    }

    public final String getBottomButtonTitle() {
        return this.bottomButtonTitle;
    }

    /**
     * Returns the stored array itself; writing into it alters this response.
     */
    public final APIOnboardingContent[] getContentList() {
        return this.contentList;
    }

    public final String getTopButttonTitle() {
        return this.topButttonTitle;
    }

    public final APIOnboardingResponse copy(@Json(name = "contentList") APIOnboardingContent[] contentList, @Json(name = "topButttonTitle") String topButttonTitle, @Json(name = "bottomButtonTitle") String bottomButtonTitle) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(topButttonTitle, "topButttonTitle");
        Intrinsics.checkNotNullParameter(bottomButtonTitle, "bottomButtonTitle");
        return new APIOnboardingResponse(contentList, topButttonTitle, bottomButtonTitle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIOnboardingResponse)) {
            return false;
        }
        APIOnboardingResponse other = (APIOnboardingResponse) obj;
        // Arrays.equals needs equal lengths and pairwise equal elements by each element's equals,
        // so the result depends on how APIOnboardingContent defines equality.
        if (!Arrays.equals(this.contentList, other.contentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topButttonTitle, other.topButttonTitle)) {
            return false;
        }
        if (Intrinsics.areEqual(this.bottomButtonTitle, other.bottomButtonTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three parts as ((arrayHash * 31) + top) * 31 + bottom. For example, an
        // empty array (hash 1) with titles "a" (97) and "b" (98) gives (1 * 31 + 97) * 31 + 98 =
        // 4066.
        return (((Arrays.hashCode(this.contentList) * 31) + this.topButttonTitle.hashCode()) * 31) + this.bottomButtonTitle.hashCode();
    }

    @Override
    public String toString() {
        // Arrays.toString lists each element's toString, where printing the array directly would
        // show only its type and identity.
        return "APIOnboardingResponse(contentList=" + Arrays.toString(this.contentList) + ", topButttonTitle=" + this.topButttonTitle + ", bottomButtonTitle=" + this.bottomButtonTitle + ')';
    }
}
