package app.landing.content

import androidx.fragment.app.Fragment
import cn.ancandroidwak.hxbctsclean.R

/** The landing content page of the one-key clean (its layout names no views). */
class OneKeyCleanFragment : Fragment(R.layout.scenes_fragment_landing_content_one_key_clean)
