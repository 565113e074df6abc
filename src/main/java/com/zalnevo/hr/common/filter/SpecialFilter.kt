package com.zalnevo.hr.common.filter

/** Drops special characters: everything but letters (Chinese included), digits and spaces. */
class SpecialFilter : DropFilter({ !Character.isLetterOrDigit(it) && !Character.isWhitespace(it) })
