// Stand-in for Net's Method (com.drake.net, not served here).
package com.drake.net.request

/**
 * Net's Method also lists HEAD, PUT, DELETE and others; this stub has only these two.
 */
enum class Method { GET, POST }
