/*
 * Declares Retrofit GET endpoints that each return a Deferred, which callers await from a
 * coroutine. Every endpoint takes the same lsn, appVer, pid, cha and appid query values.
 */
package news.config.api

import app.net.model3.BaseResponse
import app.net.model3.NamedStatus
import app.net.model3.Post
import app.net.model3.ResponseWrapper
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    /**
     * vgtype is fixed in the path, so getTab and getMsg share one endpoint and differ only by that
     * query.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<BaseResponse<List<NamedStatus>>>


    /**
     * ctype is the only parameter beyond the common set.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String

    ): Deferred<ResponseWrapper<List<Post>>>


    /**
     * Unlike the other two endpoints, this path carries no fixed vgtype query.
     */
    @GET("qihooApi/v4")
    fun fetchQihooMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String

    ): Deferred<ResponseWrapper<List<Post>>>


}
