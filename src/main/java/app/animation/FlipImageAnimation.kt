/*
 * Flips an ImageView about its vertical axis, swapping in the new image resource once, at the
 * halfway point where the view is edge-on.
 */
package app.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

class FlipImageAnimation(private val imageView: ImageView, private val resourceId: Int) : Animation() {
    private var swapped = false

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        if (interpolatedTime < 0.5f) {
            imageView.rotationY = 90f * interpolatedTime * 2f
        } else {
            if (!swapped) {
                swapped = true
                imageView.setImageResource(resourceId)
            }
            // The second half turns from -90 back to 0 degrees; at time 0.75 this gives -45.
            imageView.rotationY = -90f + 90f * (interpolatedTime - 0.5f) * 2f
        }
    }
}
