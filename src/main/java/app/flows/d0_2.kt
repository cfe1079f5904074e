package app.flows

/** The dispatchers under their obfuscated name: d0_2.b is Dispatchers.IO. */
typealias d0_2 = Dispatchers
