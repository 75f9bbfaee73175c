/*
 * Shows a list of coupons in a bottom popup, lets the user choose at most one, and hands the
 * choice to a callback when the confirm button is pressed. initPopupContent finds the views and
 * wraps RvAdapter in a QuickAdapterHelper. It then preselects a coupon and installs a tap handler
 * that flips the beans' sel flags and redraws the list. The caller's list is bound and mutated in
 * place, so its sel flags are state shared by the dialog, RvAdapter and the caller. RvAdapter
 * turns each bean into row text, icons and a background chosen by couponType.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.text.ParseException
import java.text.SimpleDateFormat
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.databinding.BottomSelCouponRvItemLayoutBinding
import tie.battery.library_common.utils.SelTimePickerUtil

@SuppressLint("ViewConstructor")
class SelectCouponBottomDialog(
    context: Context,
    private val couponResponseBeans: MutableList<CouponResponseItemBean>?,
    private val callback: CallBack
) : BottomPopupView(context) {

    /**
     * Receives the coupon chosen at confirm time, or null when nothing is selected.
     */
    interface CallBack {
        fun call(couponResponseItemBean: CouponResponseItemBean?)
    }

    private var closeImg: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var confirmedUseBtn: Button? = null
    private var mAdapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    /**
     * Current choice; the tap handler keeps it matching the single bean whose sel is true.
     */
    private var selCouponResponseBean: CouponResponseItemBean? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initPopupContent() {
        super.initPopupContent()

        closeImg = findViewById(R.id.close_img)
        recyclerView = findViewById(R.id.rv_layout)
        confirmedUseBtn = findViewById(R.id.confirmed_use_btn)

        closeImg?.setOnClickListener {
            dismiss()
        }

        confirmedUseBtn?.setOnClickListener {
            // The callback runs before dismiss, and gets null if the user cleared the selection.
            callback.call(selCouponResponseBean)
            dismiss()
        }

        recyclerView?.layoutManager = LinearLayoutManager(recyclerView?.context)
        mAdapter = RvAdapter()
        // The helper adds a trailing load-state footer; isAllowLoading returns true while onLoad
        // and onFailRetry do no work, so the list is only what was passed in.
        helper = QuickAdapterHelper.Builder(mAdapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading() = true

                override fun onFailRetry() {

                }

                override fun onLoad() {

                }

            }).build()
        // The recycler gets the helper's combined adapter rather than mAdapter itself.
        recyclerView?.adapter = helper.adapter

        // Preselect the first coupon already marked as selected
        for ((index, bean) in couponResponseBeans!!.withIndex()) {
            // Only the first flagged bean becomes selCouponResponseBean; any later flagged beans
            // keep sel true until the first tap clears every flag. A null list throws here.
            if (bean.sel) {
                selCouponResponseBean = bean
                break
            }
        }


        // Every tap first clears all sel flags, then compares ids with the previous choice. For
        // example, with id 5 selected, tapping the id 5 row leaves nothing selected, while tapping
        // id 7 selects 7. The whole list is redrawn because two rows can change.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            for (bean in couponResponseBeans!!) {
                bean.sel = false
            }
            // A local val lets the null check hold for the comparison below.
            val selectCouponResponseBean = selCouponResponseBean
            // Tapping the selected coupon again clears the selection
            if (selectCouponResponseBean != null && selCouponResponseBean?.id == couponResponseBeans!![position].id) {
                couponResponseBeans[position].sel = false
                selCouponResponseBean = null
            } else {
                selCouponResponseBean = couponResponseBeans!![position]
                couponResponseBeans[position].sel = true
            }
            mAdapter?.notifyDataSetChanged()
        }

        // Submits the same list instance the tap handler mutates, so the refreshed rows read the
        // new sel flags.
        mAdapter?.submitList(couponResponseBeans)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.select_coupon_bottom_dialog_layout
    }

    class RvAdapter : BaseQuickAdapter<CouponResponseItemBean, RvAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val viewBinding: BottomSelCouponRvItemLayoutBinding = BottomSelCouponRvItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(viewBinding.root)

        /**
         * Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it with the second pattern; input in
         * any other shape raises ParseException.
         */
        @SuppressLint("SimpleDateFormat")
        @Throws(ParseException::class)
        fun transformTime(dateString: String): String {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val targetFormat = SimpleDateFormat("yyyy.MM.dd HH.mm:ss")
            val date = originalFormat.parse(dateString)
            return targetFormat.format(date!!)
        }

        @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onBindViewHolder(holder: VH, position: Int, item: CouponResponseItemBean?) {
            if (item?.sel == true) {
                holder.viewBinding.selStatusImg.setBackgroundResource(R.drawable.coupon_sel_icon)
            } else {
                holder.viewBinding.selStatusImg.setBackgroundResource(R.drawable.coupon_un_sel_icon)
            }

            // Default row background; types 4 and 5 replace it below, and type 2 assigns the same
            // drawable again.
            var backGroundDrawable = context.getDrawable(R.drawable.rent_coupon_background)
            holder.viewBinding.priceTv.text =
                item.toString()
            // Scope text is picked by couponType 1 to 7, and any other type gets an empty string.
            // For types 2 and 4, deviceType 9 builds the text from city and battery fields,
            // otherwise from agentNames.
            val useScopeString = when (item?.couponType) {
                1 -> "可抵扣电池押金"
                2 -> {
                    backGroundDrawable = context.getDrawable(R.drawable.rent_coupon_background)
                    if (item.deviceType == 9)
                        "${item.cityName}使用，${item.payVoucherTypeName}套餐卡可用，${item.batteryTypeName}使用"
                    else
                        "${item.agentNames}使用，套餐通用，电池型号通用"
                }
                3 -> {
                    "可抵扣电池金额"
                }
                4 -> {
                    backGroundDrawable =
                        context.getDrawable(R.drawable.rent_orange_coupon_background)
                    if (item.deviceType == 9)
                        "${item.cityName}使用，${item.batteryTypeName}使用"
                    else
                        "${item.agentNames}使用，电池型号通用"
                }
                5 -> {
                    backGroundDrawable = context.getDrawable(R.drawable.rent_red_coupon_background)
                    "可抵扣电池租金和押金"
                }
                6 -> {
                    "可抵扣电池金额"
                }
                7->{
                    "可赠予电池换电次数"
                }
                else -> ""
            }
            // Non-4 types show the limitAmount threshold. Type 4 shows a free-deposit count, where
            // 0 selects the fixed wording instead of a number.
            if (item?.couponType != 4) {
                holder.viewBinding.useTv.text =
                    "满${item?.limitAmount}可用"
            } else {
                if (item.freeDepositTimes == 0) {
                    holder.viewBinding.useTv.text = "永久免押"
                } else {
                    holder.viewBinding.useTv.text =
                        "免押${item.freeDepositTimes}次"
                }
            }
            holder.viewBinding.descriptionTv.text = useScopeString

            // For status 2 nothing is written, so a recycled row keeps its previous validity text.
            if (item?.status != 2) {
                val timePeriodString = SelTimePickerUtil.formatDateTime(
                    item?.startDate,
                    "yyyy.MM.dd"
                ) + "至" + SelTimePickerUtil.formatDateTime(item?.endDate, "yyyy.MM.dd")
                holder.viewBinding.validityTv.text = "有效期：" + timePeriodString
            }
            holder.viewBinding.titleTv.text = item?.name
            // 免押优惠券不显示人民币符号
            if (item?.couponType == 4) {
                holder.viewBinding.priceTv.text = "免押"
                holder.viewBinding.priceTvLeftTv.visibility = View.GONE
            } else {
                holder.viewBinding.priceTv.text = item?.discountAmount.toString()
                holder.viewBinding.priceTvLeftTv.visibility = View.VISIBLE
            }
            holder.viewBinding.couponBackgroundLayout.background = backGroundDrawable
        }

        /**
         * The context argument is not used; VH inflates the item binding from the parent.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }
    }
}
