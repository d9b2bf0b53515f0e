/*
 * Declares the Retrofit calls the app makes, and ApiClient creates implementations of it against
 * BASE_URL. Every call is a suspending POST that returns the raw Response, so callers check
 * success and read the body themselves. Calls that take a HashMap send it as the request body.
 */
package com.torlaren.network.api

import com.torlaren.models.MainStatusChange
import com.torlaren.models.category_list.MainCategoryListObject
import com.torlaren.models.category_list.Statuse
import com.torlaren.models.home.MainHomeObject
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.models.notifications.NotificationsMainObject
import com.torlaren.network.base.BaseResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {

    @POST(ApiEndpoints.REGISTER)
    suspend fun registerData(
        @Body params: HashMap<String, String>
    ): Response<MainLoginSignupObject>

    @POST(ApiEndpoints.LOGIN)
    suspend fun loginData(
        @Body params: HashMap<String, String>
    ): Response<MainLoginSignupObject>

    @POST(ApiEndpoints.FORGOT)
    suspend fun forgotData(
        @Body params: HashMap<String, String>
    ): Response<MainLoginSignupObject>

    /**
     * Takes no parameters, so this POST sends no body; notificationsData works the same way.
     */
    @POST(ApiEndpoints.HOME)
    suspend fun homeData(
    ): Response<MainHomeObject>

    @POST(ApiEndpoints.CATEGORT_LIST)
    suspend fun categoryListData(
        @Body params: HashMap<String, String>
    ): Response<MainCategoryListObject>

    /**
     * Unlike the other calls, the body here is a Statuse object, not a map.
     */
    @POST(ApiEndpoints.CHANGESTATUS)
    suspend fun changeStatus(
       @Body status: Statuse
    ): Response<MainStatusChange>

    @POST(ApiEndpoints.NOTIFICATIONS)
    suspend fun notificationsData(
    ): Response<NotificationsMainObject>

    /**
     * Only the BaseResponse fields are parsed, because this call has no data payload type.
     */
    @POST(ApiEndpoints.CHANGEPASSWORD)
    suspend fun passwordChangeData(
        @Body params: HashMap<String, String>
    ): Response<BaseResponse>

}
