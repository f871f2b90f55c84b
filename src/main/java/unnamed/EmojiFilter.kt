package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text: pictographic symbols and the joiners, variation selectors,
 * keycaps and skin-tone modifiers that build them. Letters, digits, punctuation and the Latin-1
 * signs (such as ° or ©) pass.
 */
class EmojiFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        var removed = false
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val length = Character.charCount(codePoint)
            if (isEmoji(codePoint)) removed = true
            else kept.append(source, i, i + length)
            i += length
        }
        // null keeps the source as it is.
        return if (removed) kept.toString() else null
    }

    private fun isEmoji(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return (type == Character.OTHER_SYMBOL.toInt() && codePoint >= 0x2000) ||
            type == Character.SURROGATE.toInt() ||
            codePoint == 0x200D || codePoint == 0x20E3 ||
            codePoint in 0xFE00..0xFE0F || codePoint in 0x1F3FB..0x1F3FF
    }

    companion object {
        /** To assign to a text field's filters; it replaces the filters the field had. */
        @JvmField
        val filter: Array<InputFilter> = arrayOf(EmojiFilter())

        fun getFilter(): Array<InputFilter> = filter
    }
}
