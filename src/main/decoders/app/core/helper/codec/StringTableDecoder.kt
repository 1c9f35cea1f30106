// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.core.helper.codec

object StringTableDecoder {

}
