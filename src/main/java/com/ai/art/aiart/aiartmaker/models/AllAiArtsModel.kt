/*
 * Maps the JSON fields file_name and prompt onto id and prompts through Gson, and writes both
 * strings to a Parcel so the object can pass between Android components.
 */
package com.ai.art.aiart.aiartmaker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllAiArtsModel(
    @SerializedName("file_name")
    var id : String? = null,
    @SerializedName("prompt")
    var prompts : String? = null,


    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(prompts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllAiArtsModel> {
        override fun createFromParcel(parcel: Parcel): AllAiArtsModel {
            // The fields are read back in the same order writeToParcel writes them, id then
            // prompts, or the two values would swap.
            return AllAiArtsModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AllAiArtsModel?> {
            return arrayOfNulls(size)
        }
    }
}
