/*
 * Renders the money home screen as a vertical list of sections, picking one row layout per section
 * type. The view type is the ordinal of a section's type, and onCreateViewHolder maps each ordinal
 * to a holder; unknown or null types get a placeholder row. onBindViewHolder then dispatches on
 * the holder's class to that holder's bind. Holders that host a nested list set it up once in
 * init, because holders are recycled, and only refresh its contents in bind. Every tap is
 * forwarded to moneyHomeActions; the adapter holds no state beyond the section list it was given.
 */
package com.lorrorel.money.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.adapter.AlertMessagesAdapter
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.databinding.GmoneyLayoutRcvTitleBinding
import com.lorrorel.money.databinding.LayoutEmptyMoneyServicesBinding
import com.lorrorel.money.databinding.ViewWalletBalanceBinding
import com.lorrorel.money.presentation.component.WalletBalanceView
import java.text.DecimalFormat

/**
 * dataItems is read by position for counts, view types, binding and wallet clicks, so it must not
 * change without the adapter being notified.
 */
class MoneyHomePageAdapter(
    val appImageLoader: AppImageLoader,
    val dataItems: List<Section>,
    val moneyHomeActions: MoneyHomeActions) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return dataItems.size
  }

  override fun getItemViewType(position: Int): Int {
    // A section with a null type yields -1, which matches no enum ordinal, so onCreateViewHolder
    // falls through to the unknown-type placeholder.
    return dataItems[position].type?.ordinal ?: -1
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val section = dataItems[position]
    // Holders with no branch here, the empty-services and unknown-type ones, just show their
    // inflated layout unchanged.
    when (holder) {
      is TopWalletViewHolder -> {
        holder.bind(section)
      }
      is AccountsTypeHolder -> {
        holder.bind(section)
      }
      is ServiceTypeHolder -> {
        holder.bind(section)
      }
      is BannersTypeHolder -> {
        holder.bind(section)
      }
      is AlertsTypeHolder -> {
        holder.bind(section)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (viewType) {
      SectionType.ACCOUNT.ordinal -> {
        // The wallet row is built in code rather than inflated, filling the parent's width and
        // wrapping its content's height.
        val view =
            WalletBalanceView(parent.context).apply {
              layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        // The holder gets the view's binding, whose root bind later casts back to
        // WalletBalanceView to push the balance.
        return TopWalletViewHolder(view.binding)
      }
      SectionType.SERVICES.ordinal -> {
        // Services and banners share one title-plus-list layout; each holder configures the inner
        // list differently.
        return ServiceTypeHolder(GmoneyLayoutRcvTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      SectionType.EMPTY_SERVICES.ordinal -> {
        return EmptyServicesViewHolder(LayoutEmptyMoneyServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      SectionType.BANNERS.ordinal -> {
        return BannersTypeHolder(GmoneyLayoutRcvTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      SectionType.ALERTS.ordinal -> {
        return AlertsTypeHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      else -> {
        return UnknownTypeHolder(ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
    }
  }

  /**
   * A single listener serves four views, and onClick tells them apart by view id.
   */
  inner class TopWalletViewHolder(val binding: ViewWalletBalanceBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
      // Listeners are attached once at creation; bind only refreshes data, so recycling never
      // stacks listeners.
      binding.ivQrCodeAction.setOnClickListener(this)
      binding.cvOverdraft.setOnClickListener(this)
      binding.ivEyeIcon.setOnClickListener(this)
      binding.root.setOnClickListener(this)
    }

    fun bind(dataSection: Section): Unit? {

      binding.root.apply {
        // Margins are reapplied on every bind because a recycled holder can move. At adapter
        // position 0 the top margin is 82dp; anywhere else it is 16dp.
        setMargins(
            marginLeft = 16.dpToPx,
            marginTop = (if (absoluteAdapterPosition == 0) 82 else 16).dpToPx,
            marginRight = 16.dpToPx)
      }

      // The pattern groups thousands and drops fractions. In a locale that groups with commas,
      // 1234567.8 formats as 1,234,568.
      val priceFormater = DecimalFormat("#,##0").apply { maximumFractionDigits = 0 }

      // If formatting throws, for example on a value the formatter cannot treat as a number, the
      // amount shows "-" instead of failing the bind.
      binding.tvWalletAmount.text = runCatching { priceFormater.format(dataSection.totalBalance) }.getOrNull() ?: "-"

      // This returns null when the root is not a WalletBalanceView, in which case no balance
      // update happens.
      return (binding.root as? WalletBalanceView)?.updateWalletBalance(
          dataSection.balance,
          true,
          lorrorelMoneyEnabled = true,
          status = dataSection.accountStatus,
          hasKycCompleted = dataSection.hasKycCompleted(),
          showBalance = dataSection.showWalletBalance)
    }

    /**
     * Taps on the root, or on any view without its own case, open the full transaction list.
     */
    override fun onClick(v: View?) {
      when (v?.id) {
        R.id.cvOverdraft -> {
          // The position is read at click time, so the balance comes from whichever section the
          // row shows now.
          moneyHomeActions.onClickOverdraftInfo(dataItems[absoluteAdapterPosition].balance)
        }
        R.id.ivQrCodeAction -> {
          moneyHomeActions.onClickMyCode()
        }
        R.id.ivEyeIcon -> {
          moneyHomeActions.toggleBalanceInfo()
        }
        else -> {
          moneyHomeActions.onClickViewAllTransaction()
        }
      }
    }
  }

  inner class ServiceTypeHolder(val binding: GmoneyLayoutRcvTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each holder keeps one services adapter for its whole life; bind only replaces that adapter's
     * list.
     */
    val adapter = GMoneyServicesAdapter(appImageLoader, moneyHomeActions::onClickHomeItem)

    init {

      binding.tvTitle.setMarginsExt(top = 24.dpToPx)

      binding.rcvSections.setMarginsExt(right = 16.dpToPx, left = 16.dpToPx, top = 16.dpToPx, bottom = 0)
      // Services are laid out in a vertical grid with four columns per row.
      binding.rcvSections.layoutManager = GridLayoutManager(binding.root.context, 4, LinearLayoutManager.VERTICAL, false)

      // The count check keeps a single spacing decoration, so gaps do not grow. The gap size comes
      // from the card_view_radius dimension, and edges get no spacing.
      if (binding.rcvSections.itemDecorationCount == 0) {
        binding.rcvSections.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                binding.root.resources.getDimension(com.lorrorel.money.R.dimen.card_view_radius).toInt(),
                includeEdge = false))
      }

      binding.rcvSections.adapter = adapter
    }

    fun bind(dataSection: Section) {
      // Null services become an empty list, which clears any items left from a previous bind.
      val services = dataSection.services ?: emptyList()
      // The title row is hidden for a null or empty title, but its text is still set below.
      if (dataSection.title.isNullOrEmpty()) {
        binding.llTitle.visibility = View.GONE
      } else {
        binding.llTitle.visibility = View.VISIBLE
      }

      binding.tvTitle.text = dataSection.title.toHtml()

      adapter.updateList(services)
    }
  }

  /**
   * Banners scroll sideways in a single row beneath an optional title.
   */
  inner class BannersTypeHolder(val binding: GmoneyLayoutRcvTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.rcvSections.apply {
        layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.tvTitle.setMarginsExt(top = 24.dpToPx)
        setMarginsExt(0, 32.dpToPx, 0, 10.dpToPx)
        // The guard stops repeated setup from adding a second spacing decoration.
        if (itemDecorationCount == 0) {
          addItemDecoration(
              HorizontalSpaceItemDecoration(
                  binding.root.context,
                  com.lorrorel.core.R.dimen._16sdp,
                  com.lorrorel.core.R.dimen._8sdp,
                  true,
              ))
        }
      }
    }

    fun bind(dataSection: Section) {
      // Without contents a single empty placeholder banner is shown
      val contents = dataSection.contents?.takeIf { it.isNotEmpty() } ?: arrayListOf(Content())
      if (dataSection.title.isNullOrEmpty()) {
        binding.llTitle.visibility = View.GONE
      } else {
        binding.llTitle.visibility = View.VISIBLE
      }
      binding.tvTitle.text = dataSection.title.toHtml()
      // Every bind creates a new carousel adapter, so the shown banners always match this section.
      binding.rcvSections.adapter =
          CarouselImageAdapter(appImageLoader, contents) { content ->
            moneyHomeActions.onClickContent(content)
          }
    }
  }

  inner class AlertsTypeHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.rcv.apply {
        // Alerts are paged sideways, one card at a time.
        layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        setMarginsExt(0, 82.dpToPx, 0, 0)
        // Only the bottom padding is cleared; the other three sides keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, 0)
        if (itemDecorationCount == 0) {
          // The snap helper sits inside the same guard as the decoration, so it is attached only
          // once. Attaching a second PagerSnapHelper to a RecyclerView that already has a fling
          // listener throws IllegalStateException.
          PagerSnapHelper().attachToRecyclerView(binding.rcv)
          addItemDecoration(
              HorizontalSpaceItemDecoration(
                  context = binding.root.context,
                  spaceStartResId = com.lorrorel.core.R.dimen.activity_horizontal_margin,
                  spaceBetweenResId = com.lorrorel.core.R.dimen.dimen_address_padding,
                  addSpacingToLastItem = true,
              ))
        }
      }
    }

    fun bind(dataSection: Section) {
      // Null alerts show as an empty list. A tap passes the alert's deep link, which may be null,
      // to the actions handler.
      binding.rcv.adapter = AlertMessagesAdapter(appImageLoader, (dataSection.alerts ?: emptyList()).toArrayList()) {
        moneyHomeActions.handleDeepLink(it.action?.deepLink)
      }
    }
  }

  inner class AccountsTypeHolder(val binding: GmoneyLayoutRcvTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
      // Accounts use a vertical grid with two columns, spaced by the same card_view_radius
      // dimension as services.
      binding.rcvSections.layoutManager = GridLayoutManager(binding.root.context, 2, LinearLayoutManager.VERTICAL, false)
      binding.rcvSections.setMarginsExt(16.dpToPx, 32.dpToPx, 16.dpToPx, 0)

      if (binding.rcvSections.itemDecorationCount == 0) {
        binding.rcvSections.addItemDecoration(
            GridSpacingItemDecoration(2, binding.root.resources.getDimension(R.dimen.card_view_radius).toInt(), includeEdge = false))
      }
    }

    fun bind(dataSection: Section) {
      val accounts = arrayListOf<Account>()

      if (dataSection.title.isNullOrEmpty()) {
        binding.llTitle.visibility = View.GONE
      } else {
        binding.llTitle.visibility = View.VISIBLE
      }
      binding.tvTitle.text = dataSection.title.toHtml()
      binding.rcvSections.adapter = AccountsAdapter(accounts) { }
    }
  }

  /**
   * This is the fallback row for view types without a layout of their own; it is never bound.
   */
  inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * This shows a fixed layout and needs no data, so onBindViewHolder skips it.
   */
  inner class EmptyServicesViewHolder(val binding: LayoutEmptyMoneyServicesBinding) : RecyclerView.ViewHolder(binding.root)
}
