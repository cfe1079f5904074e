package n9

import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader

/** Volley's ImageLoader under its short name. */
open class m_2(queue: RequestQueue, cache: ImageLoader.ImageCache) : ImageLoader(queue, cache)
