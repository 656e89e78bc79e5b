/*
 * Binds the fragment_unprotected layout to typed fields: twenty children found by id plus the
 * ConstraintLayout root, which is also exposed as content. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind resolves every child
 * in a fixed order and creates the object only when all of them exist. Two of the fields are
 * ConstraintLayout Group helpers, one is a Lottie animation view and one is a progress bar. The
 * shield field is typed as a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ka.trumpvpn.R;

public final class UnprotectedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is not a container: setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group animGroup;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bgDeny;

  @NonNull
  public final TextView bgDns;

  @NonNull
  public final TextView bgIp;

  @NonNull
  public final ImageView bgMap;

  @NonNull
  public final ImageView bgMapBottom;

  @NonNull
  public final TextView bgSecurity;

  /**
   * This is the same object as rootView, set from the cast of the root in bind; it is the only
   * field that needs no id lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView deny;

  @NonNull
  public final TextView dns;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protectBtn;

  /**
   * A Lottie animation view; bind only checks that it exists and has this type, and starting or
   * stopping it is left to the caller.
   */
  @NonNull
  public final LottieAnimationView scanAnim;

  @NonNull
  public final TextView security;

  /**
   * Because this is typed as View, any widget carrying the shield id is accepted; callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View shield;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvVpnTip;

  /**
   * A second Group helper, which changes the visibility of its own set of referenced views
   * independently of animGroup.
   */
  @NonNull
  public final Group viewGroup;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private UnprotectedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Group animGroup,
      @NonNull ImageView backBtn, @NonNull TextView bgDeny, @NonNull TextView bgDns,
      @NonNull TextView bgIp, @NonNull ImageView bgMap, @NonNull ImageView bgMapBottom,
      @NonNull TextView bgSecurity, @NonNull ConstraintLayout content, @NonNull TextView deny,
      @NonNull TextView dns, @NonNull ProgressBar progressBar, @NonNull TextView protectBtn,
      @NonNull LottieAnimationView scanAnim, @NonNull TextView security, @NonNull View shield,
      @NonNull TextView tips, @NonNull TextView tvIp, @NonNull TextView tvProtect,
      @NonNull TextView tvVpnTip, @NonNull Group viewGroup) {
    this.rootView = rootView;
    this.animGroup = animGroup;
    this.backBtn = backBtn;
    this.bgDeny = bgDeny;
    this.bgDns = bgDns;
    this.bgIp = bgIp;
    this.bgMap = bgMap;
    this.bgMapBottom = bgMapBottom;
    this.bgSecurity = bgSecurity;
    this.content = content;
    this.deny = deny;
    this.dns = dns;
    this.progressBar = progressBar;
    this.protectBtn = protectBtn;
    this.scanAnim = scanAnim;
    this.security = security;
    this.shield = shield;
    this.tips = tips;
    this.tvIp = tvIp;
    this.tvProtect = tvProtect;
    this.tvVpnTip = tvVpnTip;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnprotectedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the fragment root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnprotectedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The inflater never attaches the root, so the
    // method returns the fragment root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_unprotected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnprotectedFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Before each lookup, id is set to that view's id. A break therefore leaves id naming the
    // first absent view in this order, and the views after it are never looked up.
    missingId: {
      id = R.id.anim_group;
      // If a view with this id is present but is not a Group, the assignment throws
      // ClassCastException rather than reaching the missing-view exception.
      Group animGroup = ViewBindings.findChildViewById(rootView, id);
      if (animGroup == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_deny;
      TextView bgDeny = ViewBindings.findChildViewById(rootView, id);
      if (bgDeny == null) {
        break missingId;
      }

      id = R.id.bg_dns;
      TextView bgDns = ViewBindings.findChildViewById(rootView, id);
      if (bgDns == null) {
        break missingId;
      }

      id = R.id.bg_ip;
      TextView bgIp = ViewBindings.findChildViewById(rootView, id);
      if (bgIp == null) {
        break missingId;
      }

      id = R.id.bg_map;
      ImageView bgMap = ViewBindings.findChildViewById(rootView, id);
      if (bgMap == null) {
        break missingId;
      }

      id = R.id.bg_map_bottom;
      ImageView bgMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgMapBottom == null) {
        break missingId;
      }

      id = R.id.bg_security;
      TextView bgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (bgSecurity == null) {
        break missingId;
      }

      // content needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.deny;
      TextView deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.dns;
      TextView dns = ViewBindings.findChildViewById(rootView, id);
      if (dns == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.protect_btn;
      TextView protectBtn = ViewBindings.findChildViewById(rootView, id);
      if (protectBtn == null) {
        break missingId;
      }

      id = R.id.scan_anim;
      // This assignment needs the Lottie library's view type to be present at this id; a view of
      // another type throws ClassCastException here.
      LottieAnimationView scanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanAnim == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.shield;
      View shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView tvProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtect == null) {
        break missingId;
      }

      id = R.id.tv_vpn_tip;
      TextView tvVpnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnTip == null) {
        break missingId;
      }

      id = R.id.view_group;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // By this point all twenty lookups have succeeded, so each constructor argument is non-null.
      return new UnprotectedFragmentBinding((ConstraintLayout) rootView, animGroup, backBtn,
          bgDeny, bgDns, bgIp, bgMap, bgMapBottom, bgSecurity, content, deny, dns, progressBar,
          protectBtn, scanAnim, security, shield, tips, tvIp, tvProtect, tvVpnTip, viewGroup);
    }
    // getResourceName gives the full resource name of the id kept in id. For example, a missing
    // tv_vpn_tip is reported as that entry's full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
