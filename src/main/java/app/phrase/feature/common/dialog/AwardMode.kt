package app.phrase.feature.common.dialog

/**
 * What the phrase award panel shows, by ordinal: 1 the wrong-answer tips, 2 the award dialog; the others show
 * nothing. ACTION is the reset of the tries.
 */
enum class AwardMode {
    DEFAULT, WRONG, CORRECT, ACTION
}
