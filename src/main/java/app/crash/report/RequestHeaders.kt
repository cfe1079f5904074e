/*
 * Wraps one untyped list that callers fill in different shapes: name/value string pairs turned
 * into Headers, a queue of serialized events kept in the private file "unsent_requests", or
 * entries applied as trims to a Path. Constructor mode 2 reads that file back, first creating an
 * empty one if none exists. Each new queued event causes enqueue to rewrite the whole file.
 */
package app.crash.report

import android.content.Context
import android.graphics.Path
import app.core.Globals
import app.core.Logger
import app.core.SerializedEvent
import http.Headers
import paths.PathUtils
import validation.HeaderValidator
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class RequestHeaders {

	val values: ArrayList<Any?>

	constructor() {

		// The initial capacity of 20 only presizes the list; it still grows past that.
		this.values = ArrayList(20)

	}

	@Suppress("UNCHECKED_CAST")
	constructor(mode: Int) {

		when (mode) {

			1 -> this.values = ArrayList()

			2 -> {

				val context = Globals.clientContext.context

				try {

					val file = File(context.filesDir, "unsent_requests")

					if(!file.exists()) {

						// Writing an empty list first means the read below finds a file; if that
						// save fails, the warning is logged and the read falls back to an empty
						// list.
						saveToStorage(context, ArrayList())

					}

				} catch(e: Exception) {

					Logger.warn("CrashReporting: Error initializing storage", e)

				}

				// Only IO and ClassNotFoundException failures are caught here, each giving an
				// empty list instead of failing construction.
				val list: ArrayList<Any?> = try {

					val fis = context.openFileInput("unsent_requests")

					fis.use {

						val ois = ObjectInputStream(fis)

						ois.use {

							ois.readObject() as ArrayList<Any?>

						}

					}

				} catch(e: IOException) {

					Logger.warn("CrashReporting: Error loading from storage", e)

					ArrayList()

				} catch(e: ClassNotFoundException) {

					Logger.warn("CrashReporting: Error loading from storage", e)

					ArrayList()

				}

				this.values = list

			}

			3 -> this.values = ArrayList()

			else -> this.values = ArrayList()

		}

	}

	fun add(name: String, value: String) {

		HeaderValidator.checkName(name)

		HeaderValidator.checkValue(value, name)

		this.addPair(name, value)

	}

	fun applyTo(paint: Path) {

		var i = this.values.size

		// Walks the entries from last to first.
		while(--i >= 0) {

			val entry = this.values[i] as HsvEntry?

			if(entry != null && !entry.hidden) {

				// Start and end are divided by 100 and offset by 360, so values 25, 50 and 90
				// become 0.25, 0.5 and 0.25; hidden entries are skipped.
				PathUtils.applyTrim(paint, entry.start.floatValue() / 100f, entry.end.floatValue() / 100f, entry.offset.floatValue() / 360f)

			}

		}

	}

	fun enqueue(request: SerializedEvent) {

		synchronized(this) {

			request.uuid.toString()

			// The lock guards both the check and the save; an event already present by equals is
			// ignored and does not rewrite the file.
			if(this.values.contains(request).not()) {

				values.add(request)

				saveToStorage(Globals.clientContext.context, this.values)

			}

		}

	}

	/**
	 * Pairs stay adjacent, with a name at each even index and its trimmed value right after it;
	 * build and removeByName rely on this layout.
	 */
	fun addPair(name: String, value: String) {

		this.values.add(name)

		this.values.add(value.trim())

	}

	@Suppress("UNCHECKED_CAST")
	fun build(): Headers {

		return Headers((this.values as List<String>).toTypedArray())

	}

	fun removeByName(name: String) {

		var i = 0

		while(i < this.values.size) {

			// Names match case-insensitively. Both removals use index i because the value shifts
			// into i after the name goes, and stepping back 2 before the +2 re-checks the next
			// pair: [A,1,a,2] with "a" ends empty.
			if(name.equals(this.values[i] as String?, ignoreCase = true)) {

				this.values.removeAt(i)

				this.values.removeAt(i)

				i -= 2

			}

			i += 2

		}

	}

	companion object {

		/**
		 * Overwrites the whole file with the given list; IO failures are only logged, so callers
		 * cannot tell that the save failed.
		 */
		@JvmStatic
		fun saveToStorage(context: Context, queue: List<Any?>) {

			try {

				val fos = context.openFileOutput("unsent_requests", Context.MODE_PRIVATE)

				fos.use {

					val oos = ObjectOutputStream(fos)

					oos.use {

						oos.writeObject(queue)

					}

				}

			} catch(e: IOException) {

				Logger.warn("CrashReporting: Error saving to storage", e)

			}

		}

	}

}
