/*
 * A Parcelable data class for one voucher item. writeToParcel writes every field to a Parcel in
 * constructor order, and CREATOR rebuilds the object by reading the same sequence positionally.
 * Nullable Int, Double and Boolean fields are written as a 0/1 presence int followed by the value.
 * Nullable Number fields go through writeSerializable, and strings use writeString, which carries
 * null itself. Any change to the field list must be mirrored at the same position in both methods,
 * or every later read shifts.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 *    用车券条目
 */

data class PayVoucherMainItemBean(
    //    券类型
    val  type: Int = 0,
    //   代理ID
    val  agentId: Int = 0,
    //   代理名
    val  agentName: String?,
    //    城市代码
    val  cityCode: String?,
    //    城市名称
    val  cityName: String?,
    //    创建时间
    val  createAt: String,
    //    创建用户
    val  createBy: String,
    //    有效期
    val  days: Int,
    //    设备类型
    val  deviceType: Int,
    //    ID
    val  id: Int,
    //    订单数量
    val  orderCount: Int,
    //    原价
    val  originalPrice: Double?,
    //    销售售价
    val  price: Double,
    //    省代码
    val  provinceCode: String,
    //    省名称
    val  provinceName: String,
    //    开始销售时间
    val  saleFromDate: String?,
    //    终止销售时间
    val  saleToDate: String?,
    //    排序
    val  sort: Int,
    //    状态
    val  status: Int,
    //    过期天数
    val  expirationDays: Int,
    //    更新时间
    val  updateAt: String?,
    //    更新用户
    val  updateBy: String?,
    //    标签
    val  tag: String?,
    /**
     * 是否被选中
     */
    var sel: Boolean,
    //    是否提供暂存权益
    var tempStorageSw: Boolean?,
    //    暂存每日价格
    var tempStorageDailyPrice: Number? = 0,
    //    最少暂存天数
    var tempStorageMinimumDays: Int? = 0,
    //    暂存免费天数
    var tempStorageFreeDays: Int? = 0,
    //    类型
    val  category: Int,
    //    充值包赠送电量
    val  payVoucherEnergy: Number?,
    //   电量(kWh)
    val  electricityKwh: Number?,
    //  大类Id
    var  largeTypeId:Int?=null,
    //   大类名称
    var largeTypeName: String? = null
): Parcelable{

    /**
     * Each write here pairs with the argument at the same position in createFromParcel. Inserting,
     * removing or reordering one write without the matching read corrupts every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(agentId)
        parcel.writeString(agentName)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(createAt)
        parcel.writeString(createBy)
        parcel.writeInt(days)
        parcel.writeInt(deviceType)
        parcel.writeInt(id)
        parcel.writeInt(orderCount)
        // The presence flag lets the reader skip readDouble for null. For example, 12.5 is written
        // as 1 then 12.5, while null is written as a single 0.
        if (originalPrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice)
        }
        parcel.writeDouble(price)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(saleFromDate)
        parcel.writeString(saleToDate)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeInt(expirationDays)
        parcel.writeString(updateAt)
        parcel.writeString(updateBy)
        parcel.writeString(tag)
        // The non-null Boolean is stored as an int and restored with readInt() != 0.
        parcel.writeInt(if (sel) 1 else 0)
        // A nullable Boolean takes up to two ints. Null becomes 0, false becomes 1,0 and true
        // becomes 1,1, so the reader can tell null apart from false.
        if (tempStorageSw == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (tempStorageSw!!) 1 else 0)
        }
        // The Number is written as a Serializable object, so its concrete class (the Int default
        // 0, or a Double) and null both survive the trip. The reader casts the result back to
        // Number?.
        parcel.writeSerializable(tempStorageDailyPrice)
        // Same flag-then-value scheme as originalPrice, but with an int payload. The two
        // temp-storage day fields and largeTypeId follow it identically.
        if (tempStorageMinimumDays == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tempStorageMinimumDays!!)
        }
        if (tempStorageFreeDays == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tempStorageFreeDays!!)
        }
        // category is a plain int placed between the Serializable fields, and the reader expects
        // it at exactly this point.
        parcel.writeInt(category)
        parcel.writeSerializable(payVoucherEnergy)
        parcel.writeSerializable(electricityKwh)
        if (largeTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(largeTypeId!!)
        }
        // This is the last value written, so any new field added after it needs a matching
        // trailing read.
        parcel.writeString(largeTypeName)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayVoucherMainItemBean> {
            override fun createFromParcel(parcel: Parcel): PayVoucherMainItemBean {
                // Arguments are positional and match the write order. The !! reads for createAt,
                // createBy, provinceCode and provinceName throw if a null string was found in
                // those slots.
                return PayVoucherMainItemBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    parcel.readSerializable() as Number?,
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    (if (parcel.readInt()==0) null else parcel.readInt()),
                    parcel.readString(),
                )
            }

            // Returns an array of the requested size holding only nulls, for the caller to fill.
            override fun newArray(size: Int): Array<PayVoucherMainItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
