package com.torlaren.network.api

object ApiEndpoints {

    /**
     * Endpoint paths are relative, so this base must keep its trailing slash.
     */
    const val BASE_URL = "https://api-host.example/api/"

    const val REGISTER = "register"
    const val LOGIN = "login"
    const val HOME = "home"
    const val CATEGORT_LIST = "institutions"
    const val CHANGESTATUS = "change-status"
    const val NOTIFICATIONS = "notifications"
    const val FORGOT = "reset"
    const val CHANGEPASSWORD = "change-password"

}
