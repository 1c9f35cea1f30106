/*
 * Holds the same card, image and four text views as ChangeBgHolder without the item_model lookup,
 * so its layout needs only these six ids. Each one is non-null, so construction throws if any id
 * is missing.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.app.wallpaper.main.R

class ChangeBgTextHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image : ImageView = view.findViewById(R.id.item_image)
    val tvImageText: TextView = view.findViewById(R.id.item_tv_image_text)
    val tvUserCount: TextView = view.findViewById(R.id.item_tv_user_count)
    val tvZan: TextView = view.findViewById(R.id.item_tv_zan)
    val tvLoading: TextView = view.findViewById(R.id.item_tv_loading)
}
