package app.network

import android.content.Context
import app.media.MediaToolkit

/** Whether a network is connected, asked before each request. */
fun isNetworkConnected(context: Context): Boolean = MediaToolkit.isNetworkConnected(context)

fun isNetworkAvailable(context: Context): Boolean = MediaToolkit.isNetworkConnected(context)

@JvmName("isContextNetworkConnected")
fun Context.isNetworkConnected(): Boolean = MediaToolkit.isNetworkConnected(this)
