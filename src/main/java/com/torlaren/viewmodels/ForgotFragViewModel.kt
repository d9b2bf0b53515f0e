/*
 * Runs the forgot request through Repository on viewModelScope and hands the outcome to observers
 * of one LiveData, so a caller invokes getForgot and then reads apiResponse by type.
 */
package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.network.api.Repository
import java.util.HashMap
import kotlinx.coroutines.launch

class ForgotFragViewModel : ViewModel() {
    /**
     * Typed Any because it carries either a MainLoginSignupObject, the error body, or the raw
     * response, and observers must check which one arrived.
     */
    val apiResponse = MutableLiveData<Any>()
    /**
     * forgot api call
     * call repo and post the result to live data for activity fragment response handling
     **/
    fun getForgot(params: HashMap<String, String>) {
        viewModelScope.launch {
            val response = Repository.forgotApi(params)
            when (response?.data) {
                is MainLoginSignupObject -> {
                    apiResponse.postValue(response.data)
                }
                else -> {
                    // This branch is also reached for a null response, and then the null case
                    // below posts null itself.
                    when (response?.errorResponse) {
                        null -> {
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
