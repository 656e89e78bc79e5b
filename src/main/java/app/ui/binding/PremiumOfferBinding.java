/*
 * Holds typed references to the views of the fragment_premium_offer layout. The inflate overloads
 * create the tree and delegate to bind, which finds each required child by id and passes them,
 * together with the root, to the private constructor. Unlike the other bindings, content is a real
 * child looked up by id rather than the root reused. The root is cast to ConstraintLayout only
 * after every lookup succeeds, so a missing child is reported before a wrong root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ka.trumpvpn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solbetix.trumpvpn.view.PremiumPageItemPriceLayout;

public final class PremiumOfferBinding implements ViewBinding {
  /**
   * The tree's top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView continueBtn;

  @NonNull
  public final TextView continueMsg;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View crown;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ConstraintLayout gpTitle;

  /**
   * A custom layout class; a view with this id of a different class would fail with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final PremiumPageItemPriceLayout pplView;

  @NonNull
  public final TextView premiumTextview;

  @NonNull
  public final TextView premiumTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView transparentCircle;

  /**
   * Stores the references found by bind; it does no lookups itself.
   */
  private PremiumOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView continueBtn, @NonNull TextView continueMsg, @NonNull View crown,
      @NonNull ImageView exitBtn, @NonNull ConstraintLayout gpTitle,
      @NonNull PremiumPageItemPriceLayout pplView, @NonNull TextView premiumTextview,
      @NonNull TextView premiumTip, @NonNull RecyclerView rvList,
      @NonNull ImageView transparentCircle) {
    this.rootView = rootView;
    this.content = content;
    this.continueBtn = continueBtn;
    this.continueMsg = continueMsg;
    this.crown = crown;
    this.exitBtn = exitBtn;
    this.gpTitle = gpTitle;
    this.pplView = pplView;
    this.premiumTextview = premiumTextview;
    this.premiumTip = premiumTip;
    this.rvList = rvList;
    this.transparentCircle = transparentCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not parent, comes back for bind;
    // parent only provides layout params. Attaching is done by the addView below, which assumes a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_premium_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so breaking out of the labeled block on the first null
   * leaves id pointing at the missing view; the exception after the block uses it to name that
   * view.
   */
  @NonNull
  public static PremiumOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.gp_title;
      ConstraintLayout gpTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpTitle == null) {
        break missingId;
      }

      id = R.id.ppl_view;
      PremiumPageItemPriceLayout pplView = ViewBindings.findChildViewById(rootView, id);
      if (pplView == null) {
        break missingId;
      }

      id = R.id.premium_textview;
      TextView premiumTextview = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextview == null) {
        break missingId;
      }

      id = R.id.premium_tip;
      TextView premiumTip = ViewBindings.findChildViewById(rootView, id);
      if (premiumTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.transparent_circle;
      ImageView transparentCircle = ViewBindings.findChildViewById(rootView, id);
      if (transparentCircle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded; the root cast happens only now, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PremiumOfferBinding((ConstraintLayout) rootView, content, continueBtn, continueMsg,
          crown, exitBtn, gpTitle, pplView, premiumTextview, premiumTip, rvList, transparentCircle);
    }
    // Resolves the id to its package:type/entry resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
