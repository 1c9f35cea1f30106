/*
 * Gives CountLimitRecorder the four HomeEnv strings it uses as session, daily, last-shown and
 * daily-count storage keys.
 */
package app.home.env

import app.countlimit.impl.CountLimitRecorder

class HomeEnvConfig : CountLimitRecorder.AbstractStorage() {

    override fun getSessionKey(): String = HomeEnv.keyTertiary

    override fun getDailyKey(): String = HomeEnv.keySecondary

    override fun getLastShownKey(): String = HomeEnv.keyQuaternary

    override fun getDailyCountKey(): String = HomeEnv.keyPrimary
}
