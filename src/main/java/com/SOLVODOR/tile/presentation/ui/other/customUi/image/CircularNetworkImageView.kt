/*
 * Clips whatever the NetworkImageView draws to a circle centred in the view, using the shorter
 * side as the diameter.
 */
package com.SOLVODOR.tile.presentation.ui.other.customUi.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.android.volley.toolbox.NetworkImageView

/** A Volley NetworkImageView shown inside a circle (the child's picture on the wall). */
class CircularNetworkImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NetworkImageView(context, attrs) {
    /**
     * One Path is reused for every draw and reset each time, so it always matches the current
     * size.
     */
    private val circle = Path()

    override fun onDraw(canvas: Canvas) {
        circle.reset()
        // For example, a 200×120 view gets a circle of radius 60 centred at (100, 60), which
        // leaves 40 px blank on each side.
        circle.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.clipPath(circle)
        super.onDraw(canvas)
    }
}
