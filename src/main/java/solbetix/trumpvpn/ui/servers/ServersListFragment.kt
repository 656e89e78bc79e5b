/*
 * Shows the server list from the activity-scoped ConnectVpnViewModel in a RecyclerView, with two
 * buttons that switch the adapter between all and streaming types and swap their icons. Tapping a
 * row either sends non-subscribers to the premium offer or stops the current VPN, connects to the
 * chosen server and pops back. Analytics events are logged when the page is shown, when a tab is
 * picked and when a connection is made. The adapter is a field of the fragment, so its type
 * outlives view recreation, which is why onViewCreated reapplies the streaming icons.
 */
package solbetix.trumpvpn.ui.servers

import app.servers.ui.ServerListAdapter
import app.ui.binding.ServersListBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ka.trumpvpn.R
import solbetix.trumpvpn.base.EdgeToEdgeFragment
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.utils.AppPrefs

class ServersListFragment : EdgeToEdgeFragment(R.layout.fragment_servers_list) {

    /**
     * Bound from requireView(), so it can only be used while the fragment has a view.
     */
    private val binding by viewLifecycleAware { ServersListBinding.bind(requireView()) }

    // Shared with the hosting activity
    private val viewModel: ConnectVpnViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Non-subscribers never connect. A streaming row logs the streaming event and any other row
     * logs the other-zone event. The last server is then reset to the first non-premium one, or -1
     * if there is none, before the premium offer opens.
     */
    private val adapter = ServerListAdapter { server, type ->
        if (!AppPrefs.isSubscribed) {
            activity?.let {
                it.seedEvent(if (type == ServerListAdapter.TYPE_STREAMING) AnalyticsEvent.STREAMING_SUB else AnalyticsEvent.OTHER_ZONE_SUB)
            }
            AppPrefs.setLastServerId(AppPrefs.getServers().firstOrNull { !it.premium }?.id ?: -1)
            navigateTo(R.id.premiumOfferFragment)
            return@ServerListAdapter
        }

        viewModel.stopVpn(false)
        viewModel.connectToServer(server, true)
        navigateBack()
        activity?.let { act ->
            val location = server.country.trim().lowercase().replace(" ", "")
            act.seedEvent("location_$location")
        }
    }


    override fun getPaddedView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.serversRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ServersListFragment.adapter
        }

        binding.backBtn.setOnClickListener(::onBackClick)
        binding.allServerBtn.setOnClickListener(::onAllServersClick)
        binding.streamingServerBtn.setOnClickListener(::onStreamingServersClick)

        // Only the streaming type needs icon changes here; for all servers the icons stay as the
        // layout sets them.
        if (adapter.getType() == ServerListAdapter.TYPE_STREAMING) {
            binding.allServerBtn.setImageResource(R.drawable.ic_all_server_un_choose)
            binding.streamingServerBtn.setImageResource(R.drawable.ic_streaming_server)
        }

        observeServers()
    }

    private fun observeServers() {
        // Tied to the view lifecycle, so the observer is dropped with the view and is not added
        // twice when the view is recreated.
        viewModel.servers.observe(viewLifecycleOwner, ::onServersChanged)
    }

    private fun onServersChanged(servers: ArrayList<Server>) {
        // serverItems is read only when servers changes; a change to serverItems alone does not
        // refresh the list. A null value falls back to an empty list.
        val serverItems = viewModel.serverItems.value ?: arrayListOf()
        adapter.setServerLists(servers, serverItems)
        activity?.let {
            // LiveData redelivers its latest value to a new observer, so this page-show event also
            // fires each time the view is recreated.
            it.seedEvent(if (adapter.getType() == ServerListAdapter.TYPE_STREAMING) AnalyticsEvent.STREAMING_PAGE_SHOW else AnalyticsEvent.VPN_SERVER_PAGE_SHOW)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun onBackClick(v: View) {
        navigateBack()
    }

    private fun onAllServersClick(v: View) {
        selectAllServers()
    }

    private fun onStreamingServersClick(v: View) {
        selectStreamingServers()
    }

    /**
     * Both events are logged on every click, even when this tab is already selected.
     */
    private fun selectAllServers() {
        adapter.setType(ServerListAdapter.TYPE_SERVER)
        binding.allServerBtn.setImageResource(R.drawable.ic_all_server_choose)
        binding.streamingServerBtn.setImageResource(R.drawable.ic_streaming_server_un_choose)
        activity?.let {
            it.seedEvent(AnalyticsEvent.VPN_SERVER_PAGE_SHOW)
            it.seedEvent(AnalyticsEvent.VPN_SERVER_CLICK_TOTAL)
        }
    }

    private fun selectStreamingServers() {
        adapter.setType(ServerListAdapter.TYPE_STREAMING)
        binding.allServerBtn.setImageResource(R.drawable.ic_all_server_un_choose)
        binding.streamingServerBtn.setImageResource(R.drawable.ic_streaming_server)
        activity?.let {
            it.seedEvent(AnalyticsEvent.STREAMING_PAGE_SHOW)
            it.seedEvent(AnalyticsEvent.STREAMING_SERVER_CLICK_TOTAL)
        }
    }
}
