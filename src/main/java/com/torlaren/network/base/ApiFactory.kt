package com.torlaren.network.base

import com.google.gson.GsonBuilder
import com.torlaren.utils.Utils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Api Factory class.
 *
 * Builds a Retrofit client for the given base URL.
 *
 * Usage:
 *
 *      Required Parameter:
 *
 *          BASE_URL -> URL
 *          HEADERS  -> HashMap<String, String>
 *
 *          Only URL required, if you don't have headers then you can skip setting them.
 *
 *      Example:
 *
 *             val builder = ApiFactory
 *                 .Builder(URL)
 *                 .setHeaders(HEADER).build().create(ApiService::class.java)
 *
 *              OR
 *
 *             val builder = ApiFactory
 *                  .Builder(URL)
 *                  .build().create(ApiService::class.java)
 */
class ApiFactory private constructor()
{
    /**
     * Each Builder makes its own OkHttpClient, so every build() call gets a separate connection
     * pool and interceptor chain.
     */
    class Builder(private val baseUrl: String)
    {
        // Adds the stored token header and re-wraps the response body after reading it
        private val authInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // The token is read from preferences on every request, so a changed token applies
                // without rebuilding the client; when none is stored the header carries the empty
                // default.
                val request = chain.request().newBuilder().addHeader("token",
                    Utils.getPreferenceValue("token","").toString()).build()
                val response = chain.proceed(request)
                // string() reads the whole body into memory and closes it, so the body must be
                // rebuilt below before anything else reads it.
                val originalResponseBody = response.body?.string()

                // Re-wrapping with the original content type lets Retrofit's converters read the
                // body again; a null body stays null.
                return response.newBuilder()
                    .body(originalResponseBody?.toResponseBody(response.body?.contentType()))
                    .build()
            }
        }

        /**
         * The logging interceptor is at level NONE, so it logs nothing until the level is raised.
         */
        private val apiClient: OkHttpClient =
            OkHttpClient().newBuilder()
                .addInterceptor(authInterceptor)
                .addInterceptor(HttpLoggingInterceptor()
                    .apply { level = HttpLoggingInterceptor.Level.NONE }
                )
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .build()

        /**
         * Lenient Gson accepts loosely formed JSON that strict parsing would reject.
         */
        var gson = GsonBuilder()
            .setLenient()
            .create()

        // Return retrofit instance, And used by service method through Builder
        private fun retrofit(): Retrofit = Retrofit
            .Builder()
            .client(apiClient)
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Set Headers or common details; they are stored but not applied to requests
        private var headers: HashMap<String, String>? = null

        // Pass the header map as per your requirement
        fun setHeaders(headers: HashMap<String, String>) = apply {
            // The map is only stored here; no interceptor reads it, so these headers are never
            // sent.
            this.headers = headers
        }

        // It return the Retrofit instance. Hence, you can directly call the service without calling implementation of it.
        fun build(): Retrofit = retrofit()
    }
}
