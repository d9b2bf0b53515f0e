/*
 * Gives each backend call a suspend wrapper that runs one ApiClient.apiClient request inside the
 * inherited safeApiCall and hands the caller a ResponseModel instead of the service's raw result.
 * The methods must be called from a coroutine. The object declares no fields, and no wrapper here
 * depends on another having run first.
 */
package com.torlaren.network.api

import com.torlaren.models.category_list.Statuse
import com.torlaren.network.base.BaseRepository
import com.torlaren.network.base.ResponseModel
import java.util.HashMap

object Repository : BaseRepository() {

    /**
     * The params map goes to loginData unchanged, and no keys are checked here.
     */
    suspend fun loginApi(params: HashMap<String, String>): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.loginData(params)
        }
    }

    suspend fun registerApi(params: HashMap<String, String>): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.registerData(params)
        }
    }

    suspend fun forgotApi(params: HashMap<String, String>): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.forgotData(params)
        }
    }

    /**
     * homeApi and notificationsApi send no request parameters.
     */
    suspend fun homeApi(): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.homeData()
        }
    }

    suspend fun categoryListApi(params: HashMap<String, String>): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.categoryListData(params)
        }
    }

    suspend fun notificationsApi(): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.notificationsData()
        }
    }

    suspend fun changePasswordApi(params: HashMap<String, String>): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.passwordChangeData(params)
        }
    }

    /**
     * Unlike the map-based wrappers, this sends the Statuse object itself to changeStatus.
     */
    suspend fun changeStatusApi(statuse: Statuse): ResponseModel {
        return safeApiCall {
            ApiClient.apiClient.changeStatus(statuse)
        }
    }


}
