/*
 * Concrete activity that inherits all its behavior from DefaultKotsActivity.
 */
package app.rp.base

import app.rp.core.DefaultKotsActivity

class RpDefaultActivity : DefaultKotsActivity()
