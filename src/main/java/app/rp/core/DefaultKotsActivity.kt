package app.rp.core

import androidx.appcompat.app.AppCompatActivity

/** The plain screen base of the rp module's pages. */
open class DefaultKotsActivity : AppCompatActivity()
