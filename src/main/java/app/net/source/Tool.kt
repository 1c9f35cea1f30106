package app.net.source

import app.binding2.SceneModel.TypeHolder

/** What the Wi-Fi scan still needs from the user (location on, location permission). */
interface Tool {
    suspend fun getRequirements(): List<TypeHolder>
}
