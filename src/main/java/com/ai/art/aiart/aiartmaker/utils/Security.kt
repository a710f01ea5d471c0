/*
 * Verifies a purchase signature in three steps. It rejects any empty input, builds an RSA public
 * key from base64 X.509 bytes, then checks the base64 signature against the signed data's bytes.
 * Failures are reported in different ways: a bad or undecodable signature returns false, an
 * unreadable key throws IOException, and a missing algorithm throws RuntimeException. The object
 * keeps no state between calls.
 */
package com.ai.art.aiart.aiartmaker.utils

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signature: the purchase JSON must be signed (SHA1withRSA) by the private key
 * whose X.509 public key is given in base64. Without a key nothing is accepted.
 */
object Security {
    /**
     * Tag for every warning this object logs.
     */
    private const val TAG = "IABUtil/Security"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Throws IOException when the key cannot be read.
     */
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // TextUtils.isEmpty is true for null or zero length, so any missing argument returns false
        // before any key or crypto work.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        // Key problems are not turned into false: they reach the caller as IOException, so callers
        // must catch it separately from a failed check.
        val key = generatePublicKey(base64PublicKey)
        return verify(key, signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; the last catch
            // below turns that into IOException.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A platform without RSA cannot verify anything, so this is raised as an unchecked
            // error rather than a rejection.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Log.w(TAG, msg)
            throw IOException(msg)
        } catch (e: IllegalArgumentException) {
            val msg = "Key is not base64: $e"
            Log.w(TAG, msg)
            throw IOException(msg)
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        // A signature that is not valid base64 counts as a failed check, returning false instead
        // of throwing.
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            return false
        }
        try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            signatureAlgorithm.initVerify(publicKey)
            // The signature must cover exactly these bytes; Kotlin's toByteArray encodes the
            // string as UTF-8.
            signatureAlgorithm.update(signedData.toByteArray())
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // Both this and the SignatureException branch log and fall through to the final return
            // false.
            Log.w(TAG, "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception.")
        }
        return false
    }
}
