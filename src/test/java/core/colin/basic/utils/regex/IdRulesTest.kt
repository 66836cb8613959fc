/*
 * Pins IdCardUtil, CreditCodeUtils and RegexUtils to fixed valid and invalid input.
 */
package core.colin.basic.utils.regex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Checks the real-name, member and enterprise forms run before they send a number (plain JVM). */
class IdRulesTest {

    @Test
    fun idCardNumberCheck() {
        // Under GB 11643 the first 17 digits, weighted 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2, sum to
        // 167. 167 mod 11 = 2, which maps to X, so x passes and a final 1 fails. An even 17th
        // digit gives 女.
        val ok = IdCardUtil("11010519491231002x")
        assertTrue(ok.isValidate)
        assertEquals("19491231", ok.birthday)
        assertEquals("女", ok.sex)
        assertEquals("男", IdCardUtil("440304199003070018").sex)
        assertEquals("身份证号码校验位错误", IdCardUtil("110105194912310021").errMsg)
        // 2001-02-29 does not exist, since 2001 is not a leap year.
        assertEquals(4, IdCardUtil("110105200102290013").isCorrect())
        assertEquals(3, IdCardUtil("991105194912310021").isCorrect())
        assertEquals("请输入身份证号码", IdCardUtil(" ").errMsg)
        assertFalse(IdCardUtil.isIDcardCorrect("11010519491231002"))
    }

    @Test
    fun socialCreditCodeAndPassword() {
        assertTrue(CreditCodeUtils.match("91110000600037341L"))
        assertTrue(CreditCodeUtils.match("91350100m000100y43"))
        assertFalse(CreditCodeUtils.match("91110000600037341K"))
        assertFalse(CreditCodeUtils.match("9111000060003734I1"))
        assertTrue(RegexUtils.matchPassword("abc12345"))
        assertFalse(RegexUtils.matchPassword("abcdefgh"))
        assertFalse(RegexUtils.matchPassword("abc1234"))
        assertEquals("138****0001", RegexUtils.hidePhone("13800000001"))
    }
}
