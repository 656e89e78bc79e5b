/*
 * Binds the item_dns_result row, a LinearLayout with three text views, to typed fields. inflate
 * builds the row from its layout and optionally adds it to a parent. bind then finds the three
 * children by id and wraps them together with the root. The object holds nothing beyond these
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

public final class DnsResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView serverAddress;

  @NonNull
  public final TextView serverLocation;

  private DnsResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView provider,
      @NonNull TextView serverAddress, @NonNull TextView serverLocation) {
    this.rootView = rootView;
    this.provider = provider;
    this.serverAddress = serverAddress;
    this.serverLocation = serverLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so it is left unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the row root itself; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_dns_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsResultItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The order provider, server_address, server_location decides which id is reported when more
    // than one is absent: the first one checked wins.
    missingId: {
      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.server_address;
      TextView serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.server_location;
      TextView serverLocation = ViewBindings.findChildViewById(rootView, id);
      if (serverLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view exception.
      return new DnsResultItemBinding((LinearLayout) rootView, provider, serverAddress,
          serverLocation);
    }
    // Converts the id kept from the failed step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
