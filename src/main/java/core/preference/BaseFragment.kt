package core.preference

import androidx.preference.PreferenceFragmentCompat

/** Base of the app's preference pages. */
abstract class BaseFragment : PreferenceFragmentCompat()
