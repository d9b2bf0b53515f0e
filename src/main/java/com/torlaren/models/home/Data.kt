package com.torlaren.models.home

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave the lists null rather than empty.
 */
data class Data(
    @SerializedName("banners")
    var banners: List<Banner>? = null,
    @SerializedName("categories")
    var categories: List<Category>? = null
)
