package com.app.base.mvvm

import app.common.base.BaseViewModel

/** View model of the hot-search input screen; the screen keeps its state in its views. */
class HotSearchViewModel : BaseViewModel()
