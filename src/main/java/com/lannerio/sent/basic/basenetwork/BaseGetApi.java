/*
 * A Retrofit GET: the path is inserted unencoded, and one string goes in the json query parameter.
 */
package com.lannerio.sent.basic.basenetwork;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseGetApi {
    @GET("{url}")
    Observable<String> getApi(@Path(value = "url", encoded = true) String url, @Query("json") String json);
}
