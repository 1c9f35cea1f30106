package com.core.common.widget.animator

import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The coin animator of style first: the count runs with a Linear pace. */
class FirstAudioAnimator(owner: LifecycleOwner, observeData: (MutableLiveData<*>) -> Unit) :
    AudioAnimator(owner, observeData, LinearInterpolator())
