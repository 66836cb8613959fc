package core.colin.basic.utils.codec

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA公钥加密（RSA/ECB/PKCS1Padding）
 */
object RSAUtils {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    /** 1024位密钥每段可加密的明文字节数 */
    private const val DEFAULT_BLOCK = 117

    /**
     * 用Base64编码的X.509公钥分段加密，结果Base64编码（不换行）
     * @param blockByKeySize true时按密钥长度分段（密钥字节数-11），否则每段117字节
     */
    @Throws(Exception::class)
    fun encryptByPublicKeyToString(plaintext: String, publicKey: String, blockByKeySize: Boolean): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))) as RSAPublicKey
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val block = if (blockByKeySize) (key.modulus.bitLength() + 7) / 8 - 11 else DEFAULT_BLOCK
        val data = plaintext.toByteArray()
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val len = minOf(block, data.size - offset)
            out.write(cipher.doFinal(data, offset, len))
            offset += len
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
