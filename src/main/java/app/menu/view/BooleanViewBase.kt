/*
 * Narrows the context-holding view base to a Boolean type argument.
 */
package app.menu.view

import android.content.Context

abstract class BooleanViewBase(context: Context) :
    ContextualViewBase<Boolean>(context)
