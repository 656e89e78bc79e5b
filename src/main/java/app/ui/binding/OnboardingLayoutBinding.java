/*
 * Binds the onboarding layout, whose root holds a ViewPager2, a page indicator, a price layout and
 * text and image controls. inflate builds the view tree and bind resolves each required child by
 * id, throwing an exception that names the first one not found. Several field names differ from
 * their ids, so the mapping is spelled out in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ka.trumpvpn.R;
import com.zhpan.indicator.IndicatorView;

import solbetix.trumpvpn.view.PremiumItemPriceLayout;

/**
 * The public fields are final, non-null references that stay valid as long as the view tree they
 * came from.
 */
public final class OnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the root container itself, assigned in bind without an id lookup, so it always equals
   * the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView continueBtn;

  @NonNull
  public final TextView continueMsg;

  @NonNull
  public final View crown;

  /**
   * Typed as the third-party IndicatorView class and filled from the iv_indicator id.
   */
  @NonNull
  public final IndicatorView indicatorView;

  /**
   * A custom layout class from the app's view package, filled from the ppl_view id. The view under
   * that id must be this class or the cast in bind fails.
   */
  @NonNull
  public final PremiumItemPriceLayout premiumPriceLayout;

  @NonNull
  public final TextView premiumTip;

  @NonNull
  public final TextView label;

  /**
   * Filled from the vp_view id and typed as ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private OnboardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTips, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView continueBtn,
      @NonNull TextView continueMsg, @NonNull View crown, @NonNull IndicatorView indicatorView,
      @NonNull PremiumItemPriceLayout premiumPriceLayout, @NonNull TextView premiumTip,
      @NonNull TextView label, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.closeBtn = closeBtn;
    this.rootLayout = rootLayout;
    this.continueBtn = continueBtn;
    this.continueMsg = continueMsg;
    this.crown = crown;
    this.indicatorView = indicatorView;
    this.premiumPriceLayout = premiumPriceLayout;
    this.premiumTip = premiumTip;
    this.label = label;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root.
    // Attaching, if requested, is done by hand next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order here is the order of the constructor's parameters, not the field names. A null
    // at any step jumps past the return to the throw, so no binding is built.
    missingId: {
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

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.continue_btn;
      ImageView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_msg;
      TextView continueMsg = ViewBindings.findChildViewById(rootView, id);
      if (continueMsg == null) {
        break missingId;
      }

      id = R.id.crown;
      View crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      // This is the first lookup whose id differs from its field name; tv_label and vp_view below
      // follow the same pattern for label and viewPager.
      id = R.id.iv_indicator;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ppl_view;
      PremiumItemPriceLayout premiumPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceLayout == null) {
        break missingId;
      }

      id = R.id.premium_tip;
      TextView premiumTip = ViewBindings.findChildViewById(rootView, id);
      if (premiumTip == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's first argument. rootLayout, passed
      // fourth, is the same object.
      return new OnboardingLayoutBinding((ConstraintLayout) rootView, bottomTips, closeBtn,
          rootLayout, continueBtn, continueMsg, crown, indicatorView, premiumPriceLayout,
          premiumTip, label, viewPager);
    }
    // Names the id of the first lookup that returned null. For example, a layout lacking both
    // crown and vp_view reports crown, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
