/*
 * Shows a bottom sheet of active services grouped into sections, with a search box; tapping a
 * service passes it and the view-all service id to onClick. onCreate reads the Service argument
 * and asks the activity-scoped HomeViewModel to load the active services for its id. onViewCreated
 * builds an outer adapter of groups, where each row holds a nested list of services, and adds a
 * header decoration with one section per group. Full-list and search results arrive through two
 * LiveData fields, and both go through updateList, which diffs them into the outer adapter and
 * toggles the empty view. The debounced search subscription lives in viewDisposables until
 * onDestroyView clears it.
 */
package com.lorrorel.user.home

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.databinding.DialogViewAllHomeServicesBinding
import com.lorrorel.user.databinding.ItemViewServicesBinding
import com.lorrorel.user.models.Service
import com.lorrorel.user.models.homeServicesResponse.ServiceGroup
import com.lorrorel.user.viewmodel.HomeViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ViewAllHomeServicesDialog :
    Hilt_ViewAllHomeServicesDialog<DialogViewAllHomeServicesBinding>(DialogViewAllHomeServicesBinding::inflate) {
    /**
     * Shared with the host activity, so getAllActiveServicesItem may already hold an earlier
     * result when this dialog opens.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Defaults to a no-op; newInstance sets it, and a dialog the system recreates closes (onCreate).
     * The second argument is the view-all service id, or empty.
     */
    var onClick: (Service, String) -> Unit = { _, _ -> }

    @Inject
    lateinit var appImageLoader: AppImageLoader
    /**
     * Set in onCreate from the argument's id; callers substitute "" while it is null.
     */
    private var viewAllServiceId: String? = null
    /**
     * Holds only view-scoped subscriptions; clear() rather than dispose() leaves it usable if the
     * view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Returns the last successful full list cached in the ViewModel, or an empty list if nothing
     * has loaded or the last load failed.
     */
    private fun getAllServices() =
        (homeViewModel.getAllActiveServicesItem.value?.getOrNull()
            ?: listOf())

    companion object {
        const val TAG = "ViewAllHomeServicesDialog"
        const val ARG_VIEW_ALL_SERVICE = "argViewAllService"

        @JvmStatic
        fun newInstance(
            services: Service,
            onClick: (Service, String) -> Unit
        ): ViewAllHomeServicesDialog {
            val dialog = ViewAllHomeServicesDialog()
            // Only the Service goes into the bundle; the onClick lambda is a plain field and is
            // lost if the system recreates the dialog.
            dialog.arguments = bundleOf(ARG_VIEW_ALL_SERVICE to services)
            dialog.onClick = onClick
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has only the default no-op onClick, so it closes; execution still
        // continues and reads the arguments below.
        if (savedInstanceState != null) dismiss()
        // A missing argument gives null, and the request below then uses "".
        val service = BundleCompat.getParcelable(requireArguments(), ARG_VIEW_ALL_SERVICE, Service::class.java)
        viewAllServiceId = service?.id
        // Requested on every creation, even if the shared ViewModel already holds a result.
        homeViewModel.getAllActiveServices(service?.id ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is the larger of the layout's initial padding and the inset: with 16px
        // initial and a 48px inset it becomes 48, and with a 0 inset it stays 16.
        binding.clBottomMain.setUpEdgeToEdge { insetView, insets, initialBottom ->
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                max(initialBottom, insets.bottom)
            )
        }

        // Retry reloads the full list, not the last search query.
        binding.layoutError.onClickRetryButton {
            homeViewModel.getAllActiveServices(viewAllServiceId ?: "")
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // The adapter reports only the Service; the view-all id is added here.
        val adapter = ServiceGroupsAdapter(appImageLoader) { service ->
            onClick(service, viewAllServiceId ?: "")
        }
        val sectionCallback = object : HeaderWithCountsDecoration.SectionCallback {

            // Every real position starts a section, so each group gets its own header; -1 is the
            // only position without one.
            override fun isSection(position: Int) = position != -1
            override fun getSectionHeader(position: Int): Pair<String, Int> {
                if (position == -1) return "" to 0
                // Reads the adapter's live list. A highlighted group gets the fixed string, and a
                // null groupName gives "". The count is always 0.
                val name = adapter.getItems()[position].let { serviceGroup ->
                    if (serviceGroup.isHighlighted) getString(com.lorrorel.user.R.string.title_services_highlighted)
                    else serviceGroup.groupName.orEmpty()
                }
                return name to 0
            }
        }

        binding.rcvServices.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // True while the list can still scroll down.
                if (recyclerView.canScrollVertically(1)) {
                    // more content below: expand a collapsed sheet
                    if (dialog is BottomSheetDialog) {
                        val behavior = ((dialog as BottomSheetDialog).behavior)
                        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
        })

        // The decoration draws headers from sectionCallback, which indexes the adapter's items.
        val decoration = HeaderWithCountsDecoration(
            0,
            Color.parseColor("#3A3A3A"),
            14F,
            Color.parseColor("#F2F2F2"),
            42.dpToPx,
            sectionCallback = sectionCallback
        )

        binding.rcvServices.let {
            it.addItemDecoration(decoration)
            it.adapter = adapter
        }

        // skipInitialValue drops the text emitted at subscription, so opening the sheet starts no
        // search. The text is trimmed, then debounced by the configured delay in milliseconds.
        // "ab" is dropped, so the shown list stays as it was, while "abc" starts a search and ""
        // restores the full list.
        viewDisposables.add(
            binding.searchView.editTextView.textChanges().skipInitialValue()
                .map { it.toString().trim() }
                .debounce(homeViewModel.appConfigs.autocompleteSearchDelay, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 || it.isEmpty() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clearing the query restores the cached full list without a new request.
                    if (it.isEmpty()) {
                        updateList(getAllServices())
                        if (adapter.itemCount > 0) {
                            binding.rcvServices.scrollToPosition(0)
                        }
                    } else {
                        // The progress indicator is hidden again in the searchServicesItem
                        // observer on both success and failure.
                        binding.searchView.showProgress()
                        homeViewModel.searchServices(it)
                    }
                }, {
                    AppLog.handleException(TAG, it)
                })
        )

        // Search hits replace the list. On failure the list is emptied first and the error shown
        // after, because updateList hides layoutError.
        homeViewModel.searchServicesItem.observe(viewLifecycleOwner,
            EventObserver { it ->
                binding.searchView.hideProgress()
                it.onSuccess { services ->
                    updateList(services)
                    binding.layoutError.hide()
                }.onFailure {
                    updateList(listOf())
                    binding.layoutError.show()
                }
            })

        // LiveData gives a new observer its latest value, so a cached full list appears at once.
        // On failure the current list stays and the error is shown.
        homeViewModel.getAllActiveServicesItem.observe(viewLifecycleOwner) { it ->
            it.onSuccess { response ->
                updateList(response)
            }.onFailure {
                binding.layoutError.show()
            }
        }

        // When the posted block runs and the adapter is set, it shows the cached full list and
        // resets the ViewModel's search result.
        binding.root.postSafe {
            binding.rcvServices.adapter?.let {
                updateList(getAllServices())
                homeViewModel.resetSearchServiceItem()
                binding.layoutError.hide()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no subscription outlives the view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Always hides layoutError, so any caller that wants the error shown must call show()
     * afterwards.
     */
    fun updateList(list: List<ServiceGroup>) {
        (binding.rcvServices.adapter as? ServiceGroupsAdapter)?.updateList(list)
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutError.hide()
    }

    class ServiceGroupsAdapter(
        val appImageLoader: AppImageLoader, val onClick: (Service) -> Unit
    ) :
        RecyclerView.Adapter<ServiceGroupsAdapter.ServicesViewHolder>() {
        /**
         * Mutated in place by updateList; getItems returns this same list rather than a copy, and
         * the header decoration reads it.
         */
        val serviceGroups = arrayListOf<ServiceGroup>()

        override fun getItemCount(): Int {
            return serviceGroups.size
        }

        fun getItems(): List<ServiceGroup> {
            return serviceGroups
        }

        fun updateList(newItems: List<ServiceGroup>) {
            // DiffCallback keeps a reference to serviceGroups, so the diff must run before clear()
            // empties it.
            val diffResult = DiffUtil.calculateDiff(
                DiffCallback(
                    newItems, serviceGroups
                )
            )
            serviceGroups.clear()
            serviceGroups.addAll(newItems)
            diffResult.dispatchUpdatesTo(this)
        }

        inner class ServicesViewHolder(val binding: LayoutRecyclerviewBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Each row holder creates one nested adapter and reuses it on every bind; its clicks
             * go straight to the outer onClick.
             */
            val adapter = ServicesAdapter(appImageLoader, onClick)

            init {
                binding.rcv.let {
                    it.layoutManager = LinearLayoutManager(
                        binding.root.context, LinearLayoutManager.VERTICAL, false
                    )
                    it.addItemDecoration(MaterialDividerItemDecoration(binding.root.context,LinearLayoutManager.VERTICAL).apply {
                        dividerColor = Color.parseColor("#E8E8E8")
                        dividerThickness = 1.dpToPx
                        isLastItemDecorated = false
                    })
                    // Only the bottom padding is zeroed; the other sides keep the layout's values.
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
                    it.adapter = adapter
                }
            }

            fun bind(item: ServiceGroup) {
                // A null services list shows as an empty list.
                adapter.updateList(item.services ?: listOf())
            }

        }

        override fun onBindViewHolder(holder: ServicesViewHolder, position: Int) {
            holder.bind(serviceGroups[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ServicesViewHolder {
            return ServicesViewHolder(
                LayoutRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        class DiffCallback(
            private val newList: List<ServiceGroup>, private val oldList: List<ServiceGroup>
        ) : DiffUtil.Callback() {

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(
                oldItemPosition: Int, newItemPosition: Int
            ): Boolean {
                // A group counts as the same only if both the id and the service count match. For
                // example, id "a" going from 3 to 4 services is treated as a removal plus an
                // insertion, not a change.
                return (oldList[oldItemPosition].id == newList[newItemPosition].id && oldList[oldItemPosition].services?.size == newList[newItemPosition].services?.size)
            }

            override fun areContentsTheSame(
                oldItemPosition: Int, newItemPosition: Int
            ): Boolean {
                // Relies on list equality of the Service objects.
                return oldList[oldItemPosition].services == newList[newItemPosition].services
            }
        }

        class ServicesAdapter(
            val appImageLoader: AppImageLoader, val onClick: (Service) -> Unit
        ) :
            RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

            /**
             * Replaced in place by updateList, and read by holders for click and position lookups.
             */
            val services = arrayListOf<Service>()

            override fun getItemCount(): Int {
                return services.size
            }

            fun updateList(newItems: List<Service>) {
                // As in the outer adapter, the diff must be computed before services is cleared.
                val diffResult = DiffUtil.calculateDiff(
                    DiffCallback(
                        newItems, services
                    )
                )
                services.clear()
                services.addAll(newItems)
                diffResult.dispatchUpdatesTo(this)
            }

            inner class ServiceViewHolder(val binding: ItemViewServicesBinding) :
                RecyclerView.ViewHolder(binding.root), View.OnClickListener {

                init {
                    binding.ivIcon.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(ColorStateList.valueOf(Color.parseColor("#F3F5F4")))
                    }

                    binding.clMenu.setOnClickListener(this@ServiceViewHolder)
                }

                fun bind(item: Service) {
                    binding.tvName.text = item.name
                    appImageLoader.load(
                        binding.ivIcon,
                        item.icon,
                        R.drawable.ic_lorrorel_default,
                        CenterInside()
                    )
                    // The last row gets a 24dp bottom margin and the others 16dp, based on the
                    // position at bind time.
                    binding.ivIcon.setMarginsExt(
                        bottom = if (absoluteAdapterPosition == services.lastIndex) 24.dpToPx else 16.dpToPx
                    )
                }

                override fun onClick(v : View?) {
                    // A holder reports NO_POSITION while it is being removed; indexing with it
                    // would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        this@ServicesAdapter.onClick(services[absoluteAdapterPosition])
                    }
                }
            }

            override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
                holder.bind(services[position])
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): ServiceViewHolder {
                return ServiceViewHolder(
                    ItemViewServicesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            class DiffCallback(
                private val newList: List<Service>, private val oldList: List<Service>
            ) : DiffUtil.Callback() {
                override fun getOldListSize() = oldList.size

                override fun getNewListSize() = newList.size

                override fun areItemsTheSame(
                    oldItemPosition: Int, newItemPosition: Int
                ): Boolean {
                    // Identity is the id alone; contents compare only name and icon, so changes to
                    // other fields do not rebind a row.
                    return oldList[oldItemPosition].id == newList[newItemPosition].id
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int, newItemPosition: Int
                ): Boolean {
                    return (oldList[oldItemPosition].name == newList[newItemPosition].name && oldList[oldItemPosition].icon == newList[newItemPosition].icon)
                }
            }
        }
    }
}
