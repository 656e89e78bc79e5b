/*
 * Holds typed references to the views of the fragment_protected layout, which has the most views
 * of these bindings. The inflate overloads build the tree and hand the root to bind. bind runs
 * twenty-one id lookups in a fixed order and reuses the root itself as container, then passes
 * everything to the private constructor. rootView and container therefore refer to the same
 * ConstraintLayout. If any lookup returns null, bind throws with the resource name of the first
 * missing id instead of returning a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.ka.trumpvpn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProtectedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;


  /**
   * A ConstraintLayout Group, so changing its visibility changes the views it references rather
   * than a view of its own; viewGroup below has the same type.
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
  public final ImageView bgMap;

  @NonNull
  public final TextView bgProvider;

  @NonNull
  public final TextView bgSecurity;

  /**
   * Not looked up by id; bind assigns the root here, so layout changes made through it affect the
   * whole tree.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView deny;

  @NonNull
  public final TextView dns;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protectBtn;

  @NonNull
  public final ImageView protectedIcon;

  @NonNull
  public final TextView protectedIp;

  /**
   * Typed as a plain View, like shield, so any view class may carry this id.
   */
  @NonNull
  public final View protectedItem;

  @NonNull
  public final TextView protectedMsg;

  @NonNull
  public final TextView provider;

  @NonNull
  public final LottieAnimationView scanAnim;

  @NonNull
  public final TextView security;

  @NonNull
  public final View shield;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Group viewGroup;

  /**
   * Takes every resolved view in the order bind finds them and only assigns them; the private
   * constructor means bind is the sole way to create an instance.
   */
  private ProtectedBinding(@NonNull ConstraintLayout rootView, @NonNull Group animGroup,
      @NonNull ImageView backBtn, @NonNull TextView bgDeny, @NonNull TextView bgDns,
      @NonNull ImageView bgMap, @NonNull TextView bgProvider, @NonNull TextView bgSecurity,
      @NonNull ConstraintLayout container, @NonNull TextView deny, @NonNull TextView dns,
      @NonNull ProgressBar progressBar, @NonNull TextView protectBtn,
      @NonNull ImageView protectedIcon, @NonNull TextView protectedIp,
      @NonNull View protectedItem, @NonNull TextView protectedMsg, @NonNull TextView provider,
      @NonNull LottieAnimationView scanAnim, @NonNull TextView security, @NonNull View shield,
      @NonNull TextView tips, @NonNull Group viewGroup) {
    this.rootView = rootView;
    this.animGroup = animGroup;
    this.backBtn = backBtn;
    this.bgDeny = bgDeny;
    this.bgDns = bgDns;
    this.bgMap = bgMap;
    this.bgProvider = bgProvider;
    this.bgSecurity = bgSecurity;
    this.container = container;
    this.deny = deny;
    this.dns = dns;
    this.progressBar = progressBar;
    this.protectBtn = protectBtn;
    this.protectedIcon = protectedIcon;
    this.protectedIp = protectedIp;
    this.protectedItem = protectedItem;
    this.protectedMsg = protectedMsg;
    this.provider = provider;
    this.scanAnim = scanAnim;
    this.security = security;
    this.shield = shield;
    this.tips = tips;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ProtectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflated root itself comes back and can be passed to
   * bind; parent still supplies layout params. The root is then attached with addView, which
   * assumes parent is non-null whenever attachToParent is true.
   */
  @NonNull
  public static ProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_protected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block runs the lookups one after another. Each sets id first, so a break on the
   * first null leaves id naming the missing view. For example, if progress_bar is absent, every
   * earlier lookup succeeds, the break leaves id at R.id.progress_bar, and the message names
   * progress_bar.
   */
  @NonNull
  public static ProtectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches rootView's child views for the id and returns null if none matches; the generic
      // return is cast to the declared type on assignment.
      id = R.id.anim_group;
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

      id = R.id.bg_map;
      ImageView bgMap = ViewBindings.findChildViewById(rootView, id);
      if (bgMap == null) {
        break missingId;
      }

      id = R.id.bg_provider;
      TextView bgProvider = ViewBindings.findChildViewById(rootView, id);
      if (bgProvider == null) {
        break missingId;
      }

      id = R.id.bg_security;
      TextView bgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (bgSecurity == null) {
        break missingId;
      }

      // The root is reused instead of looked up. The cast runs only after the seven lookups above
      // succeed, so a non-ConstraintLayout root fails here with ClassCastException, and later
      // missing views are never reached.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.protected_icon;
      ImageView protectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (protectedIcon == null) {
        break missingId;
      }

      id = R.id.protected_ip;
      TextView protectedIp = ViewBindings.findChildViewById(rootView, id);
      if (protectedIp == null) {
        break missingId;
      }

      id = R.id.protected_item;
      View protectedItem = ViewBindings.findChildViewById(rootView, id);
      if (protectedItem == null) {
        break missingId;
      }

      id = R.id.protected_msg;
      TextView protectedMsg = ViewBindings.findChildViewById(rootView, id);
      if (protectedMsg == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.scan_anim;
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

      id = R.id.view_group;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views; the root is cast a
      // second time for the rootView field.
      return new ProtectedBinding((ConstraintLayout) rootView, animGroup, backBtn, bgDeny, bgDns,
          bgMap, bgProvider, bgSecurity, container, deny, dns, progressBar, protectBtn, protectedIcon,
          protectedIp, protectedItem, protectedMsg, provider, scanAnim, security, shield, tips,
          viewGroup);
    }
    // Converts the id left by the break into its package:type/entry resource name so the
    // NullPointerException names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
