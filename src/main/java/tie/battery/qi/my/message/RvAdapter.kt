/*
 * Binds message items to card views and sizes each card by whether the item has a photo. When
 * there is a photo, the card loads it with Glide from a URL built from the base URL, a random
 * request number, the access token passed to the constructor and the photo value. The holder only
 * keeps the view binding, and all per-item work happens in onBindViewHolder. The text colours
 * change with the item's read state.
 */
package tie.battery.qi.my.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.MessageItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.CustomRoundedCornersTransform
import tie.battery.library_common.utils.DensityUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.databinding.ImportantMessageItemLayoutBinding

/**
 * The access token is kept for the adapter's lifetime and added to every photo URL as a query
 * parameter.
 */
class RvAdapter constructor(private val accessToken: String) :
    BaseQuickAdapter<MessageItemBean, RvAdapter.VH>() {

    /**
     * The default binding argument inflates the item layout against parent without attaching it,
     * because RecyclerView attaches the holder's root itself.
     */
    class VH constructor(
        parent: ViewGroup,
        val binding: ImportantMessageItemLayoutBinding =
            ImportantMessageItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: MessageItemBean?) {
        // Both branches change this same params object and set it back, so a recycled holder never
        // keeps the height from its previous item.
        val params = holder.binding.layout.layoutParams
        if (item?.photo!!.isEmpty()) {
            // 如果不传photo字段则隐藏上方图片
            holder.binding.photoImg.visibility = View.GONE
            // Text-only cards are 109.5dp tall. Cards with a photo (below) are 234.5dp, with both
            // heights converted to pixels for this device.
            params.height = DensityUtil.dip2px(context.applicationContext,109.5f)
            holder.binding.layout.layoutParams = params
        }else{
            params.height = DensityUtil.dip2px(context.applicationContext,234.5f)
            holder.binding.layout.layoutParams = params
            holder.binding.photoImg.visibility = View.VISIBLE
            val urlPath = "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.randomNum}&access_token=${accessToken}&photo=${item?.photo}"
            // Glide caches a GlideUrl by its full string by default, so any change in the request
            // number or token gives a different cache key.
            val newUrl = GlideUrl(urlPath)
            // Glide加载图片时的默认圆角
            val circleCrop: RequestOptions =
                RequestOptions().transform(CustomRoundedCornersTransform(DensityUtil.dip2px(context, 10f), true, true, false, false))
            Glide.with(context)
                .load(newUrl)
                .placeholder(R.drawable.empty_background)
                .apply(circleCrop)
                .into(holder.binding.photoImg)
        }
        holder.binding.timeTv.text = item?.createAt
        holder.binding.titleTv.text = item?.title
        holder.binding.subtitleTv.text = item?.subtitle
        // A null isRead falls to the else branch, so the item gets the darker unread colours.
        if (item?.isRead == true) {
            holder.binding.titleTv.setTextColor(ContextCompat.getColor(context,R.color.color8E9094))
            holder.binding.subtitleTv.setTextColor(ContextCompat.getColor(context,R.color.colorB2B6BD))
            holder.binding.timeTv.setTextColor(ContextCompat.getColor(context,R.color.colorC3C8CE))
        }else{
            holder.binding.titleTv.setTextColor(ContextCompat.getColor(context,R.color.color1D2129))
            holder.binding.subtitleTv.setTextColor(ContextCompat.getColor(context,R.color.color4E5969))
            holder.binding.timeTv.setTextColor(ContextCompat.getColor(context,R.color.color86909C))
        }
    }
}
