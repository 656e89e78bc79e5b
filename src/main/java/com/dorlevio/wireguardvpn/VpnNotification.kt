/*
 * Runs a foreground service that keeps one ongoing VPN status notification and turns the intents
 * sent to it into pause, resume and stop calls on the WireGuard manager. onStartCommand dispatches
 * on the intent action, and status changes go through updateStatus to showNotification.
 * showNotification builds the notification with a content intent and action buttons, then promotes
 * the service with startForeground. The companion holds process-wide settings, the disconnect
 * activity class and an optional main PendingIntent, which must be set before a notification is
 * shown. Instance state (channelId, profile, paused) persists across start commands and shapes
 * each rebuilt notification.
 */
package com.dorlevio.wireguardvpn

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorlevio.vpn.ConnectionLevel
import com.dorlevio.vpn.Profile
import com.dorlevio.vpn.R
import com.dorlevio.vpn.VpnEngine.Companion.ACTION_DISCONNECT
import com.dorlevio.vpn.VpnEngine.Companion.ACTION_PAUSE
import com.dorlevio.vpn.VpnEngine.Companion.ACTION_RESUME
import com.dorlevio.vpn.VpnEngine.Companion.ACTION_START_SERVICE
import com.dorlevio.vpn.VpnEngine.Companion.ACTION_START_SERVICE_STICKY
import com.dorlevio.vpn.VpnEngine.Companion.ACTION_STOP
import com.dorlevio.wireguardvpn.manager.WireGuardManager
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.util.UUID

/**
 * Foreground service that shows the VPN notification and handles the
 * pause, resume, stop and start intents.
 */
class VpnNotification: Service() {
  /*
   * Notification ids are derived from these channel id strings.
   */
  val channelUserReq: String =
    "openvpn_userreq"
  val channelBackground: String =
    "openvpn_bg"
  val channelStatus: String =
    "openvpn_newstat"
  /**
   * showNotification chooses one of these by channel: background gets the minimum, user-request
   * the maximum and any other channel the default.
   */
  private val lowPriority = NotificationCompat.PRIORITY_MIN
  private val highPriority = NotificationCompat.PRIORITY_MAX
  private val defaultPriority = NotificationCompat.PRIORITY_DEFAULT
  /**
   * The channel created by ensureChannel, whose hash is used as the notification id.
   */
  var channelId: String? = null
  var profile: Profile? = null
  /**
   * Decides whether addActions offers pause or resume; it flips only after the manager's pause or
   * resume call returns in the coroutine.
   */
  var paused = false

  private fun addActions(nbuilder: NotificationCompat.Builder) {
    // This uses the class from setDisconnectActivityClass, so that must be set before a
    // notification is shown.
    val disconnectVPN = Intent(this, disconnectActivityClass)
    disconnectVPN.action = ACTION_DISCONNECT
    val disconnectPendingIntent = PendingIntent.getActivity(
      this,
      0,
      disconnectVPN,
      PendingIntent.FLAG_IMMUTABLE
    )
    nbuilder.addAction(
      R.drawable.ic_disconnect,
      getString(R.string.action_disconnect),
      disconnectPendingIntent
    )
    // Pause and resume use the same request code, but their actions differ, so they resolve to
    // distinct PendingIntents that come back to this service's onStartCommand.
    val intent = Intent(this, VpnNotification::class.java)
    if (!paused) {
      intent.action = ACTION_PAUSE
      val pauseVPN =
        PendingIntent.getService(
          this,
          0,
          intent,
          PendingIntent.FLAG_IMMUTABLE
        )
      nbuilder.addAction(
        R.drawable.ic_pause,
        getString(R.string.action_pause),
        pauseVPN
      )
    } else {
      intent.action = ACTION_RESUME
      val resumeVPN =
        PendingIntent.getService(
          this,
          0,
          intent,
          PendingIntent.FLAG_IMMUTABLE
        )
      nbuilder.addAction(
        R.drawable.ic_resume,
        getString(R.string.action_resume),
        resumeVPN
      )
    }
  }

