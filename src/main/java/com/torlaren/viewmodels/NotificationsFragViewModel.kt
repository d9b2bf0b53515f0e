/*
 * Loads the notifications list through Repository and posts it, or an error value, to apiResponse,
 * which a fragment observes after calling getNotificationsList.
 */
package com.torlaren.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlaren.models.notifications.NotificationsMainObject
import com.torlaren.network.api.Repository
import kotlinx.coroutines.launch

class NotificationsFragViewModel : ViewModel() {
    val apiResponse = MutableLiveData<Any>()
    /**
     * notifications api call
     * call repo and post the result to live data for activity fragment response handling
     **/
    fun getNotificationsList() {
        // Cancelled along with the ViewModel, so a result arriving after it is cleared is never
        // posted.
        viewModelScope.launch {
            val response = Repository.notificationsApi()
            // Only a NotificationsMainObject body counts as success; a null response skips to the
            // inner check and ends up posting null.
            when (response?.data) {
                is NotificationsMainObject -> {
                    apiResponse.postValue(response.data)
                }
                else -> {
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
