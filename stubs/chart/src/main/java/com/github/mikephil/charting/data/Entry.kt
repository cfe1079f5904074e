/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: no registry serves it. Only the
   members the app calls; LineChart draws the points it is given. */
package com.github.mikephil.charting.data

/** One point of a data set. */
open class Entry(var x: Float, var y: Float)
