/*
 * Binds payment accounts into list rows, each showing the account name and number, with a
 * background and check icon that follow the item's sel flag. Each row holder inflates its own
 * binding, and one row layout serves every view type.
 */
package tie.battery.qi.my.purse.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.AccountListResponseItemBean
import tie.battery.qi.R
import tie.battery.qi.databinding.AccountListRvItemBinding

class RvAdapter : BaseQuickAdapter<AccountListResponseItemBean, RvAdapter.VH>() {
    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    class VH(parent: ViewGroup, val viewBinding: AccountListRvItemBinding = AccountListRvItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: AccountListResponseItemBean?) {
        holder.viewBinding.apply {
            nameTv.text = item?.name
            phoneNumTv.text = item?.account
            // Only a non-null item with sel false is drawn unchecked; a null item falls to the
            // else branch and looks selected, the same as an item whose sel is true.
            if (item != null && !item.sel) {
                //没选择
                backgroundLayout.setBackgroundResource(R.drawable.shape_bg4f457a_on_radius46)
                selTagImg.setImageResource(R.drawable.icon_uncheck)
            } else {
                //选中
                backgroundLayout.setBackgroundResource(R.drawable.shape_bg7d6ae3_on_radius46)
                selTagImg.setImageResource(R.drawable.icon_checked)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
