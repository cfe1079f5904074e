package app.text.matches

/** kotlin.text's trim and isBlank under their short names. */
object k_2 {
    @JvmStatic
    fun b1(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun E0(text: CharSequence): Boolean = text.isBlank()
}
