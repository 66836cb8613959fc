/*
 * Checks MD5Utils against fixed digests, and checks RSAUtils by decrypting its output with the
 * JDK's RSA cipher and the generated private key.
 */
package core.colin.basic.utils.codec

import android.util.Base64
import com.cylatix.wuyiti.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/** Password digest and request signing (RSAUtils needs android.util.Base64, hence the app). */
class CodecTest : AppTest() {

    @Test
    fun passwordDigestIsLowerHexMd5() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.encode("123456"))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.encode(null))
    }

    @Test
    fun longTextEncryptedInBlocksDecryptsWithThePrivateKey() {
        // 2048 bits give 256-byte cipher blocks, each carrying at most 245 plaintext bytes under
        // PKCS#1 padding.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val key = Base64.encodeToString(pair.public.encoded, Base64.DEFAULT)
        // The remark alone is 480 UTF-8 bytes, so encryption must span several blocks.
        val text = "{\"name\":\"张三\",\"idCard\":\"11010519491231002X\",\"remark\":\"${"乡村".repeat(80)}\"}"
        for (byKeySize in listOf(true, false)) {
            val data = Base64.decode(RSAUtils.encryptByPublicKeyToString(text, key, byKeySize), Base64.DEFAULT)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
            // Each 256-byte block is decrypted on its own, so both modes must emit whole blocks in
            // order.
            val plain = data.toList().chunked(256).flatMap { cipher.doFinal(it.toByteArray()).toList() }
            assertEquals(text, String(plain.toByteArray()))
        }
    }
}
