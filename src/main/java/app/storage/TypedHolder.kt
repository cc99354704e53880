/*
 * A holder of a target, a kind code and an extra, whose constructors choose its role. The roles
 * are: a JSON ObjectWriter over a JsonWriter, a list of key=value strings printed by toString, a
 * releaser for a counted memory cache entry, a view property setter that calls ViewManager setters
 * by reflection, a query for work tags, and several pairs of int and float arrays. Each method
 * casts target and extra to the types its role needs, so it works only on an instance made by the
 * matching constructor. Every JSON value write calls writeDeferredName and then beforeValue before
 * any output, so a name set by name() is written just ahead of its value.
 */
package app.storage

import android.graphics.Rect
import android.view.View

import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import app.bitmap.ChunkPool
import cache.CacheEntry
import cache.CountingMemoryCache
import checks.Preconditions
import com.facebook.imagepipeline.producers.U_2
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.ViewManagerPropertyUpdater
import com.facebook.react.uimanager.ViewManagersPropertyCache
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener

import io.sentry.ILogger
import io.sentry.ObjectWriter
import io.sentry.vendor.gson.stream.JsonWriter
import logging.FLog
import references.CloseableReference
import references.ResourceReleaser
import streams.PooledByteStreams

import java.io.Writer
import java.util.ArrayList
import java.util.Arrays

class TypedHolder : ViewManagerDelegate<View>, AppOpenAdLoadListener, ObjectWriter, ResourceReleaser {
    /**
     * Main object of the role, such as the JsonWriter, the pair list, the CacheEntry, the
     * ViewManager or the database.
     */
    @JvmField
    val target: Any?

    // Selects which role this instance plays (used by toString).
    @JvmField
    val kind: Int

    /**
     * Object paired with target, such as the serializer, the memory cache, the fallback setter, or
     * the object whose class name toString prints for kind 2.
     */
    @JvmField
    val extra: Any?

    constructor(extra: Any?, target: Any?, kind: Int, marker: Boolean) : this(target, kind, extra)

    /**
     * Kind 2 starts with an empty pair list; appendPair fills it and toString prints it after
     * extra's simple class name.
     */
    constructor(extra: Any?) : this(ArrayList<String>(), 2, extra)

    /**
     * Kind 7 writes JSON to the given Writer; the U_2 built from i is used by value(logger,
     * value).
     */
    constructor(writer: Writer, i: Int) : this(JsonWriter(writer), 7, U_2(i))

    constructor(d: ChunkPool, e: PooledByteStreams) : this(d, 1, e)

    /**
     * Kind 0 keeps the database as target for getTagsForWorkSpec.
     */
    constructor(database: WorkDatabase_Impl) : this(database, 0, EntityAdapter(database, 6)) {
        SqlStatement(database, 20)
    }

    /**
     * Kind 5 looks up the fallback setter for the manager's runtime class once and reuses it in
     * every setProperty call.
     */
    constructor(viewManager: ViewManager<*, *>) : this(viewManager, 5, ViewManagerPropertyUpdater.findManagerSetter(viewManager.javaClass))

    /**
     * Kind 10 copies both lists into primitive arrays sized by list, so list2 needs at least
     * list.size elements or this throws IndexOutOfBoundsException.
     */
    constructor(list: ArrayList<Int>, list2: ArrayList<Float>) : this(
        IntArray(list.size) { list[it] },
        10,
        FloatArray(list.size) { list2[it] }
    )

    /**
     * Pairs start and end with the positions 0.0 and 1.0.
     */
    constructor(start: Int, end: Int) : this(intArrayOf(start, end), 10, floatArrayOf(0.0f, 1.0f))

