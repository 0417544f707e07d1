/*
 * Lazy value computed at most once across threads by double-checked locking. cachedValue starts as
 * the j_2.J marker. A read outside the lock returns the value once the marker is replaced.
 * Otherwise the read locks the instance, rechecks, runs the initializer and then drops it. If the
 * initializer throws, the marker stays, so the next read retries.
 */
package app.util.kotlin

import com.google.android.gms.internal.ads.j_2
import java.io.Serializable

class SynchronizedLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer

  @Volatile
  private var cachedValue: Any? = j_2.J

  private val lock = this

  override val value: T
    get () {
      val cached = cachedValue

      if (cached !== j_2.J) {
        return cached as T
      }

      return synchronized(lock) {
        val cached1 = cachedValue

        if (cached1 !== j_2.J) {
          cached1 as T
        } else {
          val typedValue = initializer!!()
          this.cachedValue = typedValue
          initializer = null
          typedValue
        }
      }
    }

  override fun toString(): String = if (cachedValue !== j_2.J) value.toString() else "Lazy value not initialized yet."
}
