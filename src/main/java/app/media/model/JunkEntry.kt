package app.media.model

/** An entry that a junk request processes one at a time ([app.junk.executor.JunkRequest.process] takes it; nothing reads it). */
class JunkEntry
