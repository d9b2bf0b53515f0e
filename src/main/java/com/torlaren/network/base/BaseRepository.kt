/*
 * Wraps a suspend Retrofit call so callers get a ResponseModel instead of exceptions. safeApiCall
 * runs the call through safeApiResult, which yields BaseResult.Success with the body or
 * BaseResult.Error with an ErrorResponse. safeApiCall then flattens that into a ResponseModel with
 * one side set. Error messages come from the server's error body or, failing that, from string
 * resources chosen by exception type or HTTP status.
 */
package com.torlaren.network.base

import com.google.gson.Gson
import com.torlaren.R
import com.torlaren.utils.GlobalClass
import org.json.JSONObject
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * Subclasses call this. On success, data holds the body of type T; otherwise errorResponse
     * holds the parsed or locally built error.
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): ResponseModel {
        val result: BaseResult<T> = safeApiResult(call)
        val data: ResponseModel
        when (result) {
            is BaseResult.Success ->{
                data = ResponseModel(result.data, null)
            }
            is BaseResult.Error -> {
                data = ResponseModel(null, result.errorResponse)
            }
        }
        return data
    }

    /**
     * Never throws for ordinary exceptions; every failure ends as BaseResult.Error with a
     * localized message. Cancellation is rethrown, so a cancelled caller gets no result.
     */
    private suspend fun <T : Any> safeApiResult(call: suspend () -> Response<T>): BaseResult<T> {
        try {
            val response = call.invoke()

            if(response.isSuccessful)

                // Any 2xx code counts as success. A null body makes !! throw, and the outer catch
                // then reports the generic error message.
                return BaseResult.Success(response.body()!!)

            when(response.code()){
                HttpURLConnection.HTTP_FORBIDDEN -> {

                }
            }

            // Non-2xx responses first try to parse the error body as JSON into ErrorResponse, so
            // the server's own message and fields reach the caller.
            try {
                val error = response.errorBody()?.string()
                val jsonObj = JSONObject(error)
                val errorResponse = Gson().fromJson(
                    jsonObj.toString(),
                    ErrorResponse::class.java
                )
                return BaseResult.Error(errorResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                val errorResponse: ErrorResponse = ErrorResponse()
                if (e is UnknownHostException) {
                    errorResponse.message = GlobalClass.getInstance().applicationContext?.getString(R.string.network_something_wrong)?:""
                    return BaseResult.Error(errorResponse)
                }
                // This is reached when the error body is missing or is not a JSON object. For
                // example, 502 gets the 502 message, 401 gets the 403 message and 404 gets the
                // generic one.
                when (response.code()) {
                    in 500..510 -> errorResponse.message =
                        GlobalClass.getInstance().applicationContext?.getString(R.string.network_error_message_502)?:""
                    in 401..403 -> {
                        errorResponse.message =
                            GlobalClass.getInstance().applicationContext?.getString(R.string.network_error_message_403)?:""
                    }
                    else -> {
                        errorResponse.message =
                            GlobalClass.getInstance().applicationContext?.getString(R.string.network_something_wrong)?:""
                    }
                }
                return BaseResult.Error(errorResponse)
            }

        } catch (e: Exception) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as a network error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            val errorResponse: ErrorResponse = ErrorResponse()
            if (e is UnknownHostException) {
                errorResponse.message = GlobalClass.getInstance().applicationContext?.getString(R.string.network_something_wrong)?:""
                return BaseResult.Error(errorResponse)
            }
            // When no application context is available, each message here falls back to an empty
            // string.
            if (e is SocketTimeoutException) {
                errorResponse.message = GlobalClass.getInstance().applicationContext?.getString(R.string.network_error_message_time_out)?:""
                return BaseResult.Error(errorResponse)
            }
            errorResponse.message = GlobalClass.getInstance().applicationContext?.getString(R.string.network_something_wrong)?:""
            return BaseResult.Error(errorResponse)
        }
    }

}
