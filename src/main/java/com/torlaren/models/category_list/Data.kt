/*
 * Holds the optional JSON "institutes" array; stays null if absent.
 */
package com.torlaren.models.category_list

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("institutes")
    var institutes: List<Institute>? = null
)
