package app.junk.detail

/** The page that a junk-detail row listener acts on. */
interface GuideListHost {
    val fragment: JunkDetailFragment
}
