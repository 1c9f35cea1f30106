// Stand-in for the anti-fraud ("safe") SDK com.dn.dg, which no registry serves: the delegates the app hands the SDK.
package com.dn.dg.delegate

interface SafeDelegate {
    fun getParamsDelegate(): ParamsDelegate
    fun getLogDelegate(): LogDelegate
    fun getEventDelegate(): EventDelegate
    fun getBehaviorDelegate(): BehaviorDelegate
}

interface ParamsDelegate {
    fun getImei(): String
    fun getChannel(): String
    fun getAppId(): String
    fun getAppKey(): String
    fun getLsn(): String
    fun getProjectId(): String
    fun getOaid(): String
}

interface LogDelegate {
    fun debugOn(): Boolean
    fun log(clazz: String, msg: String, index: Int)
}

interface EventDelegate {
    fun event(e: String, data: Map<String, String>)
}

abstract class BehaviorDelegate {
    open fun behavior1(): Boolean = false
}
