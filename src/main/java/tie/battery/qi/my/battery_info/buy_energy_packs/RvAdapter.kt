/*
 * Binds energy pack items into list rows, showing the energy quantity as a whole number and the
 * sell and original prices with two decimals. Each row's text colours and backgrounds switch on
 * the item's sel flag. onCreateViewHolder builds a holder with its own inflated binding, and
 * onBindViewHolder then restyles every affected view on each bind.
 */
package tie.battery.qi.my.battery_info.buy_energy_packs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.EnergyPackItemResponseBean
import tie.battery.qi.databinding.BuyEnergyRvItemLayoutBinding

class RvAdapter : BaseQuickAdapter<EnergyPackItemResponseBean, RvAdapter.VH>() {

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded", "ResourceAsColor")
    override fun onBindViewHolder(holder: VH, position: Int, item: EnergyPackItemResponseBean?) = holder.viewBinding.run {
        // A type of 1 hides the limited-time badge. Any other type, including a null item, shows
        // it.
        if (item?.type == 1) {
            aLimitedTimeSpecial.visibility = View.GONE
        } else {
            aLimitedTimeSpecial.visibility = View.VISIBLE
        }
        // Going through toString before BigDecimal rounds the printed decimal form, not the raw
        // binary double value. For example, 12.5 rounds HALF_UP to 13. A null quantity leaves the
        // text empty.
        energyTv.text = item?.energyQuantity?.let { BigDecimal(it.toString()).setScale(0, RoundingMode.HALF_UP).toString() } ?: ""
        // Prices are rounded HALF_UP to two places, so "9.995" becomes 10.00. A null price leaves
        // only the currency prefix.
        priceTv.text = "￥${item?.sellPrice?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP) } ?: ""}"
        originalPriceTv.text = "原价${item?.originalPrice?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP) } ?: ""}"
        // Both branches set the same four views, so a recycled row never keeps the previous item's
        // selected look. A null item or a null sel is styled as unselected.
        if (item?.sel == true) {
            energyTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            energyTitleTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            priceLayout.setBackgroundResource(R.mipmap.shape_white_background)
            backgroundLayout.setBackgroundResource(R.mipmap.buy_energy_packs_select_background)
        } else {
            energyTv.setTextColor(ContextCompat.getColor(context, R.color.color1D2129))
            energyTitleTv.setTextColor(ContextCompat.getColor(context, R.color.color1D2129))
            priceLayout.setBackgroundResource(R.drawable.shape_4radio_background)
            backgroundLayout.setBackgroundResource(R.mipmap.buy_energy_packs_gif_background)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default binding is inflated with the parent's context but not attached, because
     * RecyclerView adds the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: BuyEnergyRvItemLayoutBinding = BuyEnergyRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
