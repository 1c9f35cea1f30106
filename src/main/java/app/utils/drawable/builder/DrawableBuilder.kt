package app.utils.drawable.builder

/** What a solid (rounded) background is made of: its GradientDrawable shape, fill colour and corner radius in px. */
class DrawableBuilder {
    var shape: Int = 0
    var solidColor: Int = 0
    var cornerRadius: Float = 0f
}
