package app.antivirus.scenes.tasks.cards.config

/** Feature switches of the scene cards. */
class Features private constructor() {

    /** Whether the junk-clean card opens the one-key clean landing pages; nothing in the tree turns it on. */
    var oneKeyCleanEnabled: Boolean = false

    fun isOneKeyCleanEnabled(): Boolean = oneKeyCleanEnabled

    companion object {
        private val instance = Features()

        @JvmStatic
        fun getInstance(): Features = instance
    }
}
