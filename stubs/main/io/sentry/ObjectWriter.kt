// Stand-in for Sentry's io.sentry.ObjectWriter: the members TypedHolder implements.
package io.sentry

interface ObjectWriter {
    fun A(): ObjectWriter
    fun value(logger: ILogger, value: Any?): ObjectWriter
    fun value(value: Boolean?): ObjectWriter
    fun name(name: String?): ObjectWriter
    fun setLenient(lenient: Boolean)
    fun value(value: Long): ObjectWriter
    fun value(value: Double): ObjectWriter
    fun value(value: String?): ObjectWriter
    fun endObject(): ObjectWriter
    fun beginObject(): ObjectWriter
    fun getIndent(): String?
    fun value(value: Boolean): ObjectWriter
    fun setIndent(indent: String?)
    fun value(value: Number?): ObjectWriter
}
