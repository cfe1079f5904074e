package eb

/** The chart's LineData under its obfuscated name. */
typealias e_2 = com.github.mikephil.charting.data.LineData
