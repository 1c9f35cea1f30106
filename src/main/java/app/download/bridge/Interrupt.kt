package app.download.bridge

/** What InterruptProvider.createInterrupt hands back for a URL; nothing in the tree reads a member of it. */
interface Interrupt
