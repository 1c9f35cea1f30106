/*
 * Holds update settings that Gson maps to JSON. Fields annotated with SerializedName use the short
 * keys shown, while the Transient fields forced, width and height are skipped under Gson's default
 * exclusion of transient fields.
 */
package app.config.url

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateState(
    @field:SerializedName("t")
    val type: Int,
    @field:SerializedName("update")
    private var updateTime: Long = 0,
    @Transient
    @JvmField
    var forced: Boolean = false,
    @field:SerializedName("iac")
    private var incremental: Boolean = false,
    @Transient
    @JvmField
    var width: Int = 0,
    @Transient
    @JvmField
    var height: Int = 0
) : Parcelable {

    /**
     * This no-argument form is used by the parcel creator; it gives type 0 with every other field
     * at its default.
     */
    constructor() : this(0)

    @field:SerializedName("ra")
    private var retainAlive: Boolean = false

    fun assignUpdateTime(time: Long) {
        updateTime = time
    }

    fun width(): Int = width

    override fun describeContents(): Int = 0

    // Only a presence marker is parcelled; the state itself is recreated with defaults.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    private class UpdateStateCreator : Parcelable.Creator<UpdateState?> {
        override fun createFromParcel(parcel: Parcel): UpdateState? {
            val i = parcel.readInt()
            // A zero marker yields null instead of an instance. writeToParcel always writes 1, so
            // only a parcel written by other code produces null here.
            return if (i != 0) UpdateState() else null
        }

        override fun newArray(size: Int): Array<UpdateState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateState?> = UpdateStateCreator()
    }
}
