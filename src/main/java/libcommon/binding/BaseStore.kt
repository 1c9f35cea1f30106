package libcommon.binding

/** Base of the change-background module's stores; it holds nothing of its own. */
abstract class BaseStore
