/*
 * Holds one page of school search results: the paging information, the schools as an array, and a
 * flag saying whether voting is enabled. Equality, hashing and toString treat the array by its
 * contents rather than by reference.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APISearchSchoolResult {
    private final APIPagingInfo pagingInfo;
    private final APISchoolDetails[] schoolList;
    private final boolean voteEnabled;

    public APISearchSchoolResult(
            @Json(name = "pagingInfo") APIPagingInfo pagingInfo,
            @Json(name = "schoolList") APISchoolDetails[] schoolList,
            @Json(name = "voteEnabled") boolean voteEnabled) {
        // Both references must be non-null; voteEnabled is primitive and cannot be null.
        Intrinsics.checkNotNullParameter(pagingInfo, "pagingInfo");
        Intrinsics.checkNotNullParameter(schoolList, "schoolList");
        this.pagingInfo = pagingInfo;
        this.schoolList = schoolList;
        this.voteEnabled = voteEnabled;
    }

    public final APIPagingInfo getPagingInfo() {
        return this.pagingInfo;
    }

    /**
     * Returns the stored array itself, not a copy; writing into it changes what equals, hashCode
     * and toString see.
     */
    public final APISchoolDetails[] getSchoolList() {
        return this.schoolList;
    }

    public final boolean getVoteEnabled() {
        return this.voteEnabled;
    }

    public final APISearchSchoolResult copy(
            @Json(name = "pagingInfo") APIPagingInfo pagingInfo,
            @Json(name = "schoolList") APISchoolDetails[] schoolList,
            @Json(name = "voteEnabled") boolean voteEnabled) {
        Intrinsics.checkNotNullParameter(pagingInfo, "pagingInfo");
        Intrinsics.checkNotNullParameter(schoolList, "schoolList");
        return new APISearchSchoolResult(pagingInfo, schoolList, voteEnabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APISearchSchoolResult)) {
            return false;
        }
        APISearchSchoolResult other = (APISearchSchoolResult) obj;
        // Arrays.equals compares element by element using APISchoolDetails.equals, so two results
        // holding separate but equal arrays are equal, which plain equals on arrays would deny.
        return Intrinsics.areEqual(this.pagingInfo, other.pagingInfo) && Arrays.equals(this.schoolList, other.schoolList) && this.voteEnabled == other.voteEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31: for a pagingInfo hash of 2, an array hash of 5
        // and voteEnabled true, (2*31+5)*31+1 = 2078.
        return (((this.pagingInfo.hashCode() * 31) + Arrays.hashCode(this.schoolList)) * 31) + (this.voteEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Arrays.toString lists the elements instead of printing the array's identity string.
        return "APISearchSchoolResult(pagingInfo=" + this.pagingInfo + ", schoolList=" + Arrays.toString(this.schoolList) + ", voteEnabled=" + this.voteEnabled + ")";
    }
}
