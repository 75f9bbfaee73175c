/*
 * Shows a bottom popup that lists the given package-card beans and lets the user pick one to hand
 * back through CallBack. The bean list passed in is not copied: the adapter displays that same
 * list, and the item click listener changes each bean's sel flag in place. Tapping a row clears
 * every flag, sets the tapped one and redraws the list. The confirm button then finds a flagged
 * bean, passes it to the callback and closes the popup. RvAdapter turns each bean's fields into
 * the card's icons, validity, price, energy and storage text.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.databinding.BottomSelPackageRvItemLayoutBinding
import tie.battery.library_common.utils.SelTimePickerUtil

class SelectPackageBottomDialog(
    context: Context,
    private val payVoucherListItemResponseBeans: MutableList<PayVoucherListItemResponseBean>?,
    private val callback: CallBack
) : BottomPopupView(context) {
    /**
     * Row clicks and submitList go through this adapter, while the RecyclerView itself is given
     * the helper's wrapping adapter.
     */
    private var mAdapter: RvAdapter? = null
    /**
     * Assigned in initPopupContent; reading it earlier throws because it is lateinit.
     */
    private lateinit var helper: QuickAdapterHelper

    private var recyclerView: RecyclerView? = null
    private var closeImg: ImageView? = null
    private var title: TextView? = null
    private var confirmedUseBtn: Button? = null
    /**
     * Finds the views, wires the close and confirm buttons, builds the adapter chain and submits
     * the list, in that order.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initPopupContent() {
        super.initPopupContent()
        closeImg = findViewById(R.id.close_img)
        title = findViewById(R.id.title)
        recyclerView = findViewById(R.id.rv_layout)
        confirmedUseBtn = findViewById(R.id.confirmed_use_btn)
        closeImg?.setOnClickListener { dismiss() }
        title?.text = "我的套餐卡"
        confirmedUseBtn?.setOnClickListener {

            // Hands the selected card to the callback; nothing happens while no card is selected
            payVoucherListItemResponseBeans?.forEachIndexed { index, item ->
                println("index = $index --> item is $item")
                // The labelled return leaves the click listener at the first flagged bean, so any
                // later flagged beans are never passed on.
                if (item.sel) {
                    return@setOnClickListener run {
                        callback.call(item)
                        dismiss()
                    }
                }
            }
        }
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
        }
        mAdapter = RvAdapter()
        // Adds a trailing load-state footer whose listener allows loading but whose onLoad and
        // onFailRetry do nothing, so no further items are fetched.
        helper = QuickAdapterHelper.Builder(mAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean = true
                override fun onLoad() {}
                override fun onFailRetry() {}
            }).build()
        recyclerView?.adapter = helper.adapter

        // The position can index the constructor list directly because that same list instance is
        // submitted below.
        mAdapter?.setOnItemClickListener { _, _, position ->
            payVoucherListItemResponseBeans?.forEach {
                it.sel = false
            }
            // For example, tapping the third of three rows leaves the flags as false, false, true,
            // so at most one bean stays selected.
            payVoucherListItemResponseBeans?.get(position)!!.sel = true
            // A full refresh redraws both the row that lost the selection and the row that gained
            // it.
            mAdapter?.notifyDataSetChanged()
        }
        // Passing the same instance means sel changes made in the click listener are what
        // onBindViewHolder reads on the next redraw.
        mAdapter?.submitList(payVoucherListItemResponseBeans)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.select_coupon_bottom_dialog_layout
    }

    /**
     * Receives the bean chosen when the user confirms.
     */
    interface CallBack {
        fun call(bean: PayVoucherListItemResponseBean)
    }

    /**
     * Binds one package card per bean. Every text on the card is rebuilt from the bean, so
     * recycled holders never keep stale values.
     */
    class RvAdapter :
        BaseQuickAdapter<PayVoucherListItemResponseBean, RvAdapter.VH>() {
        @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: PayVoucherListItemResponseBean?
        ) {
            // The selection state picks both the tick icon and the card background.
            if (item?.sel == true) {
                holder.viewBinding.selStatusImg.setBackgroundResource(R.drawable.coupon_sel_icon)
                holder.viewBinding.backLayout.setBackgroundResource(R.drawable.package_card_sel_usable_background)
            } else {
                holder.viewBinding.selStatusImg.setBackgroundResource(R.drawable.coupon_un_sel_icon)
                holder.viewBinding.backLayout.setBackgroundResource(R.drawable.package_card_usable_background)

            }
            // Both energy rows are hidden when the global switch is off or the bean has no energy
            // value. Otherwise the energy is parsed from its string form and rounded HALF_UP to
            // two places, for example 12.345 becomes 12.35.
            if(!BaseApplication.IS_SHOW_ENERGY || item?.payVoucherEnergy == null){
                holder.viewBinding.internalEnergyIconTv.visibility = View.GONE
                holder.viewBinding.powerOutputTv.visibility = View.GONE
            }else{
                holder.viewBinding.internalEnergyIconTv.visibility = View.VISIBLE
                holder.viewBinding.powerOutputTv.visibility = View.VISIBLE
                holder.viewBinding.internalEnergyIconTv.text = "套内能量：${BigDecimal(item.payVoucherEnergy.toString()).setScale(2, RoundingMode.HALF_UP).toString()} 能量点"
                // Without a kWh value the output row shows dashes rather than being hidden.
                if(item.electricityKwh != null){
                    holder.viewBinding.powerOutputTv.text = "电量输出：${item.electricityKwh} kWh"
                }else{
                    holder.viewBinding.powerOutputTv.text = "电量输出：— — kWh"
                }
            }
            // When both dates are null the card shows the long-term validity text. Otherwise each
            // date is formatted as yyyy.MM.dd and joined into a range.
            if(item?.startDate == null && item?.endDate == null){
                holder.viewBinding.validityTv.text = "有效期：长期有效"
            }else{
                val start = SelTimePickerUtil.formatDateTime(item?.startDate,"yyyy.MM.dd")
                val end =  SelTimePickerUtil.formatDateTime(item?.endDate,"yyyy.MM.dd")
                holder.viewBinding.validityTv.text = "有效期：$start" + "至" + end
            }

            // Type 1 shows the agent restriction and only the day count. Every other type shows
            // the battery model, the city and the price per period, with the price rounded HALF_UP
            // to two places, for example 99.5 becomes 99.50.
            if (item?.type == 1){
                holder.viewBinding.bottomTv.text = "全部电池型号通用\n注：使用后不可退款，限${item.agentName}代理商使用"
                holder.viewBinding.priceAndDayTv.text = "${item.days}天"
            }else{
                holder.viewBinding.bottomTv.text = "电池型号${item!!.largeTypeName}通用\n注：使用后不可退款，限${item.cityName}使用"
                val price = BigDecimal(item.price.toString()).setScale(2, RoundingMode.HALF_UP)
                holder.viewBinding.priceAndDayTv.text = "${price}元/${item.days}天"
            }
            // A null storage switch hides the row entirely, false shows the not-supported text,
            // and true shows minimum days, free days and the daily price. The daily price falls
            // back to 0 when it is null.
            if (item?.tempStorageSw == null){
                holder.viewBinding.canItBeSaveTv.visibility = View.GONE
            }else{
                holder.viewBinding.canItBeSaveTv.visibility = View.VISIBLE
                if (item.tempStorageSw == true){
                    holder.viewBinding.canItBeSaveTv.text = "寄存规则：${item.tempStorageMinimumDays}天起存," +
                            "前${item.tempStorageFreeDays}天免费," +
                            "${item.tempStorageDailyPrice?.toString()?.toBigDecimal()?.setScale(2, RoundingMode.HALF_UP) ?: 0}元/天"
                }else{
                    holder.viewBinding.canItBeSaveTv.text = "寄存规则：不支持寄存"
                }
            }

        }

        /**
         * The default argument inflates the row binding into the parent without attaching it, and
         * its root becomes the holder's itemView.
         */
        class VH(
            parent: ViewGroup,
            val viewBinding: BottomSelPackageRvItemLayoutBinding =
                BottomSelPackageRvItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        ) : RecyclerView.ViewHolder(viewBinding.root)

        /**
         * There is only one view type, so every row gets the same holder.
         */
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH = VH(parent)

    }

}
