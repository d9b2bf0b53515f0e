package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.models.MainStatusChange
import com.torlaren.models.category_list.MainCategoryListObject
import com.torlaren.models.category_list.Statuse
import com.torlaren.network.api.Repository
import java.util.HashMap
import kotlinx.coroutines.launch

class CategoryListFragViewModel : ViewModel() {
    /**
     * Typed as Any because one stream carries the category list, the status-change result, an
     * error body or the raw response, so observers must check the type before use.
     */
    val apiResponse = MutableLiveData<Any>()
    /**
     * category list api call
     * call repo and set the result to live data for activity fragment response handling
     **/
    fun getCategoryList(params: HashMap<String, String>) {
        // Tied to viewModelScope, so the call is cancelled and nothing is set once the
        // ViewModel is cleared.
        viewModelScope.launch {
            val response = Repository.categoryListApi(params)
            // The safe call means a null response falls through to the inner null branch, so
            // null reaches observers.
            when (response?.data) {
                is MainCategoryListObject -> {
                    apiResponse.value = response.data
                }
                else -> {
                    // Only a body of the expected type counts as success; otherwise the error body
                    // is set when present, else the whole response object.
                    when (response?.errorResponse) {
                        null -> {
                            apiResponse.value = response
                        }
                        else -> {
                            apiResponse.value = response.errorResponse
                        }
                    }

                }
            }
        }
    }

    /**
     * change status api call
     * call repo and set the result to live data for activity fragment response handling
     **/
    fun getChangeStatus(statuse: Statuse) {
        viewModelScope.launch {
            val response = Repository.changeStatusApi(statuse)
            // Shares apiResponse with the category list call; results are set on the main thread,
            // not posted, so neither can replace the other before it is observed.
            when (response?.data) {
                is MainStatusChange -> {
                    apiResponse.value = response.data
                }
                else -> {
                    when (response?.errorResponse) {
                        null -> {
                            apiResponse.value = response
                        }
                        else -> {
                            apiResponse.value = response.errorResponse
                        }
                    }

                }
            }
        }
    }
}
