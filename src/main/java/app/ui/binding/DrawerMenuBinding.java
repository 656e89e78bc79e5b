/*
 * Gives typed, non-null references to the fifteen required views of the drawer_menu layout, whose
 * root is a ConstraintLayout. inflate builds the view tree from the layout and defers to bind.
 * bind looks up each child by id in field order and hands the results to the private constructor.
 * Any missing child stops binding with a NullPointerException that names that child, so a partly
 * bound instance cannot be produced. All references are fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ka.trumpvpn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerMenuBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ConstraintLayout type; it is held privately so the root
   * is reached only through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView headerText;

  @NonNull
  public final TextView mySubBtn;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final TextView rateUsBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView submitFeedbackBtn;

  @NonNull
  public final TextView termsOfUseBtn;

  @NonNull
  public final TextView tvSubscriptionPoint;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipPlanTv;

  @NonNull
  public final ImageView vipStatusIcon;

  @NonNull
  public final TextView vipStatusTv;

  @NonNull
  public final TextView warningTv;

  /**
   * Arguments are positional and many share a type, so swapping two TextView arguments here would
   * still compile but tie a field to the wrong view.
   */
  private DrawerMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView header, @NonNull ImageView headerText, @NonNull TextView mySubBtn,
      @NonNull TextView privacyBtn, @NonNull TextView rateUsBtn, @NonNull TextView shareBtn,
      @NonNull TextView submitFeedbackBtn, @NonNull TextView termsOfUseBtn,
      @NonNull TextView tvSubscriptionPoint, @NonNull TextView vipBtn, @NonNull TextView vipPlanTv,
      @NonNull ImageView vipStatusIcon, @NonNull TextView vipStatusTv,
      @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.headerText = headerText;
    this.mySubBtn = mySubBtn;
    this.privacyBtn = privacyBtn;
    this.rateUsBtn = rateUsBtn;
    this.shareBtn = shareBtn;
    this.submitFeedbackBtn = submitFeedbackBtn;
    this.termsOfUseBtn = termsOfUseBtn;
    this.tvSubscriptionPoint = tvSubscriptionPoint;
    this.vipBtn = vipBtn;
    this.vipPlanTv = vipPlanTv;
    this.vipStatusIcon = vipStatusIcon;
    this.vipStatusTv = vipStatusTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root. When parent is given it
    // still shapes the root's layout params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The shared id variable records which lookup is in progress, so after a break it names the
    // first missing child. For example, it is R.id.header when close was found but header was not.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      // findChildViewById casts to the local's declared type, so the view with id header_text must
      // be an ImageView. Any other type throws ClassCastException here instead of reaching the
      // missing-view error.
      ImageView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.my_sub_btn;
      TextView mySubBtn = ViewBindings.findChildViewById(rootView, id);
      if (mySubBtn == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rate_us_btn;
      TextView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.submit_feedback_btn;
      TextView submitFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.terms_of_use_btn;
      TextView termsOfUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseBtn == null) {
        break missingId;
      }

      id = R.id.tv_subscription_point;
      TextView tvSubscriptionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPoint == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_plan_tv;
      TextView vipPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPlanTv == null) {
        break missingId;
      }

      id = R.id.vip_status_icon;
      ImageView vipStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusIcon == null) {
        break missingId;
      }

      id = R.id.vip_status_tv;
      TextView vipStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTv == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups returned non-null; the cast fails with
      // ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new DrawerMenuBinding((ConstraintLayout) rootView, close, header, headerText,
          mySubBtn, privacyBtn, rateUsBtn, shareBtn, submitFeedbackBtn, termsOfUseBtn,
          tvSubscriptionPoint, vipBtn, vipPlanTv, vipStatusIcon, vipStatusTv, warningTv);
    }
    // Turns the numeric id into its full resource name, so the error identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
