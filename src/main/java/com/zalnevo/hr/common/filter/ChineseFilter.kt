/*
 * Tests each code point's Unicode block against the four Han ideograph blocks in HAN; DropFilter
 * removes the matches.
 */
package com.zalnevo.hr.common.filter

import java.lang.Character.UnicodeBlock

private val HAN = setOf(
    UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS, UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
    UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B, UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
)

/** Drops Chinese characters. */
class ChineseFilter : DropFilter({ UnicodeBlock.of(it) in HAN })
