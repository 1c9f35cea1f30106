package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A remote Lottie scene: the animation's address, the link opened from it, how long it stays up
 * before it closes itself (ms, none when 0) and whether its close button shows.
 */
class SceneConfig(
    var animationSource: String = "",
    var target: String = "",
    var delay: Long = 0L,
    var closeVisible: Boolean = true
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(animationSource)
        dest.writeString(target)
        dest.writeLong(delay)
        dest.writeInt(if (closeVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SceneConfig> {
        override fun createFromParcel(parcel: Parcel): SceneConfig = SceneConfig(parcel)
        override fun newArray(size: Int): Array<SceneConfig?> = arrayOfNulls(size)
    }
}
