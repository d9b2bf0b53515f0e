/*
 * Submits a password change through Repository and reports the outcome on one LiveData, using the
 * same success, error body and fallback order as the other screen models.
 */
package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.network.api.Repository
import com.torlaren.network.base.BaseResponse
import java.util.HashMap
import kotlinx.coroutines.launch

class ProfileFragViewModel: ViewModel() {
    val apiResponse = MutableLiveData<Any>()
    /**
     * change password api call
     * call repo and post the result to live data for activity fragment response handling
     **/
    fun passwordChange(params : HashMap<String, String>) {
        viewModelScope.launch {
            val response = Repository.changePasswordApi(params)
            // Success here is any BaseResponse body, a broader check than the screen-specific
            // types used elsewhere, so any subclass also lands in this branch.
            when (response?.data) {
                is BaseResponse -> {
                    apiResponse.postValue(response.data)
                }
                else -> {
                    when (response?.errorResponse) {
                        null -> {
                            // Reached when the body is not a BaseResponse and no error body
                            // exists; posts the response itself, or null for a null response.
                            apiResponse.postValue(response)
                        }
                        else -> {
                            apiResponse.postValue(response.errorResponse)
                        }
                    }

                }
            }
        }
    }
}
