package config

/** The award page's stored settings: how many entries it takes and whether its loading state is on. */
class PagingConfig(
    var pageSize: Int = 50,
    var enabled: Boolean = false
)
