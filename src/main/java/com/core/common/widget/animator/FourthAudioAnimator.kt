package com.core.common.widget.animator

import android.view.animation.OvershootInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The coin animator of style fourth: the count runs with a Overshoot pace. */
class FourthAudioAnimator(owner: LifecycleOwner, observeData: (MutableLiveData<*>) -> Unit) :
    AudioAnimator(owner, observeData, OvershootInterpolator())
