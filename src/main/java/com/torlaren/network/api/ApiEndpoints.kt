package com.torlaren.network.api

object ApiEndpoints {

    /**
     * Endpoint paths are relative, so this base must keep its trailing slash. The system property
     * "torlaren.baseUrl" points the app at another server, such as the stand-in on this machine.
     */
    val BASE_URL: String = System.getProperty("torlaren.baseUrl", "https://api-host.example/api/")

    const val REGISTER = "register"
    const val LOGIN = "login"
    const val HOME = "home"
    const val CATEGORT_LIST = "institutions"
    const val CHANGESTATUS = "change-status"
    const val NOTIFICATIONS = "notifications"
    const val FORGOT = "reset"
    const val CHANGEPASSWORD = "change-password"
    const val BUY = "buy"

}
