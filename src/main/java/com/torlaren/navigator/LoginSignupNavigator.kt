/*
 * Login and signup screen callbacks; each has an empty default, so implementers override only
 * those they need.
 */
package com.torlaren.navigator

interface LoginSignupNavigator{

    fun onBackPressOwn(){}

    fun onSignIn(){}

    fun onForgotPassword(){}

    fun onSignup(){}

    fun onRegister(){}

    fun onLogOut(){}


}
