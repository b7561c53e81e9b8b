/*
 * Declares the bestsellers calls for Retrofit. The artist list and the artist page each have two
 * paths with the same parameters and response types, one of them under s/, and the caller picks
 * between them. Voting and the vote reason exist only under s/.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIBestsellersArtistDetailsResponse
import com.velvaren.syvazo.domain.APIBestsellersArtistVote
import com.velvaren.syvazo.domain.APIBestsellersArtistVoteReason
import com.velvaren.syvazo.domain.APIBestsellersArtistVoteResult
import com.velvaren.syvazo.domain.APIBestsellersArtistsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The bestsellers vote: a category's artists, an artist's page (plain and signed-in forms), a vote and its reason. */
internal interface BestsellersService {

    /**
     * The category string is placed into the path, and the s/ variant below takes the same value.
     */
    @GET("bestsellers/{category}/artists")
    fun getArtists(@Path("category") category: String): Single<APIBestsellersArtistsResponse>

    @GET("s/bestsellers/{category}/artists")
    fun getArtistsSecure(@Path("category") category: String): Single<APIBestsellersArtistsResponse>

    @GET("bestsellers/{category}/artists/{artistId}")
    fun getArtist(@Path("category") category: String, @Path("artistId") artistId: String): Single<APIBestsellersArtistDetailsResponse>

    @GET("s/bestsellers/{category}/artists/{artistId}")
    fun getArtistSecure(@Path("category") category: String, @Path("artistId") artistId: String): Single<APIBestsellersArtistDetailsResponse>

    /**
     * The vote answers with a result to read, while the reason call is a Completable, so any body
     * it gets back is not read.
     */
    @POST("s/bestsellers/vote")
    fun vote(@Body vote: APIBestsellersArtistVote): Single<APIBestsellersArtistVoteResult>

    @POST("s/bestsellers/vote-reason")
    fun voteReason(@Body reason: APIBestsellersArtistVoteReason): Completable
}
