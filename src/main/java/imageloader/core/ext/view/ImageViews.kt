package imageloader.core.ext.view

import android.widget.ImageView
import app.image.api.AppTag

/** Loads [data] (a url, file, uri or resource id) into this view through the app's image loader. */
fun ImageView.load(data: Any) {
    AppTag.getInstance().loadDefault(this, data)
}
