/*
 * Holds up to four tab descriptions that Gson reads from JSON. Gson fills the fields through
 * reflection despite the private setters, so other code can only read them. A tab stays null when
 * its key is absent, and each of the five TabInfo strings starts empty when its key is missing.
 * TabInfo compares by value over four of its fields and builds its text form through shared helper
 * calls.
 */
package app.sdk.core.remote.net.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each tab, because any of the four keys may be missing from the payload.
 */
class AwardDialog {
    @SerializedName("tab1")
    var firstTab: TabInfo? = null
        private set
    @SerializedName("tab2")
    var secondTab: TabInfo? = null
        private set
    @SerializedName("tab3")
    var thirdTab: TabInfo? = null
        private set
    @SerializedName("tab4")
    var fourthTab: TabInfo? = null
        private set

    companion object {
        // Decoded once when the class loads; the results are not used
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 98)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 29)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 237)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 132)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 134)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 205)
        }
    }

    class TabInfo{
        @SerializedName("type")
        var type = ""
            private set
        @SerializedName("sdkType")
        var sdkType=""
            private set
        @SerializedName("sdkAppid")
        var sdkAppid =""
            private set
        @SerializedName("sdkCode")
        var sdkCode =""
            private set
        @SerializedName("promoteld")
        var promoteId = ""
            private set

        /**
         * Two TabInfo values are equal when type, sdkType, sdkAppid and sdkCode all match.
         * promoteId is ignored, so tabs that differ only there compare equal. Any other kind of
         * object falls through to the identity check in super.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabInfo) {
                return this.type == other.type
                        && this.sdkType == other.sdkType
                        && this.sdkAppid == other.sdkAppid
                        && this.sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Folds the same four fields as equals, in the same order, with the usual multiply-by-31
         * step, so equal tabs always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Unlike equals, this includes promoteId, and it hands the finished builder to a helper
         * whose result is returned.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 242))
                .append(type)
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 146)).append(sdkType)
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 164)).append(sdkAppid)
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 20)).append(sdkCode)
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 156)).append(promoteId)
            return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 100, builder)
        }


    }
}
