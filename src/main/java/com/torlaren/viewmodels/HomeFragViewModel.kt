/*
 * Fetches home data through Repository without parameters and exposes the result on one LiveData
 * whose value type tells observers whether the call succeeded.
 */
package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.models.home.MainHomeObject
import com.torlaren.network.api.Repository
import kotlinx.coroutines.launch

class HomeFragViewModel : ViewModel() {
    val apiResponse = MutableLiveData<Any>()
    /**
     * home api call
     * call repo and post the result to live data for activity fragment response handling
     **/
    fun getHome() {
        viewModelScope.launch {
            val response = Repository.homeApi()
            // A MainHomeObject body is the only success case; any other body type, or a missing
            // body, falls to the error handling below.
            when (response?.data) {
                is MainHomeObject -> {
                    apiResponse.postValue(response.data)
                }
                else -> {
                    when (response?.errorResponse) {
                        null -> {
                            // Posts the whole response object when it has no error body, or null
                            // when the repository returned null.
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
