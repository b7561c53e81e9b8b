/*
 * Holds the server's answer to a vote as one non-null VoteResult and gives it value equality. The
 * nested enum maps the JSON strings VOTE_GRANTED and ALREADY_VOTED to constants through @Json
 * names, and APISchoolVoteResultJsonAdapter reads and writes the outer class.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APISchoolVoteResult {

    @JsonClass(generateAdapter = false)
    public enum VoteResult {
        @Json(name = "VOTE_GRANTED")
        VOTE_GRANTED("VOTE_GRANTED"),

        @Json(name = "ALREADY_VOTED")
        ALREADY_VOTED("ALREADY_VOTED");

        private final String value;
        VoteResult(String str) {
            value = str;
        }

    };
    
    private final VoteResult voteResult;

    public APISchoolVoteResult(
            @Json(name = "voteResult") VoteResult voteResult) {
        super();
        // Rejects null, so getVoteResult, equals and hashCode never see a null field.
        Intrinsics.checkNotNullParameter(voteResult, "voteResult");
        this.voteResult = voteResult;
    }

    public final VoteResult getVoteResult() {
        return voteResult;
    }

    public final APISchoolVoteResult copy(
            @Json(name = "voteResult") VoteResult voteResult) {
        Intrinsics.checkNotNullParameter(voteResult, "voteResult");
        return new APISchoolVoteResult(voteResult);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APISchoolVoteResult)) {
            return false;
        }
        // Enum constants are singletons, so comparing identity is the same as comparing equality.
        return this.voteResult == ((APISchoolVoteResult) obj).voteResult;
    }

    @Override
    public int hashCode() {
        return this.voteResult.hashCode();
    }

    @Override
    public String toString() {
        return "APISchoolVoteResult(voteResult=" + this.voteResult + ")";
    }
}
