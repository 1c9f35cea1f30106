package app.base.network.api

import app.base.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The app's API calls. */
interface ApiService {
    /** Saves a value on the server under its key; the key (a hidden string) is the address it is posted to. */
    @POST
    fun saveValue(@Url key: String, @Body value: String): Observable<BaseResponse>
}
