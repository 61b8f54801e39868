/*
 * Treats a fling as handled when it has any horizontal movement and any horizontal speed.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without a starting event no distance can be measured, so the fling is not consumed.
        if (e1 == null) return false

        val distanceX = e2.x - e1.x
        // A zero threshold means any non-zero horizontal distance and velocity qualify; for
        // example, a 1px drift at 5px/s returns true.
        val swipeThreshold = 0f

        return (Math.abs(distanceX) > swipeThreshold && Math.abs(velocityX) > swipeThreshold)
    }
}