    /**
     * Pairs the three values with the positions 0.0, 0.5 and 1.0.
     */
    constructor(start: Int, center: Int, end: Int) : this(intArrayOf(start, center, end), 10, floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * Kind 4 holds two new empty Rects.
     */
    constructor() : this(Rect(), 4, Rect())

    constructor(target: Any?, kind: Int, extra: Any?) {
        this.target = target
        this.kind = kind
        this.extra = extra
    }

    /**
     * Writes any pending name and the separator that beforeValue adds, then a raw newline; returns
     * this for chaining.
     */
    override fun A(): ObjectWriter {
        val writer = target as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.append("\n")
        return this
    }

    /**
     * Hands the value to the serializer in extra and passes this object as the writer it writes
     * to.
     */
    override fun value(logger: ILogger, value: Any?): ObjectWriter {
        (extra as U_2).serialize(this, logger, value)
        return this
    }

    override fun value(value: Boolean?): ObjectWriter {
        val writer = target as JsonWriter
        // Null goes through nullValue instead of being written as text.
        if (value == null) {
            writer.nullValue()
            return this
        }
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(if (value) "true" else "false")
        return this
    }

    override fun name(name: String?): ObjectWriter {
        val writer = target as JsonWriter
        // A name is accepted only when it is non-null, no earlier name is still waiting for its
        // value, and the writer is not closed (`stackSize == 0`).
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (writer.deferredName != null) {
            throw IllegalStateException()
        }
        if (writer.stackSize == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        // The name is only stored here; the next value's writeDeferredName writes it.
        writer.deferredName = name
        return this
    }

    /**
     * Removes one client from the cache entry. When the last client leaves an entry that is still
     * cached, the entry goes into the exclusive entries. The reference to close is chosen while
     * the cache is locked, but it is closed, and cache params and eviction are updated, after the
     * lock is released.
     */
    override fun release(value: Any?) {
        val memoryCache = extra as CountingMemoryCache
        val entry = target as CacheEntry
        val reference = synchronized(memoryCache) {
            synchronized(memoryCache) {
                // Throws IllegalStateException if release is called more times than the entry has
                // clients.
                Preconditions.checkState(entry.clientCount > 0)
                entry.clientCount--
            }
            synchronized(memoryCache) {
                if (!entry.isOrphan && entry.clientCount == 0) {
                    memoryCache.exclusiveEntries.put(entry.key, entry)
                }
            }
            memoryCache.referenceToClose(entry)
        }
        CloseableReference.closeSafely(reference)
        memoryCache.maybeUpdateCacheParams()
        memoryCache.maybeEvictEntries()
    }

    /**
     * This delegate ignores commands.
     */
    override fun receiveCommand(view: View, commandName: String, args: ReadableArray) {
    }

    /**
     * When `lenient` is true, the Double and Number values accept NaN and infinite values.
     */
    override fun setLenient(lenient: Boolean) {
        (target as JsonWriter).lenient = lenient
    }

    /**
     * A Long is always finite, so it is written as its decimal string with no check.
     */
    override fun value(value: Long): ObjectWriter {
        val writer = target as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(value.toString())
        return this
    }

    override fun value(value: Double): ObjectWriter {
        val writer = target as JsonWriter
        writer.writeDeferredName()
        // Non-finite doubles are written only when `lenient` is set; otherwise they are rejected
        // before anything is written.
        if (writer.lenient || (!value.isNaN() && !value.isInfinite())) {
            writer.beforeValue()
            writer.out.append(value.toString())
            return this
        }
        throw IllegalArgumentException("Numeric values must be finite, but was $value")
    }

    /**
     * Unlike the numeric writers, this goes through string(), which quotes and escapes the text.
     */
    override fun value(value: String?): ObjectWriter {
        val writer = target as JsonWriter
        if (value == null) {
            writer.nullValue()
            return this
        }
        writer.writeDeferredName()
        writer.beforeValue()
        writer.string(value)
        return this
    }

    override fun setProperty(view: View, propName: String, value: Any?) {
        val managerSetter = extra as ViewManagerPropertyUpdater.FallbackViewManagerSetter
        val viewManager = target as ViewManager<*, *>
        val propSetter = managerSetter.propSetters.get(propName)
        // An unknown prop name is ignored without an error.
        if (propSetter == null) {
            return
        }
        val name = propSetter.propName
        val index = propSetter.index
        try {
            val args: Array<Any?>
            // Without an index the setter receives (view, value); with an index it receives (view,
            // index, value), for example (view, 2, value) for the third member of a grouped prop.
            if (index == null) {
                args = ViewManagersPropertyCache.PropSetter.VIEW_MGR_ARGS.get()
                args[0] = view
                args[1] = propSetter.getValueOrDefault(value, view.context)
            } else {
                args = ViewManagersPropertyCache.PropSetter.VIEW_MGR_GROUP_ARGS.get()
                args[0] = view
                args[1] = index
                args[2] = propSetter.getValueOrDefault(value, view.context)
            }
            propSetter.setter.invoke(viewManager, *args)
            // The argument arrays come from static holders in `PropSetter`, so they are cleared
            // after the call to stop them holding on to the view or value.
            Arrays.fill(args, null)
        } catch (e: Throwable) {
            // Any failure, including one thrown by the setter itself, is logged and then rethrown
            // as JSApplicationIllegalArgumentException naming the prop and the manager.
            FLog.e(
                ViewManager::class.java,
                "Error while updating prop $name",
                e
            )
            throw JSApplicationIllegalArgumentException(
                "Error while updating property '${name}' of a view managed by: ${viewManager.getName()}",
                e
            )
        }
    }

    fun appendPair(o: Any?, str: String) {
        // For example, appendPair(3, "width") adds "width=3", and a null o adds "width=null".
        val pair = str + "=" + o.toString()
        (target as ArrayList<String>).add(pair)
    }

    fun getTagsForWorkSpec(str: String): ArrayList<String> {
        // The work spec id is bound as the query's only parameter.
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        query.bindString(1, str)
        val database: WorkDatabase = target as WorkDatabase_Impl
        // Room requires this before a blocking query; it throws when called inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query)
        try {
            // Sized to the row count; each row adds its single tag column.
            val arrayList = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
            return arrayList
        } finally {
            // The cursor and query are released even if reading fails; release returns the query
            // to Room's shared pool.
            cursor.close()
            query.release()
        }
    }

    /**
     * Unlike the value methods, this does not call writeDeferredName or beforeValue itself.
     */
    fun nullValue(): ObjectWriter {
        (target as JsonWriter).nullValue()
        return this
    }

    override fun endObject(): ObjectWriter {
        (target as JsonWriter).close(3, 5, '}')
        return this
    }

    override fun beginObject(): ObjectWriter {
        val writer = target as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        val size = writer.stackSize
        val stack = writer.stack
        // Grow the nesting stack when it is full.
        if (size == stack.size) {
            // Doubling keeps pushes cheap; for example, a full stack of 32 grows to 64.
            writer.stack = Arrays.copyOf(stack, size * 2)
        }
        // Pushes the scope value 3 that endObject closes, then writes the opening brace.
        writer.stack[writer.stackSize++] = 3
        writer.out.write('{'.code)
        return this
    }

    override fun getIndent(): String? {
        return (target as JsonWriter).indent
    }

    override fun value(value: Boolean): ObjectWriter {
        val writer = target as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(if (value) "true" else "false")
        return this
    }

    override fun setIndent(indent: String?) {
        val writer = target as JsonWriter
        // A null or empty indent gives compact output with no indent and a bare ":"; any other
        // indent also switches the separator to ": ".
        if (indent != null && indent.length != 0) {
            writer.indent = indent
            writer.separator = ": "
            return
        }
        writer.indent = null
        writer.separator = ":"
    }

    override fun toString(): String {
        // Kind 2 prints the owner and its pairs, so an extra of class Foo with ["a=1", "b=2"]
        // gives "Foo{a=1, b=2}". Kind 3 expects two strings and gives "target(extra)".
        when (kind) {
            2 -> {
                val arrayList = target as ArrayList<String>
                val sb = StringBuilder(100)
                // extra must be non-null here, or !! throws.
                sb.append(extra!!.javaClass.simpleName)
                sb.append('{')
                val size = arrayList.size
                var i = 0
                while (i < size) {
                    sb.append(arrayList.get(i))
                    // The separator goes only between items, so there is no trailing comma.
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                    i++
                }
                sb.append('}')
                return sb.toString()
            }
            3 -> {
                val sb2 = StringBuilder()
                sb2.append(target as String)
                sb2.append("(")
                return sb2.append(extra as String).append(")").toString()
            }
            else -> return super.toString()
        }
    }

    override fun value(value: Number?): ObjectWriter {
        val writer = target as JsonWriter
        if (value == null) {
            writer.nullValue()
            return this
        }
        writer.writeDeferredName()
        // The check uses the string form, so it catches `Double` or `Float` NaN and infinities
        // (for example "NaN") unless `lenient` is set.
        val string = value.toString()
        // Long, Int and BigDecimal values never produce these strings, so only floating-point
        // values can be rejected.
        if (!writer.lenient && (string == "-Infinity" || string == "Infinity" || string == "NaN")) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.beforeValue()
        // Appended as is, without quotes.
        writer.out.append(string)
        return this
    }
}
