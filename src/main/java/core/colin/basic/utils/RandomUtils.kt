package core.colin.basic.utils

import java.security.SecureRandom

object RandomUtils {
    private const val NUMBERS_AND_LOWER_CASE_LETTERS = "0123456789abcdefghijklmnopqrstuvwxyz"
    private val random = SecureRandom()

    fun getRandomNumbersAndLowerCaseLetters(length: Int): String =
        String(CharArray(length) { NUMBERS_AND_LOWER_CASE_LETTERS[random.nextInt(NUMBERS_AND_LOWER_CASE_LETTERS.length)] })

    /**
     * [min, max) 之间的随机数，max不大于min时返回min
     */
    fun getRandom(min: Int, max: Int): Int = if (max <= min) min else min + random.nextInt(max - min)
}
