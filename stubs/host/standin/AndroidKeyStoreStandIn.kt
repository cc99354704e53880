// Stand-in for the device's "AndroidKeyStore" JCE provider (absent on the JVM): an in-memory KeyStore of
// secret keys and an AES KeyGenerator that takes a KeyGenParameterSpec. Ciphers stay the JDK's own.
package standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "In-memory stand-in for AndroidKeyStore") {
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /** The KeyStore: secret keys by alias, no passwords, nothing persisted. */
    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as? SecretKey ?: throw java.security.KeyStoreException("Only secret keys are held")
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineSetEntry(alias: String, entry: KeyStore.Entry, protParam: KeyStore.ProtectionParameter?) {
            keys[alias] = (entry as? KeyStore.SecretKeyEntry)?.secretKey
                ?: throw java.security.KeyStoreException("Only secret key entries are held")
        }
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        /**
         * Returns the time of the call rather than when the key was made, unlike AndroidKeyStore,
         * which reports the key's creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
    }

    /** KeyGenerator.AES: needs a KeyGenParameterSpec; the new key is stored under its alias. */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom? = null

        override fun engineInit(random: SecureRandom?) =
            throw UnsupportedOperationException("A KeyGenParameterSpec is required")
        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw UnsupportedOperationException("A KeyGenParameterSpec is required")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val given = params as? KeyGenParameterSpec
                ?: throw InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            // An unset key size (-1) takes the device default for AES, 128 bits.
            if (given.keySize !in listOf(-1, 128, 192, 256)) {
                throw InvalidAlgorithmParameterException("Unsupported AES key size ${given.keySize}")
            }
            spec = given
            this.random = random
        }
        override fun engineGenerateKey(): SecretKey {
            val given = spec ?: throw IllegalStateException("Not initialized")
            val bytes = ByteArray(if (given.keySize == -1) 16 else given.keySize / 8)
            (random ?: SecureRandom()).nextBytes(bytes)
            // The key is a plain SecretKeySpec whose getEncoded returns the raw bytes, while
            // AndroidKeyStore keys return null there. The spec's purposes, block modes and
            // paddings are not enforced here, because the JDK ciphers use the key, whereas the
            // device enforces them.
            return SecretKeySpec(bytes, "AES").also { keys[given.keystoreAlias] = it }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val keys = ConcurrentHashMap<String, SecretKey>()

        /**
         * Registers the provider; repeated calls are harmless. A provider left by another class loader
         * (another Robolectric sandbox) is replaced, so the spec type check sees this loader's class.
         */
        @JvmStatic
        @Synchronized
        fun install() {
            val current = Security.getProvider(NAME)
            if (current?.javaClass == AndroidKeyStoreStandIn::class.java) return
            if (current != null) Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
