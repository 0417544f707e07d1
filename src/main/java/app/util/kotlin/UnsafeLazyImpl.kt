/*
 * Lazy value without locking. The first read runs the initializer, stores its result in place of
 * the j_2.J marker and drops the initializer. Concurrent first reads may each run it.
 */
package app.util.kotlin

import com.google.android.gms.internal.ads.j_2
import java.io.Serializable

class UnsafeLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer

  private var cachedValue: Any? = j_2.J


  override val value: T
    get() {
      if (cachedValue === j_2.J) {
        val typedValue = initializer!!()
        this.cachedValue = typedValue
        initializer = null
      }


      return cachedValue as T
    }

  override fun toString(): String = if (cachedValue !== j_2.J) value.toString() else "Lazy value not initialized yet."
}
