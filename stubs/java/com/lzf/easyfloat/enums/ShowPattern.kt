// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry here serves.
package com.lzf.easyfloat.enums

/** When the float shows; the stand-in's float lives in one activity, so always in the foreground. */
enum class ShowPattern { FOREGROUND }
