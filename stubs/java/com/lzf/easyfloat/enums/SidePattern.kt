// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry here serves.
package com.lzf.easyfloat.enums

/** Where a dragged float settles: RESULT_HORIZONTAL, at the nearer of the left and right edges. */
enum class SidePattern { RESULT_HORIZONTAL }
