package cn.ancandroidwak.hxbctsclean

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** [value] put into a bundle, written to a parcel and read back, as saved state and intent extras are. */
fun <T : Parcelable> throughParcel(value: T): T? {
    val parcel = Parcel.obtain()
    Bundle().apply { putParcelable("value", value) }.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    val back = parcel.readBundle(value.javaClass.classLoader)!!.getParcelable<T>("value")
    parcel.recycle()
    return back
}