  @RequiresApi(26)
  private fun ensureChannel(channelId: String): String? {
    // Only the first call creates a channel; after that the stored id is returned whatever id is
    // passed in.
    if (this.channelId == null || this.channelId!!.isEmpty()) {
      val name: CharSequence = getString(R.string.notification_channel_name)

      // IMPORTANCE_NONE, together with private lockscreen visibility, keeps this channel quiet.
      val mChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_NONE)
      // Configure the notification channel.

      mChannel.setLightColor(Color.BLUE)
      mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

      val mNotificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      mNotificationManager.createNotificationChannel(mChannel)
      this.channelId = channelId
    }
    return this.channelId
  }

  private fun createMainPendingIntent(): PendingIntent {
    val mainActiveActivity = Intent().apply {
      // The activity is looked up by name: the app's main activity.
      setComponent(ComponentName(this@VpnNotification, "solbetix.trumpvpn.ui.main.MainActivity"))
      putExtra("PAGE", "graph")
      addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
    // Used only when no PendingIntent was supplied through setPendingIntent; it opens the main
    // activity on its "graph" page.
    return PendingIntent.getActivity(
      this,
      0,
      mainActiveActivity,
      PendingIntent.FLAG_IMMUTABLE
    ).also {
      mainActiveActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
  }

  private fun getPendingIntent(): PendingIntent? {
    return mainPendingIntent
  }

  private fun applyPriority(priority: Int, nbuilder: NotificationCompat.Builder) {
    // The default priority needs no call, so the chronometer is also turned on only for the
    // background and user-request channels.
    if (priority != NotificationCompat.PRIORITY_DEFAULT) {
      // Reflection errors are printed and swallowed, so a missing method still leaves a usable
      // builder without priority or chronometer.
      try {
        val setprio = nbuilder::class.java.getMethod("setPriority", Int::class.javaPrimitiveType)
        setprio.invoke(nbuilder, priority)
        val setUsesChronometer =
          nbuilder::class.java.getMethod("setUsesChronometer", Boolean::class.javaPrimitiveType)
        setUsesChronometer.invoke(nbuilder, true)
      } catch (ignored: NoSuchMethodException) {
        ignored.printStackTrace()
      } catch (ignored: IllegalArgumentException) {
        ignored.printStackTrace()
      } catch (ignored: InvocationTargetException) {
        ignored.printStackTrace()
      } catch (ignored: IllegalAccessException) {
        ignored.printStackTrace()
      }
    }
  }

  private fun applyCategory(nbuilder: NotificationCompat.Builder, category: String) {
    nbuilder.setCategory(category)
    nbuilder.setLocalOnly(true)
  }

  private fun showNotification(
    msg: String,
    tickerText: String?,
    channel: String,
    timestamp: Long,
    status: ConnectionLevel,
    intent: Intent?,
  ) {
    var channelId: String = channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // On API 26+ the channel actually used can differ from the one requested, because
      // ensureChannel keeps its first id.
      channelId = ensureChannel(channel) ?: ""
    }
    val mNotificationManager = NotificationManagerCompat.from(this)
    val nbuilder = NotificationCompat.Builder(
      this, channelId
    )
    val priority: Int = if (channelId == channelBackground) {
      lowPriority
    } else if (channelId == channelUserReq) {
      highPriority
    } else {
      defaultPriority
    }
    val prof = profile
    nbuilder.setContentTitle(prof?.mName ?: getString(R.string.notification_default_title))
    // Zero means no timestamp was given, and updateStatus always passes zero.
    if (timestamp != 0L) {
      nbuilder.setWhen(timestamp)
    }
    nbuilder.setContentText(msg)
    nbuilder.setOngoing(true)
    nbuilder.setOnlyAlertOnce(true)
    nbuilder.setSmallIcon(R.drawable.ic_pause)
    // When user input is awaited, tapping opens the intent that came with the start command;
    // otherwise the supplied main PendingIntent is used, or else one built from the main activity
    // name.
    if (status == ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT) {
      nbuilder.setContentIntent(
        PendingIntent.getActivity(
          this,
          0,
          intent,
            PendingIntent.FLAG_IMMUTABLE
        )
      )
    } else if (getPendingIntent() != null) {
      nbuilder.setContentIntent(getPendingIntent())
    } else {
      nbuilder.setContentIntent(createMainPendingIntent())
    }
    applyPriority(priority, nbuilder)
    addActions(nbuilder)
    applyCategory(nbuilder, "service")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      nbuilder.setChannelId(channelId)
      prof?.let {
        nbuilder.setShortcutId(it.id)
      }
    }
    // An empty ticker counts as none; updateStatus always passes "".
    if (tickerText != "" && tickerText != null) {
      nbuilder.setTicker(tickerText)
    }
    try {
      val notification = nbuilder.build()
      // Deriving the id from the channel means each status update on the same channel replaces the
      // previous notification instead of stacking.
      val notificationId = channelId.hashCode()
      mNotificationManager.notify(notificationId, notification)
      // Promotes the service to the foreground with the same notification, so it stays running
      // while shown.
      startForeground(notificationId, notification)

      // Cancel the notification of a previously used channel
      if (this.channelId != null && channelId != this.channelId) {
        mNotificationManager.cancel(this.channelId.hashCode())
      }
    }catch (t: Throwable){
      Log.e(VpnNotification::class.java.canonicalName, "Error when show notification", t)
    }
  }

  /**
   * Only connected and paused have their own text; every other level shows state_default.
   */
  private fun updateStatus(connectionStatus: ConnectionLevel, intent: Intent?) {

    var resId = R.string.state_default
    when (connectionStatus) {
      ConnectionLevel.LEVEL_CONNECTED -> resId = R.string.status_connected
      ConnectionLevel.LEVEL_VPNPAUSED -> resId = R.string.status_paused
      else -> {}
    }
    val msg = getString(resId)
    showNotification(msg, "", channelStatus, 0, connectionStatus, intent)
  }

  override fun onBind(intent: Intent?): IBinder? =
    throw NotImplementedError("An operation is not implemented: Not yet implemented")

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A non-empty "name" extra replaces the profile, and each replacement gets a fresh random id,
    // which becomes the notification's shortcut id.
    var name = intent?.getStringExtra("name") ?: ""
    if (name.isNotEmpty()) {
      profile = Profile(
        mName = name,
        profile = "",
        id = UUID.randomUUID().toString()
      )
    }


    // A plain start returns without posting any notification.
    if (intent != null && intent.action == ACTION_START_SERVICE) {
      return START_NOT_STICKY
    } else if (intent != null && intent.action == ACTION_PAUSE) {
      // The service returns before this coroutine runs, so paused and the notification change only
      // after the manager call completes.
      WireGuardManager.getScope().launch {
        WireGuardManager.getInstance().pause()
        paused = true
        updateStatus(ConnectionLevel.LEVEL_VPNPAUSED, intent)
      }
      return START_NOT_STICKY
    } else if (intent != null && intent.action == ACTION_RESUME) {
      WireGuardManager.getScope().launch {
        WireGuardManager.getInstance().resume()
        paused = false
        updateStatus(ConnectionLevel.LEVEL_CONNECTED, intent)
      }
      return START_NOT_STICKY
    } else if (intent == null || intent.action != ACTION_START_SERVICE_STICKY) {
      if (intent != null && intent.action == ACTION_STOP) {
        stopSelf()
        return START_STICKY
      } else {
        updateStatus(ConnectionLevel.LEVEL_CONNECTED, null)
      }
    } else {
      // The sticky start action posts nothing and asks the system to redeliver this intent after a
      // restart.
      return START_REDELIVER_INTENT
    }
    return START_STICKY
  }

  companion object {
    /**
     * Static state shared by all instances; addActions reads it on every notification, so
     * setDisconnectActivityClass has to be called first.
     */
    private var disconnectActivityClass: Class<out Activity>? = null

    /**
     * When set, it serves as the content intent for every status other than waiting for user
     * input.
     */
    private var mainPendingIntent: PendingIntent? = null

    @JvmStatic
    fun setDisconnectActivityClass(disconnectActivity: Class<out Activity>?) {
      this.disconnectActivityClass = disconnectActivity
    }

    @JvmStatic
    fun setPendingIntent(pendingIntent: PendingIntent?) {
      this.mainPendingIntent = pendingIntent
    }
  }
}
