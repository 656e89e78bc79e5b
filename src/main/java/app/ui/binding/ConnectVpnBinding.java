/*
 * Turns the connect-screen layout into one object holding a typed reference to each of its named
 * views, so callers reach them as fields instead of searching by id. The inflate methods create
 * the view tree from the layout resource and pass its root to bind, which looks up every id in a
 * fixed order and only builds the object once all of them are found. If any lookup fails, bind
 * throws and names the first id that was absent, so a partly filled object is never returned.
 * Nothing changes after construction; every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ka.trumpvpn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbetix.trumpvpn.ui.connect_vpn.views.DrawerView;
import solbetix.trumpvpn.view.ConnectWayPanel;

public final class ConnectVpnBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out only through getRoot, which is what a
   * fragment or activity installs as its content view.
   */
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView arrowIv;

  /**
   * A ConstraintLayout Group does not draw anything itself; it applies visibility and elevation to
   * the views it references, so toggling this field can show or hide several views together.
   */
  @NonNull
  public final Group cardGroup;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final ImageView connectIv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final ConnectWayPanel cwpPanel;

  @NonNull
  public final DrawerView drawerView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView goAuto;

  @NonNull
  public final ImageView goBoost;

  @NonNull
  public final ImageView goProIv;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final ImageView ivTrump;

  @NonNull
  public final ImageView ivUnconnected;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView protectedIp;

  @NonNull
  public final LinearLayout protectedItem;

  @NonNull
  public final TextView protectedMsg;

  @NonNull
  public final ImageView serverIconIv;

  @NonNull
  public final TextView smartServerLabel;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSubscriptionPoint;

  /**
   * Private so the only way to get an instance is through bind, which guarantees every argument
   * has already been checked for null.
   */
  private ConnectVpnBinding(@NonNull DrawerLayout root, @NonNull ImageView actionIv,
      @NonNull TextView actionTv, @NonNull ImageView arrowIv, @NonNull Group cardGroup,
      @NonNull ImageView cardIv, @NonNull ImageView connectIv, @NonNull ConstraintLayout content,
      @NonNull TextView countryLabel, @NonNull ConnectWayPanel cwpPanel,
      @NonNull DrawerView drawerView, @NonNull TextView durationTv, @NonNull ImageView goAuto,
      @NonNull ImageView goBoost, @NonNull ImageView goProIv, @NonNull ImageView goScan,
      @NonNull ImageView imageView4, @NonNull ImageView ivLocate, @NonNull ImageView ivPanel,
      @NonNull ImageView ivTrump, @NonNull ImageView ivUnconnected, @NonNull LinearLayout llStatus,
      @NonNull ImageView loadingIv, @NonNull FrameLayout mapContainer, @NonNull ImageView menuIv,
      @NonNull NavigationView navView, @NonNull TextView protectedIp,
      @NonNull LinearLayout protectedItem, @NonNull TextView protectedMsg,
      @NonNull ImageView serverIconIv, @NonNull TextView smartServerLabel,
      @NonNull TextView statusTv, @NonNull TextView tvCity,
      @NonNull TextView tvSubscriptionPoint) {
    this.root = root;
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.arrowIv = arrowIv;
    this.cardGroup = cardGroup;
    this.cardIv = cardIv;
    this.connectIv = connectIv;
    this.content = content;
    this.countryLabel = countryLabel;
    this.cwpPanel = cwpPanel;
    this.drawerView = drawerView;
    this.durationTv = durationTv;
    this.goAuto = goAuto;
    this.goBoost = goBoost;
    this.goProIv = goProIv;
    this.goScan = goScan;
    this.imageView4 = imageView4;
    this.ivLocate = ivLocate;
    this.ivPanel = ivPanel;
    this.ivTrump = ivTrump;
    this.ivUnconnected = ivUnconnected;
    this.llStatus = llStatus;
    this.loadingIv = loadingIv;
    this.mapContainer = mapContainer;
    this.menuIv = menuIv;
    this.navView = navView;
    this.protectedIp = protectedIp;
    this.protectedItem = protectedItem;
    this.protectedMsg = protectedMsg;
    this.serverIconIv = serverIconIv;
    this.smartServerLabel = smartServerLabel;
    this.statusTv = statusTv;
    this.tvCity = tvCity;
    this.tvSubscriptionPoint = tvSubscriptionPoint;
  }

  /**
   * Narrows the interface's View return type to DrawerLayout, so callers can open or close the
   * drawer without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ConnectVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the inflater from attaching it; attaching is done explicitly below so the
    // same path works whether or not the caller wants it.
    View root = inflater.inflate(R.layout.fragment_connect_vpn, parent, false);
    // With attachToParent true the root is added as the parent's last child before binding; with
    // false the caller must add it later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object always reflects the same view tree
    // that is now in the parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one inflated here, as long as it contains every
   * required id and its root is a DrawerLayout.
   */
  @NonNull
  public static ConnectVpnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both action_tv and
      // arrow_iv were absent the message would name only action_tv.
      id = R.id.action_iv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.card_group;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.card_iv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.connect_iv;
      ImageView connectIv = ViewBindings.findChildViewById(rootView, id);
      if (connectIv == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.cwp_panel;
      ConnectWayPanel cwpPanel = ViewBindings.findChildViewById(rootView, id);
      if (cwpPanel == null) {
        break missingId;
      }

      id = R.id.drawer_view;
      DrawerView drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.go_auto;
      ImageView goAuto = ViewBindings.findChildViewById(rootView, id);
      if (goAuto == null) {
        break missingId;
      }

      id = R.id.go_boost;
      ImageView goBoost = ViewBindings.findChildViewById(rootView, id);
      if (goBoost == null) {
        break missingId;
      }

      id = R.id.go_pro_iv;
      ImageView goProIv = ViewBindings.findChildViewById(rootView, id);
      if (goProIv == null) {
        break missingId;
      }

      id = R.id.go_scan;
      ImageView goScan = ViewBindings.findChildViewById(rootView, id);
      if (goScan == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_panel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.iv_trump;
      ImageView ivTrump = ViewBindings.findChildViewById(rootView, id);
      if (ivTrump == null) {
        break missingId;
      }

      id = R.id.iv_unconnected;
      ImageView ivUnconnected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnconnected == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.protected_ip;
      TextView protectedIp = ViewBindings.findChildViewById(rootView, id);
      if (protectedIp == null) {
        break missingId;
      }

      id = R.id.protected_item;
      LinearLayout protectedItem = ViewBindings.findChildViewById(rootView, id);
      if (protectedItem == null) {
        break missingId;
      }

      id = R.id.protected_msg;
      TextView protectedMsg = ViewBindings.findChildViewById(rootView, id);
      if (protectedMsg == null) {
        break missingId;
      }

      id = R.id.server_icon_iv;
      ImageView serverIconIv = ViewBindings.findChildViewById(rootView, id);
      if (serverIconIv == null) {
        break missingId;
      }

      id = R.id.smart_server_label;
      TextView smartServerLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartServerLabel == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_subscription_point;
      TextView tvSubscriptionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPoint == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a DrawerLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ConnectVpnBinding((DrawerLayout) rootView, actionIv, actionTv, arrowIv, cardGroup,
          cardIv, connectIv, content, countryLabel, cwpPanel, drawerView, durationTv, goAuto,
          goBoost, goProIv, goScan, imageView4, ivLocate, ivPanel, ivTrump, ivUnconnected, llStatus,
          loadingIv, mapContainer, menuIv, navView, protectedIp, protectedItem, protectedMsg,
          serverIconIv, smartServerLabel, statusTv, tvCity, tvSubscriptionPoint);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // reads like ending in id/action_tv instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so callers see the same exception type a later null field
    // access would have caused, but at bind time and with the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
