// Stand-in for Compose's painterResource called with an explicit composer (plain Kotlin can't call the real one).
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object b_2 {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun a(id: Int, composer: Composer): Painter {
        val context = composer.consume(LocalContext)
        // Vector resources become bitmaps here, unlike painterResource, which draws them as
        // vectors.
        return BitmapPainter(ContextCompat.getDrawable(context, id)!!.toBitmap().asImageBitmap())
    }
}
