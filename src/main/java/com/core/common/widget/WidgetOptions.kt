package com.core.common.widget

/** Options of the page's widgets (the scratch page uses the defaults). */
class WidgetOptions
