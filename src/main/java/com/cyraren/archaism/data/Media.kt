/*
 * Serializable holder for one media URL, which Gson fills from the JSON field "url". Two instances
 * are equal exactly when their url strings match.
 */
package com.cyraren.archaism.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Media : Serializable {

    @SerializedName(value = "url")
    var url: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Media::class.java) return false
        other as Media
        return this.url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

}
