package app.text.matches

/** kotlin.text's trim, replace, contains and startsWith under the names the Java callers use. */
object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
