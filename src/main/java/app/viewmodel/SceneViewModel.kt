package app.viewmodel

import androidx.lifecycle.ViewModel
import app.model.SceneConfig

/** Holds the scene that the scene screen shows. */
class SceneViewModel : ViewModel() {

    private var scene = SceneConfig()

    fun applyScene(scene: SceneConfig) {
        this.scene = scene
    }

    fun currentScene(): SceneConfig = scene

    /** The current scene's display settings (delay, close button). */
    fun config(): SceneConfig = scene
}
