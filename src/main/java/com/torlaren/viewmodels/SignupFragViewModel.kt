/*
 * Runs the signup call in the view model's coroutine scope and posts its outcome to one LiveData.
 */
package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.models.loginsignup.MainLoginSignupObject
import com.torlaren.network.api.Repository
import com.torlaren.network.base.ResponseModel
import kotlinx.coroutines.launch

class SignupFragViewModel : ViewModel() {
    /**
     * Carries mixed types, so observers must check each value's type.
     */
    val apiResponse = MutableLiveData<Any>()

    fun getSignup(
        params: HashMap<String, String>
    ) {
        viewModelScope.launch {
            val rm: ResponseModel? = Repository.registerApi(params)
            if (rm?.data is MainLoginSignupObject) {
                apiResponse.postValue(rm.data)
            } else {
                // Posts errorResponse when present, else the whole model, or null if the call
                // returned none.
                rm?.errorResponse?.let { er -> apiResponse.postValue(er) } ?: apiResponse.postValue(rm)
            }
        }
    }
}
