package com.zalnevo.hr.common.filter

/** Drops the Latin letters a-z and A-Z. */
class EnglishFilter : DropFilter({ it < 0x80 && Character.isLetter(it) })
