package app.utils

import java.security.MessageDigest

/**
 * Request signs: lower-case hex MD5 of the request id (single parse) or of uid + content (batch).
 */
object EncodeUtil {
    fun encode(content: String): String = md5(content)

    fun encodeMulti(uid: String, content: String): String = md5(uid + content)

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
