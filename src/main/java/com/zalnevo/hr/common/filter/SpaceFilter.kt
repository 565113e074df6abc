package com.zalnevo.hr.common.filter

/** Drops spaces, including full-width and no-break ones, tabs and line breaks. */
class SpaceFilter : DropFilter({ Character.isWhitespace(it) || Character.isSpaceChar(it) })
