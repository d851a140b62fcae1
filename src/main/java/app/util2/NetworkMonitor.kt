/*
 * Reports connectivity in two ways. A network callback forwards availability changes to the
 * settable callback lambda, and a one-shot check tests Wi-Fi, then mobile, then the active
 * network.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class NetworkMonitor {
  var callback: ((Boolean) -> Unit)? = null

  /**
   * The caller must register this with ConnectivityManager. Set callback beforehand, because while
   * it is null every event is dropped.
   */
  val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      callback?.invoke(true)
    }

    override fun onUnavailable() {
      callback?.invoke(false)
    }

    override fun onLost(network: Network) {
      callback?.invoke(false)
    }
  }

  companion object {

    /**
     * Возвращает true, если есть подключение к сети
     *
     * @param context Контекст
     * @return признак подключения
     */
    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context): Boolean {
      return try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first connected transport wins. The active-network check runs only when neither
        // Wi-Fi nor mobile reports connected.
        when {
          connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true -> true // подключение через WIFI
          connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected == true -> true // подключение через мобильную сеть
          else -> connectivityManager?.activeNetworkInfo?.isConnected == true
        }
      }
      catch (e: Exception) {
        // Any exception, such as a failed cast of the system service, yields false instead of
        // propagating.
        false
      }
    }
  }
}
