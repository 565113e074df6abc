/*
 * Pairs a media address with an integer flag telling video from picture.
 */
package com.zalnevo.hr.company.bean

data class VideoPhotoBean(

    /*视频地址*/
    var url: String = "",

    /*0视频1图片*/
    var type: Int
)
