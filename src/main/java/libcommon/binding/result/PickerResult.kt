package libcommon.binding.result

/** What the change-background editor's photo step hands on: [Picked] carries the picked photo's path. */
sealed class PickerResult

class Picked(val path: String) : PickerResult()
