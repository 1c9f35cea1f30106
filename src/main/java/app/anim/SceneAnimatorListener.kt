package app.anim

import android.animation.AnimatorListenerAdapter

/** Listener on the scene animation's animator; nothing in the tree shows a step it takes, so it keeps the adapter's. */
class SceneAnimatorListener : AnimatorListenerAdapter()
