/*
 * Wraps the view tree inflated from the DNS fragment layout in an object with one typed field per
 * child view it needs. The two inflate methods build the tree and hand it to bind, and a caller
 * that already has a view tree calls bind directly. bind looks up each id in a fixed order and
 * stops at the first one that is missing, throwing an exception that names it. Only if every
 * lookup succeeds does it call the private constructor, so an instance either holds every view or
 * does not exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ka.trumpvpn.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps the views it was built
 * with. Calling bind again on the same root gives a new binding over the same view objects.
 */
public final class DnsFragmentBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, typed as ConstraintLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMap;

  @NonNull
  public final ImageView bgWhiteRect;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Unlike the other fields, this is not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dnsWarning;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ipMsg1;

  @NonNull
  public final ImageView ipMsg2;

  @NonNull
  public final ImageView ipMsg3;

  @NonNull
  public final ImageView ipMsg4;

  @NonNull
  public final ImageView ipMsg5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton stopDnsLeaksBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topBgLine;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to get an instance; bind passes only views it has already
   * checked for null.
   */
  private DnsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMap,
      @NonNull ImageView bgWhiteRect, @NonNull View bottomBg, @NonNull TextView bottomTips,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView dnsWarning, @NonNull TextView footer, @NonNull ImageView header,
      @NonNull ImageView ipMsg1, @NonNull ImageView ipMsg2, @NonNull ImageView ipMsg3,
      @NonNull ImageView ipMsg4, @NonNull ImageView ipMsg5, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull ScrollView scrollView,
      @NonNull MaterialButton stopDnsLeaksBtn, @NonNull TextView tips, @NonNull TextView title,
      @NonNull View topBg, @NonNull View topBgLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgMap = bgMap;
    this.bgWhiteRect = bgWhiteRect;
    this.bottomBg = bottomBg;
    this.bottomTips = bottomTips;
    this.closeBtn = closeBtn;
    this.rootLayout = rootLayout;
    this.dnsWarning = dnsWarning;
    this.footer = footer;
    this.header = header;
    this.ipMsg1 = ipMsg1;
    this.ipMsg2 = ipMsg2;
    this.ipMsg3 = ipMsg3;
    this.ipMsg4 = ipMsg4;
    this.ipMsg5 = ipMsg5;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.stopDnsLeaksBtn = stopDnsLeaksBtn;
    this.tips = tips;
    this.title = title;
    this.topBg = topBg;
    this.topBgLine = topBgLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view given to bind, or the one inflate created, which is what a fragment returns
    // as its content view.
    return rootView;
  }

  @NonNull
  public static DnsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, even when the caller asked to attach, so that
    // the root view itself is returned rather than the parent. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dns, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any required id makes bind throw here, so inflate never
    // returns a partial binding.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If it is not, the cast for rootLayout throws
   * ClassCastException, but only after the five lookups before that cast succeed.
   */
  @NonNull
  public static DnsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this labelled block to the throw below, with id still set to
    // the id that failed. A successful pass leaves the block only through the return.
    missingId: {
      id = R.id.bg_map;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but of another class throws
      // ClassCastException here instead of reporting a missing view.
      ImageView bgMap = ViewBindings.findChildViewById(rootView, id);
      if (bgMap == null) {
        break missingId;
      }

      id = R.id.bg_white_rect;
      ImageView bgWhiteRect = ViewBindings.findChildViewById(rootView, id);
      if (bgWhiteRect == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_tips;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // No lookup is needed because the layout root is the container. It is cast here, after the
      // first lookups, and again in the return.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.dns_warning;
      TextView dnsWarning = ViewBindings.findChildViewById(rootView, id);
      if (dnsWarning == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ip_msg_1;
      ImageView ipMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (ipMsg1 == null) {
        break missingId;
      }

      id = R.id.ip_msg_2;
      ImageView ipMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (ipMsg2 == null) {
        break missingId;
      }

      id = R.id.ip_msg_3;
      ImageView ipMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (ipMsg3 == null) {
        break missingId;
      }

      id = R.id.ip_msg_4;
      ImageView ipMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (ipMsg4 == null) {
        break missingId;
      }

      id = R.id.ip_msg_5;
      ImageView ipMsg5 = ViewBindings.findChildViewById(rootView, id);
      if (ipMsg5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stop_dns_leaks_btn;
      MaterialButton stopDnsLeaksBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopDnsLeaksBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_bg_line;
      View topBgLine = ViewBindings.findChildViewById(rootView, id);
      if (topBgLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, such as the five ImageViews ipMsg1 to ipMsg5, so a swap would still compile
      // and bind the wrong view.
      return new DnsFragmentBinding((ConstraintLayout) rootView, bgMap, bgWhiteRect, bottomBg,
          bottomTips, closeBtn, rootLayout, dnsWarning, footer, header, ipMsg1, ipMsg2, ipMsg3,
          ipMsg4, ipMsg5, progressBar, recycler, scrollView, stopDnsLeaksBtn, tips, title, topBg,
          topBgLine, webView);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry. Only the first missing id in lookup order is reported: if bg_map and
    // footer are both absent, the message names bg_map, because the block exits at the first
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never have to check the
    // result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
