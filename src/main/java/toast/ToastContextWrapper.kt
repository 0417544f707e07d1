package toast

import android.content.Context
import android.content.ContextWrapper
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.Toast

/**
 * Context for toasts whose window manager ignores failures while adding the toast view.
 */
class ToastContextWrapper(base: Context, toast: Toast) : ContextWrapper(base) {
    /**
     * Returns a new wrapper on every call. That wrapper hands out ToastWindowManager for the
     * window service.
     */
    override fun getApplicationContext(): Context {
        return ToastWindowContext(baseContext.applicationContext)
    }

    inner class ToastWindowContext(context: Context) : ContextWrapper(context) {
        override fun getSystemService(name: String): Any {
            return if (Context.WINDOW_SERVICE == name) {
                // A new ToastWindowManager is made for every window-service request, each
                // delegating to the platform manager.
                ToastWindowManager(baseContext.getSystemService(name) as WindowManager)
            } else {
                // The !! throws if the base context returns null for this service name.
                super.getSystemService(name)!!
            }
        }
    }

    inner class ToastWindowManager(val v: WindowManager) : WindowManager {
        override fun addView(view: View, params: android.view.ViewGroup.LayoutParams) {
            // Only addView swallows failures. removeView, removeViewImmediate and updateViewLayout
            // still pass exceptions to the caller.
            try {
                v.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                // The window token is no longer valid; the toast is not shown.
            } catch (e: Throwable) {
                // Any other failure while adding the view is ignored as well.
            }
        }

        override fun getDefaultDisplay(): Display {
            return v.defaultDisplay
        }

        override fun removeView(view: View) {
            v.removeView(view)
        }

        override fun updateViewLayout(view: View, params: android.view.ViewGroup.LayoutParams) {
            v.updateViewLayout(view, params)
        }


        override fun removeViewImmediate(view: View) {
            v.removeViewImmediate(view)
        }
    }

    companion object {
        const val BAD_TOKEN_CODE = 0
    }
}
