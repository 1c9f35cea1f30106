package com.core.common.widget.animator

import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The coin animator of style second: the count runs with a Accelerate pace. */
class SecondAudioAnimator(owner: LifecycleOwner, observeData: (MutableLiveData<*>) -> Unit) :
    AudioAnimator(owner, observeData, AccelerateInterpolator())
