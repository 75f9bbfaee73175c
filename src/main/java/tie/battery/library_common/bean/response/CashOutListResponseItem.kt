/*
 * Parcelable cash-out record: writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field means changing both together.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

//提现记录
data class CashOutListResponseItem(
     val applyMoney: Int,
     val backMoney: Int,
     val cashOutPosition: Int,
     val cashOutStatus: String,
     val account: String?,//  提现的账户
     val createAt: String,
     val examineContent: String,
     val examineUserId: Int,
     val getMoney: Int,
     val id: Int,
     val memberId: Int,
     val number: String,
     val serviceMoney: Int,
     val updateAt: String?
) :Parcelable{
     /**
      * Returns 0 because no field is a file descriptor.
      */
     override fun describeContents(): Int {
          return 0
     }

     companion object CREATOR : Parcelable.Creator<CashOutListResponseItem> {
          override fun createFromParcel(parcel: Parcel): CashOutListResponseItem {
               // Reads must mirror writeToParcel exactly; the non-null strings use !!, so a parcel
               // holding null there throws NullPointerException, while account and updateAt stay
               // nullable.
               return CashOutListResponseItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
               )
          }

          /**
           * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
           */
          override fun newArray(size: Int): Array<CashOutListResponseItem?> {
               return arrayOfNulls(size)
          }
     }

     /**
      * flags is ignored; writeString accepts null, so the nullable account and updateAt come back
      * as null.
      */
     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeInt(this.applyMoney)
          dest.writeInt(this.backMoney)
          dest.writeInt(this.cashOutPosition)
          dest.writeString(this.cashOutStatus)
          dest.writeString(this.account)
          dest.writeString(this.createAt)
          dest.writeString(this.examineContent)
          dest.writeInt(this.examineUserId)
          dest.writeInt(this.getMoney)
          dest.writeInt(this.id)
          dest.writeInt(this.memberId)
          dest.writeString(this.number)
          dest.writeInt(this.serviceMoney)
          dest.writeString(this.updateAt)
     }
}
