/*
 * Shows a three-option selector for the connection mode plus a VIP icon, and reports taps through
 * two observer callbacks. A tap on Smart or OpenVPN sets connectWay and notifies
 * connectWayChangeListener. A tap on WireGuard does the same only while subscribed, and otherwise
 * goes to onSubscribeIconClick like a tap on the VIP icon. Highlighting is separate, because
 * callers must pass the chosen mode to updateTextStyles.
 */
package solbetix.trumpvpn.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.ka.trumpvpn.R

class ConnectWayPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
  private lateinit var smartView: TextView
  private lateinit var openView: TextView
  private lateinit var wireView: TextView

  private lateinit var vipView: ImageView

  var connectWayChangeListener: Observer<ConnectWay>? = null

  var onSubscribeIconClick: Observer<Any>? = null

  /**
   * Writing this directly neither notifies the listener nor restyles the options.
   */
  var connectWay: ConnectWay = ConnectWay.Smart

  /* Set by both setVip and setSubscribe; WireGuard can only be chosen while it is true */
  var subscribed: Boolean = false
    private set

  fun setVip(vip: Boolean) {
    this.subscribed = vip
    // A VIP user sees no icon; anyone else sees it, and a tap on it is forwarded to
    // onSubscribeIconClick.
    vipView.visibility = if (vip) View.GONE else View.VISIBLE
  }
  init {
    val view = View.inflate(context, R.layout.layout_main_connect_choice, null)
    smartView = view.findViewById(R.id.tv_smart)
    smartView.setOnClickListener(this)
    openView = view.findViewById(R.id.tv_open)
    openView.setOnClickListener(this)
    wireView = view.findViewById(R.id.tv_wire)
    wireView.setOnClickListener(this)

    vipView = view.findViewById(R.id.iv_vip)
    vipView.setOnClickListener { dispatchSubscribeIconClick(it) }

    addView(view)
    this.connectWayChangeListener?.onChanged(connectWay)
  }

  fun setSubscribe(isSub: Boolean) {
    this.subscribed = isSub
  }

  /**
   * Gives the option for the given mode the bold style and the other two the regular style;
   * onClick never calls this, so the highlight changes only when a caller does.
   */
  fun updateTextStyles(connectWay: ConnectWay) {
    when (connectWay) {
      ConnectWay.Smart -> {
        smartView.setTextAppearance(R.style.sora_bold_selector)
        openView.setTextAppearance(R.style.sora_regular_normal)
        wireView.setTextAppearance(R.style.sora_regular_normal)
      }

      ConnectWay.OpenVpn -> {
        smartView.setTextAppearance(R.style.sora_regular_normal)
        openView.setTextAppearance(R.style.sora_bold_selector)
        wireView.setTextAppearance(R.style.sora_regular_normal)
      }

      ConnectWay.WireGuard -> {
        smartView.setTextAppearance(R.style.sora_regular_normal)
        openView.setTextAppearance(R.style.sora_regular_normal)
        wireView.setTextAppearance(R.style.sora_bold_selector)
      }
    }
  }

  /**
   * A tap on a view with any other id leaves connectWay as it is but still reaches the listener
   * below.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tv_smart -> connectWay = ConnectWay.Smart
      R.id.tv_open -> connectWay = ConnectWay.OpenVpn
      R.id.tv_wire -> if (subscribed) connectWay = ConnectWay.WireGuard
      else {
        // Without a subscription the subscribe prompt is shown instead
        onSubscribeIconClick?.onChanged(v)
        return
      }

    }
    // Runs even when the tapped option was already the current mode, so the listener can receive
    // the same value twice in a row.
    connectWayChangeListener?.onChanged(connectWay)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // After the view is reattached, both callbacks stay null until a caller assigns them again.
    connectWayChangeListener = null
    onSubscribeIconClick = null
  }

  private fun dispatchSubscribeIconClick(view: View) {
    onSubscribeIconClick?.onChanged(view)
  }
}
