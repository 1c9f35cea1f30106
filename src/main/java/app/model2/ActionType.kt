package app.model2

/** Outcome of moving a media item to the recycle bin, acted on by its ordinal: 0 the item was deleted (back-up row stored, item removed from the list); 1 the user must first allow the delete. */
enum class ActionType {
    Remove,
    OpenOptions;

    companion object {
        /** The names MediaDeleteAction reports under. */
        val DELETED = Remove
        val PERMISSION_REQUIRED = OpenOptions
    }
}
