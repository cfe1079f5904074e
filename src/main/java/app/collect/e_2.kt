package app.collect

/** The flow builder under its obfuscated name: e_2(block) is ScopedCollector(block). */
typealias e_2 = ScopedCollector
