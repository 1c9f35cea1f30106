package app.ad.sdk.core.feature.model.scene.bean

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The scene a scene page shows: its config id, the link it opens (and the ad preloaded for it), the app target it opens
 * afterwards, the tip text, its event name and what the launch carries.
 */
class SceneInfo(
    val sceneId: Int,
    val eventName: String,
    val linkTarget: String? = null,
    val appTarget: String? = null,
    val guideText: String? = null,
    val launchExtra: Bundle? = null,
    val launchOptions: Bundle? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sceneId)
        parcel.writeString(eventName)
        parcel.writeString(linkTarget)
        parcel.writeString(appTarget)
        parcel.writeString(guideText)
        parcel.writeBundle(launchExtra)
        parcel.writeBundle(launchOptions)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SceneInfo> {
        override fun createFromParcel(parcel: Parcel): SceneInfo {
            val loader = SceneInfo::class.java.classLoader
            return SceneInfo(
                parcel.readInt(), parcel.readString() ?: "", parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readBundle(loader), parcel.readBundle(loader)
            )
        }

        override fun newArray(size: Int): Array<SceneInfo?> = arrayOfNulls(size)
    }
}
