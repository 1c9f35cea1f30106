/*
 * Carries account and connection settings between Android components as a Parcelable, where
 * writeToParcel and createFromParcel must keep the same field order.
 */
package app.image.model

import android.os.Parcel
import android.os.Parcelable

data class AccountInfo(
    val appId: String,
    val apiKey: String,
    val region: String,
    val endpoint: String,
    val accountId:String,
    val secret:String,
    val versionCode: Int,
    val timeoutMs: Int
) : Parcelable {
    /**
     * Writes six strings and then two ints, and this order is the layout that createFromParcel
     * reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(apiKey)
        parcel.writeString(region)
        parcel.writeString(endpoint)
        parcel.writeString(accountId)
        parcel.writeString(secret)
        parcel.writeInt(versionCode)
        parcel.writeInt(timeoutMs)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        /**
         * Reads the fields in exactly the write order, and a null string in the parcel throws
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): AccountInfo = AccountInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * The array slots start as null.
         */
        override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
    }
}
