/*
 * The Builder setters store their values and return the builder for chaining; only apply does the
 * work. A null content shows as empty text, and with no view set, apply changes nothing.
 */
package com.zalnevo.hr.common.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Shows a text on a TextView with every occurrence of the given words in their own colour. */
class Linker private constructor() {

    class Builder {
        private var content: String? = null
        private var textView: TextView? = null
        private var links: List<String> = emptyList()
        private var linkColor = 0

        fun content(content: String?): Builder {
            this.content = content
            return this
        }

        fun textView(textView: TextView): Builder {
            this.textView = textView
            return this
        }

        fun links(vararg words: String): Builder {
            links = words.toList()
            return this
        }

        /**
         * Named linksOf on the JVM, because the vararg overload also compiles to a String array
         * parameter and the two would clash.
         */
        @JvmName("linksOf")
        fun links(words: Array<String>): Builder {
            links = words.toList()
            return this
        }

        fun linkColor(linkColor: Int): Builder {
            this.linkColor = linkColor
            return this
        }

        fun apply() {
            val text = content.orEmpty()
            val spannable = SpannableString(text)
            // Empty words are skipped, because a search for a zero-length word would restart at
            // the same index forever.
            for (link in links.filter { it.isNotEmpty() }) {
                var start = text.indexOf(link)
                while (start >= 0) {
                    spannable.setSpan(ForegroundColorSpan(linkColor), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The search resumes after each match, so "aa" in "aaa" colours only the first
                    // two chars.
                    start = text.indexOf(link, start + link.length)
                }
            }
            textView?.text = spannable
        }
    }
}
