/*
 * Wraps the single outcome of an artist vote, read from a JSON object whose voteResult key must be
 * VOTE_GRANTED or ALREADY_VOTED. The constructor rejects null, so equality and hashing go straight
 * to the enum constant.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIBestsellersArtistVoteResult {

    private final VoteResult voteResult;

    @JsonClass(generateAdapter = false)
    public enum VoteResult {
        @Json(name = "VOTE_GRANTED")
        VOTE_GRANTED("VOTE_GRANTED"),
        @Json(name = "ALREADY_VOTED")
        ALREADY_VOTED("ALREADY_VOTED");

        private final String value;

        VoteResult(String value) {
            this.value = value;
        }
    }

    public APIBestsellersArtistVoteResult(@Json(name = "voteResult") VoteResult voteResult) {
        Intrinsics.checkNotNullParameter(voteResult, "voteResult");
        this.voteResult = voteResult;
    }

    public final VoteResult getVoteResult() {
        return this.voteResult;
    }

    public final APIBestsellersArtistVoteResult copy(@Json(name = "voteResult") VoteResult voteResult) {
        Intrinsics.checkNotNullParameter(voteResult, "voteResult");
        return new APIBestsellersArtistVoteResult(voteResult);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants are singletons, so == is a full value comparison here.
        return (obj instanceof APIBestsellersArtistVoteResult) && this.voteResult == ((APIBestsellersArtistVoteResult) obj).voteResult;
    }

    public int hashCode() {
        return this.voteResult.hashCode();
    }

    public String toString() {
        return "APIBestsellersArtistVoteResult(voteResult=" + this.voteResult + ")";
    }
}
