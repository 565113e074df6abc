/*
 * Code points are tested one at a time, so a surrogate pair arrives whole; an unpaired surrogate
 * matches by its type.
 */
package com.zalnevo.hr.common.filter

/** Drops emoji: symbol characters with their skin-tone modifiers, joiners and variation selectors. */
class EmojiFilter : DropFilter({
    Character.getType(it) == Character.OTHER_SYMBOL.toInt() || Character.getType(it) == Character.SURROGATE.toInt() ||
        it == 0x200D || it == 0x20E3 || it in 0xFE00..0xFE0F || it in 0x1F3FB..0x1F3FF
})
