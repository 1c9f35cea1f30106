/*
 * Implements EventReporter by writing events and errors as single text lines to a logger that is
 * created under a decoded tag on every call.
 */
package app.device.info

import app.report.EventReporter
import app.router.EventLogger
import app.strings.builder.StringAppender
import app.strings.codec.StringDecoder
import text.codec.TextDecoder

class ReportLogger: EventReporter {

	fun getLogger() = EventLogger.create(TextDecoder.decode(byteArrayOf(), 241))

	override fun onEvent(name: String, params: Map<String, String>) {
		val logger = getLogger()
		val builder = StringBuilder()
		StringAppender.appendDecoded(byteArrayOf(), 181, builder, name)
		// The line is built from StringAppender's output for name, then a decoded separator, the
		// params map's toString and a closing bracket.
		logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 99)).append(params).append(']').toString())
	}

	override fun logError(info: String) {
		getLogger().log(StringDecoder.decode(byteArrayOf(), 105) + info)
	}

}
