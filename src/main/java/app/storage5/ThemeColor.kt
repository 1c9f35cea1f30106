/*
 * Resolves the theme's colorPrimary attribute to a resource id and falls back to
 * R.color.colorPrimary when it resolves to no resource, such as a literal color.
 */
package app.storage5

import android.content.Context
import android.util.TypedValue
import app.autosize.R

object ThemeColor {
	@JvmStatic
	fun getPrimaryColor(context: Context): Int {
		val typedValue = TypedValue();
		context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
		val colorRes = typedValue.resourceId;
		return if (colorRes != 0) colorRes else R.color.colorPrimary;
	}
}
