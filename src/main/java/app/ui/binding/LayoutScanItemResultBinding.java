/*
 * Gives typed, non-null references to the four TextViews of the layout_scan_item_result layout,
 * whose root is a LinearLayout. inflate builds the tree and calls bind. bind finds each TextView
 * by id and builds the instance, or throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ka.trumpvpn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutScanItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSummaryName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the four TextViews in lookup order, which must
   * stay aligned with these same-typed parameters.
   */
  private LayoutScanItemResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvScore, @NonNull TextView tvSummaryName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvScore = tvScore;
    this.tvSummaryName = tvSummaryName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scan_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanItemResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id tracks the current lookup, so a break reports the failing view. If tv_score is absent, id
    // is R.id.tv_score, and tv_summary_name and tv_title are never searched.
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_summary_name;
      TextView tvSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups passed; the cast requires the root to be a LinearLayout.
      return new LayoutScanItemResultBinding((LinearLayout) rootView, tvCategory, tvScore,
          tvSummaryName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
