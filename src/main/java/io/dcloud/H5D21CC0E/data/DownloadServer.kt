/*
 * Streams a file from an absolute URL as a Call, which the caller must execute or enqueue itself.
 */
package io.dcloud.H5D21CC0E.data

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadServer {

    @GET
    @Streaming
    fun downLoad(@Url url: String): Call<ResponseBody>

}
