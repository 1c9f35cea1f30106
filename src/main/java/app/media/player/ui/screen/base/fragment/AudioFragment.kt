package app.media.player.ui.screen.base.fragment

import androidx.fragment.app.Fragment

/** Base fragment of the startup flow's screens (`app.flow.step.DefaultStateHolder`); its subclasses add nothing to it. */
open class AudioFragment : Fragment()
