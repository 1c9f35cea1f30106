package core.platform.base.infra.logging.filter.model

/** What a log filter is asked about: the logging mode in force. */
class FilterConfig(val mode: Int)
