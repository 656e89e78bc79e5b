/*
 * Holds typed references to the children of the IP fragment layout, which is a larger set of views
 * than the DNS binding holds. inflate creates the view tree and passes its root to bind. bind
 * resolves thirty-two ids one by one and builds the binding only when all of them are found;
 * otherwise it throws, naming the first id that was absent. getRoot then returns the root that
 * bind was given, and callers read the public fields for the individual widgets.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ka.trumpvpn.R;

/**
 * Each field name is the camel-case form of a layout id with its underscores removed, so divider3
 * comes from divider_3 and yourIpAddress from your_ip_address. Renaming an id in the layout means
 * changing both the field and the lookup in bind.
 */
public final class IpFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the same reference as rootLayout.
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
   * Filled from the root view itself rather than from an id lookup, so it is the outermost
   * container of the layout, not one of its children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final ImageView divider4;

  @NonNull
  public final TextView dnsWarning;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView header;

  /**
   * The only button in this layout, typed as MaterialButton. A plain Button under the hide_ip_btn
   * id would fail the cast in bind.
   */
  @NonNull
  public final MaterialButton hideIpBtn;

  @NonNull
  public final TextView ipAddress;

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

  /**
   * This layout has six of these images, one more than the DNS layout binds, so code shared
   * between the two fragments cannot assume ipMsg6 exists on both.
   */
  @NonNull
  public final ImageView ipMsg6;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView os;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serviceProvider;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topBgLine;

  @NonNull
  public final TextView yourIpAddress;

  @NonNull
  public final TextView yourLocation;

  @NonNull
  public final TextView yourOs;

  @NonNull
  public final TextView yourProvider;

  /**
   * The constructor does no checks of its own; it relies on bind having rejected every null. Its
   * parameter order is the contract that bind's final call must follow.
   */
  private IpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMap,
      @NonNull ImageView bgWhiteRect, @NonNull View bottomBg, @NonNull TextView bottomTips,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout rootLayout, @NonNull ImageView divider,
      @NonNull ImageView divider3, @NonNull ImageView divider4, @NonNull TextView dnsWarning,
      @NonNull TextView footer, @NonNull ImageView header, @NonNull MaterialButton hideIpBtn,
      @NonNull TextView ipAddress, @NonNull ImageView ipMsg1, @NonNull ImageView ipMsg2,
      @NonNull ImageView ipMsg3, @NonNull ImageView ipMsg4, @NonNull ImageView ipMsg5,
      @NonNull ImageView ipMsg6, @NonNull TextView location, @NonNull ImageView locationImg,
      @NonNull TextView os, @NonNull ScrollView scrollView, @NonNull TextView serviceProvider,
      @NonNull TextView tips, @NonNull TextView title, @NonNull View topBg,
      @NonNull View topBgLine, @NonNull TextView yourIpAddress, @NonNull TextView yourLocation,
      @NonNull TextView yourOs, @NonNull TextView yourProvider) {
    this.rootView = rootView;
    this.bgMap = bgMap;
    this.bgWhiteRect = bgWhiteRect;
    this.bottomBg = bottomBg;
    this.bottomTips = bottomTips;
    this.closeBtn = closeBtn;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dnsWarning = dnsWarning;
    this.footer = footer;
    this.header = header;
    this.hideIpBtn = hideIpBtn;
    this.ipAddress = ipAddress;
    this.ipMsg1 = ipMsg1;
    this.ipMsg2 = ipMsg2;
    this.ipMsg3 = ipMsg3;
    this.ipMsg4 = ipMsg4;
    this.ipMsg5 = ipMsg5;
    this.ipMsg6 = ipMsg6;
    this.location = location;
    this.locationImg = locationImg;
    this.os = os;
    this.scrollView = scrollView;
    this.serviceProvider = serviceProvider;
    this.tips = tips;
    this.title = title;
    this.topBg = topBg;
    this.topBgLine = topBgLine;
    this.yourIpAddress = yourIpAddress;
    this.yourLocation = yourLocation;
    this.yourOs = yourOs;
    this.yourProvider = yourProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root built by inflate or passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static IpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching, if asked for, happens in the next
    // step. That way root is the inflated layout itself and not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_ip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    // If the inflated tree is missing a required id, bind throws. After an attach, the view has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Lookups run in the order written, which is mostly alphabetical by id. That order decides which
   * id the error message names when more than one is absent.
   */
  @NonNull
  public static IpFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On each null check, control breaks to the code after this block, with id holding the id that
    // failed. The block's only normal exit is the return at its end.
    missingId: {
      id = R.id.bg_map;
      // The lookup searches the descendants of rootView, not rootView itself. The returned view is
      // cast to ImageView when it is assigned, so a different widget class under this id throws
      // ClassCastException rather than being reported as missing.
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

      // Casting here makes an unexpected root type fail fast, after only the first five lookups.
      // The same cast is repeated for the first constructor argument below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_3;
      ImageView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      ImageView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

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

      id = R.id.hide_ip_btn;
      // A MaterialButton lookup, so the view under hide_ip_btn must be that class or a subclass of
      // it.
      MaterialButton hideIpBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideIpBtn == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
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

      id = R.id.ip_msg_6;
      // This check is the sixth of the ipMsg lookups, so a layout holding only ip_msg_1 to
      // ip_msg_5 fails here and the message names ip_msg_6.
      ImageView ipMsg6 = ViewBindings.findChildViewById(rootView, id);
      if (ipMsg6 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.os;
      TextView os = ViewBindings.findChildViewById(rootView, id);
      if (os == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_provider;
      TextView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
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

      id = R.id.your_ip_address;
      TextView yourIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (yourIpAddress == null) {
        break missingId;
      }

      id = R.id.your_location;
      TextView yourLocation = ViewBindings.findChildViewById(rootView, id);
      if (yourLocation == null) {
        break missingId;
      }

      id = R.id.your_os;
      TextView yourOs = ViewBindings.findChildViewById(rootView, id);
      if (yourOs == null) {
        break missingId;
      }

      id = R.id.your_provider;
      TextView yourProvider = ViewBindings.findChildViewById(rootView, id);
      if (yourProvider == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter list. Many neighbouring parameters
      // are TextViews or ImageViews, so an order mistake would compile and silently swap widgets.
      return new IpFragmentBinding((ConstraintLayout) rootView, bgMap, bgWhiteRect, bottomBg,
          bottomTips, closeBtn, rootLayout, divider, divider3, divider4, dnsWarning, footer, header,
          hideIpBtn, ipAddress, ipMsg1, ipMsg2, ipMsg3, ipMsg4, ipMsg5, ipMsg6, location,
          locationImg, os, scrollView, serviceProvider, tips, title, topBg, topBgLine, yourIpAddress,
          yourLocation, yourOs, yourProvider);
    }
    // The numeric id is translated into its resource name only on this failure path, so the happy
    // path never touches Resources. For example, a missing your_os gives a message ending in
    // id/your_os.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a programming error, not a recoverable state, and inflate
    // passes the exception on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
