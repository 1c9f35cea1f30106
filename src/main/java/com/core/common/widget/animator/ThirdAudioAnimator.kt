package com.core.common.widget.animator

import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The coin animator of style third: the count runs with a Decelerate pace. */
class ThirdAudioAnimator(owner: LifecycleOwner, observeData: (MutableLiveData<*>) -> Unit) :
    AudioAnimator(owner, observeData, DecelerateInterpolator())
