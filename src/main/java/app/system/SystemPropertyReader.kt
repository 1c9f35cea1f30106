package app.system

import java.lang.reflect.Method

/** Holds the reflected system-property getter once it is found. */
class SystemPropertyReader {
    @Volatile
    var method: Method? = null
}
