/*
 * Sends login parameters through Repository on viewModelScope and publishes either the login
 * object or an error value on a single LiveData for the fragment to observe.
 */
package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.network.api.Repository
import java.util.HashMap
import kotlinx.coroutines.launch

class LoginFragViewModel : ViewModel() {
    val apiResponse = MutableLiveData<Any>()
    /**
     * login api call
     * call repo and post the result to live data for activity fragment response handling
     **/
    fun getLogin(params: HashMap<String, String>) {
        viewModelScope.launch {
            val response = Repository.loginApi(params)
            when (response?.data) {
                is MainLoginSignupObject -> {
                    // postValue hands the value to the main thread; if two logins finish before it
                    // runs, observers see only the later one.
                    apiResponse.postValue(response.data)
                }
                else -> {
                    when (response?.errorResponse) {
                        null -> {
                            apiResponse.postValue(response)
                        }
                        else -> {
                            // The error body is posted in place of the response, so observers
                            // handle it by its own type.
                            apiResponse.postValue(response.errorResponse)
                        }
                    }

                }
            }
        }
    }
}
