/*
 * Exposes string storage to JavaScript under the module name AccountStorage. Each call passes the
 * React context to SecureStorageAccess and settles the caller's promise once. Any exception
 * becomes a rejection with code "storage" and the same fixed message, and the exception itself is
 * dropped, so callers cannot tell which operation failed or why. createState does not touch
 * storage.
 */
package net.dordevio.rsya

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.util.UUID
import app.widget.SecureStorageAccess

class AccountStorageModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String = "AccountStorage"

    @ReactMethod
    fun getItem(name: String, promise: Promise) {
        try {
            // Whatever loadEncryptedValue returns, including null, is handed to JavaScript
            // unchanged.
            promise.resolve(SecureStorageAccess.loadEncryptedValue(context, name))
        } catch (e: Exception) {
            promise.reject("storage", "Secure storage unavailable")
        }
    }

    @ReactMethod
    fun setItem(name: String, value: String, promise: Promise) {
        try {
            SecureStorageAccess.saveEncryptedValue(context, name, value)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("storage", "Secure storage unavailable")
        }
    }

    @ReactMethod
    fun removeItem(name: String, promise: Promise) {
        try {
            SecureStorageAccess.removeEncryptedValue(context, name)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("storage", "Secure storage unavailable")
        }
    }

    @ReactMethod
    fun createState(promise: Promise) = promise.resolve(UUID.randomUUID().toString())
}
