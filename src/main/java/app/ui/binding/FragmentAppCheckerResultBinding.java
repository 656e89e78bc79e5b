/*
 * Gives typed, non-null references to the eighteen required views of the
 * fragment_app_checker_result layout, rooted in a ConstraintLayout. inflate turns the layout into
 * a view tree and defers to bind. bind finds each child by id in a fixed order and passes them all
 * to the private constructor. The first child not found ends binding with a NullPointerException
 * naming it, so callers get either a fully wired instance or none. Besides images and text, the
 * binding exposes six RelativeLayout containers, a RecyclerView and a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ka.trumpvpn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppCheckerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout rlApks;

  @NonNull
  public final RelativeLayout rlBenign;

  @NonNull
  public final RelativeLayout rlMalware;

  @NonNull
  public final RelativeLayout rlPua;

  @NonNull
  public final RelativeLayout rlScanTime;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApks;

  @NonNull
  public final TextView tvBenign;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMalware;

  @NonNull
  public final TextView tvPua;

  @NonNull
  public final TextView tvScanOverview;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order must match the order in which bind passes the views. With eight TextView and
   * six RelativeLayout parameters, a swap would compile without complaint and cross-wire two
   * fields.
   */
  private FragmentAppCheckerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView imageView2, @NonNull RelativeLayout rlApks,
      @NonNull RelativeLayout rlBenign, @NonNull RelativeLayout rlMalware,
      @NonNull RelativeLayout rlPua, @NonNull RelativeLayout rlScanTime,
      @NonNull RelativeLayout rlTotal, @NonNull RecyclerView rvList, @NonNull TextView tvApks,
      @NonNull TextView tvBenign, @NonNull TextView tvDetail, @NonNull TextView tvMalware,
      @NonNull TextView tvPua, @NonNull TextView tvScanOverview, @NonNull TextView tvScanTime,
      @NonNull TextView tvTotal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageView2 = imageView2;
    this.rlApks = rlApks;
    this.rlBenign = rlBenign;
    this.rlMalware = rlMalware;
    this.rlPua = rlPua;
    this.rlScanTime = rlScanTime;
    this.rlTotal = rlTotal;
    this.rvList = rvList;
    this.tvApks = tvApks;
    this.tvBenign = tvBenign;
    this.tvDetail = tvDetail;
    this.tvMalware = tvMalware;
    this.tvPua = tvPua;
    this.tvScanOverview = tvScanOverview;
    this.tvScanTime = tvScanTime;
    this.tvTotal = tvTotal;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCheckerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCheckerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root; a non-null parent
    // still gives it matching layout params.
    View root = inflater.inflate(R.layout.fragment_app_checker_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCheckerResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups go from top to bottom, and the labeled break skips straight past the constructor
    // call. For example, with tv_total absent, sixteen lookups have succeeded, id equals
    // R.id.tv_total, and view_divider is never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rl_apks;
      RelativeLayout rlApks = ViewBindings.findChildViewById(rootView, id);
      if (rlApks == null) {
        break missingId;
      }

      id = R.id.rl_benign;
      RelativeLayout rlBenign = ViewBindings.findChildViewById(rootView, id);
      if (rlBenign == null) {
        break missingId;
      }

      id = R.id.rl_malware;
      RelativeLayout rlMalware = ViewBindings.findChildViewById(rootView, id);
      if (rlMalware == null) {
        break missingId;
      }

      id = R.id.rl_pua;
      RelativeLayout rlPua = ViewBindings.findChildViewById(rootView, id);
      if (rlPua == null) {
        break missingId;
      }

      id = R.id.rl_scan_time;
      RelativeLayout rlScanTime = ViewBindings.findChildViewById(rootView, id);
      if (rlScanTime == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Assigning to a RecyclerView local casts the generic result, so a view of another type
      // under rv_list throws ClassCastException rather than taking the missing-view path.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_apks;
      TextView tvApks = ViewBindings.findChildViewById(rootView, id);
      if (tvApks == null) {
        break missingId;
      }

      id = R.id.tv_benign;
      TextView tvBenign = ViewBindings.findChildViewById(rootView, id);
      if (tvBenign == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_malware;
      TextView tvMalware = ViewBindings.findChildViewById(rootView, id);
      if (tvMalware == null) {
        break missingId;
      }

      id = R.id.tv_pua;
      TextView tvPua = ViewBindings.findChildViewById(rootView, id);
      if (tvPua == null) {
        break missingId;
      }

      id = R.id.tv_scan_overview;
      TextView tvScanOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvScanOverview == null) {
        break missingId;
      }

      id = R.id.tv_scan_time;
      TextView tvScanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so any view class that carries view_divider satisfies this lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentAppCheckerResultBinding((ConstraintLayout) rootView, backBtn, imageView2,
          rlApks, rlBenign, rlMalware, rlPua, rlScanTime, rlTotal, rvList, tvApks, tvBenign,
          tvDetail, tvMalware, tvPua, tvScanOverview, tvScanTime, tvTotal, viewDivider);
    }
    // Maps the failing numeric id to its full resource name, so the message shows a name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
