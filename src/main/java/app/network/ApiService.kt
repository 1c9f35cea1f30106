/*
 * Retrofit suspend endpoint that sends an optional values query and returns a CleanStatus.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

import app.network.model.CleanStatus

interface ApiService {

    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") value: String?): CleanStatus
}
