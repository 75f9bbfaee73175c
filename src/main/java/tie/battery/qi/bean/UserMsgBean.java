/*
 * Holds one user's summary as plain nested data: a member profile, order counts, deposit amounts,
 * coupon counts, message counts and change-card info, each kept in its own static nested class.
 * Every getter returns its field as stored and every setter overwrites it, with no validation,
 * copying or derived values. The sections are independent, and nothing ties one section's values
 * to another's. Until a setter runs, object fields read as null, numbers as zero and booleans as
 * false, so callers must handle a missing section such as getMember() returning null.
 */
package tie.battery.qi.bean;

public class UserMsgBean {

    private MemberBean member;
    private OrderDataBean orderData;
    private DepositDataBean depositData;
    private CouponDataBean couponData;
    private MsgDataBean msgData;

    /**
     * Setting this before the field's declaration further down is legal Java, because field order
     * inside a class does not limit where methods may use a field.
     */
    public void setChangeCardInfo(ChangeCardInfo changeCardInfo) {
        this.changeCardInfo = changeCardInfo;
    }

    private ChangeCardInfo changeCardInfo;



    public ChangeCardInfo getChangeCardInfo() {
        return changeCardInfo;
    }


    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public CouponDataBean getCouponData() {
        return couponData;
    }

    public void setCouponData(CouponDataBean couponData) {
        this.couponData = couponData;
    }

    public MsgDataBean getMsgData() {
        return msgData;
    }

    public void setMsgData(MsgDataBean msgData) {
        this.msgData = msgData;
    }

    public OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
    }

    public DepositDataBean getDepositData() {
        return depositData;
    }

    public void setDepositData(DepositDataBean depositData) {
        this.depositData = depositData;
    }


    /**
     * Keeps four monetary amounts as double, so values such as 12.5 survive, though doubles cannot
     * represent every decimal fraction exactly. The two locomotive properties each have an int and
     * a double setter, while the two battery properties have only double setters.
     */
    public static class DepositDataBean {

        private double batteryDeposit;
        private  double batteryRefundDeposit;
        private double locomotiveDeposit;
        private  double locomotiveRefundDeposit;

        /**
         * When the argument is typed int, Java prefers this exact-match overload over the double
         * one, and the value widens on store. For example, setLocomotiveRefundDeposit(5) stores
         * 5.0, the same result the double overload gives for 5.0.
         */
        public void setLocomotiveRefundDeposit(int locomotiveRefundDeposit) {
            this.locomotiveRefundDeposit = locomotiveRefundDeposit;
        }

        public double getBatteryRefundDeposit() {
            return batteryRefundDeposit;
        }

        public void setBatteryRefundDeposit(double batteryRefundDeposit) {
            this.batteryRefundDeposit = batteryRefundDeposit;
        }

        public double getBatteryDeposit() {
            return batteryDeposit;
        }

        public void setBatteryDeposit(double batteryDeposit) {
            this.batteryDeposit = batteryDeposit;
        }


        /**
         * This is the int overload of the locomotive deposit setter, and it ends in the same field
         * as the double version. For example, setLocomotiveDeposit(300) and
         * setLocomotiveDeposit(300.0) both leave getLocomotiveDeposit() returning 300.0.
         */
        public void setLocomotiveDeposit(int locomotiveDeposit) {
            this.locomotiveDeposit = locomotiveDeposit;
        }
        public double getLocomotiveRefundDeposit() {
            return locomotiveRefundDeposit;
        }

        /**
         * An int-typed argument never reaches this overload, because the int version above matches
         * exactly. Only double or float arguments, or a long, which can widen to float or double
         * but not to int, land here.
         */
        public void setLocomotiveRefundDeposit(double locomotiveRefundDeposit) {
            this.locomotiveRefundDeposit = locomotiveRefundDeposit;
        }
        public double getLocomotiveDeposit() {
            return locomotiveDeposit;
        }

        public void setLocomotiveDeposit(double locomotiveDeposit) {
            this.locomotiveDeposit = locomotiveDeposit;
        }
    }

    /**
     * Holds two independent int counters that start at 0. Nothing here checks them for negative
     * values or keeps any relationship between the two.
     */
    public static class OrderDataBean {

        private int payingCount;
        private int paidCount;

        public int getPayingCount() {
            return payingCount;
        }

        public void setPayingCount(int payingCount) {
            this.payingCount = payingCount;
        }

        public int getPaidCount() {
            return paidCount;
        }

        public void setPaidCount(int paidCount) {
            this.paidCount = paidCount;
        }
    }

    /**
     * Nothing enforces unreadCount <= allCount, so a setter can store any pair of values,
     * including an unread count larger than the total.
     */
    public static class MsgDataBean {

        private int unreadCount;
        private int allCount;

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }
    }

    /**
     * As with the message counts, usableCount is not checked against allCount. Both counters start
     * at 0 and accept any int value.
     */
    public static class CouponDataBean {

        private int usableCount;
        private int allCount;

        public int getUsableCount() {
            return usableCount;
        }

        public void setUsableCount(int usableCount) {
            this.usableCount = usableCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }
    }

    /**
     * Keeps timestamps such as createAt, authAt and agreementAt as raw strings with no parsing or
     * format check. Any date handling therefore falls to the code that reads them.
     */
    public static class MemberBean {

        private String unionid;
        private String phoneNum;
        private String nickname;
        private String createAt;
        private String customStore;
        private String authingAt;
        private String miniOpenid;
        private String realName;
        private String agreementAt;
        private String authAt;
        private boolean isSetPwd;
        private String idCardPic;
        private String headPic;
        private String idCardBackPic;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getCustomStore() {
            return customStore;
        }

        public void setCustomStore(String customStore) {
            this.customStore = customStore;
        }

        public String getAuthingAt() {
            return authingAt;
        }

        public void setAuthingAt(String authingAt) {
            this.authingAt = authingAt;
        }

        public String getMiniOpenid() {
            return miniOpenid;
        }

        public void setMiniOpenid(String miniOpenid) {
            this.miniOpenid = miniOpenid;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAgreementAt() {
            return agreementAt;
        }

        public void setAgreementAt(String agreementAt) {
            this.agreementAt = agreementAt;
        }

        public String getAuthAt() {
            return authAt;
        }

        public void setAuthAt(String authAt) {
            this.authAt = authAt;
        }

        /**
         * The doubled "Is" follows the JavaBeans rule for a boolean getter, where the prefix "is"
         * is added to the property name. Here that name, isSetPwd, already begins with "is", which
         * gives isIsSetPwd.
         */
        public boolean isIsSetPwd() {
            return isSetPwd;
        }

        public void setIsSetPwd(boolean isSetPwd) {
            this.isSetPwd = isSetPwd;
        }

        public String getIdCardPic() {
            return idCardPic;
        }

        public void setIdCardPic(String idCardPic) {
            this.idCardPic = idCardPic;
        }

        /**
         * The auth state is an int rather than a boolean, so it can hold more than two values. It
         * reads 0 until it is set.
         */
        public int getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public String getAppOpenid() {
            return appOpenid;
        }

        public void setAppOpenid(String appOpenid) {
            this.appOpenid = appOpenid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdCardBackPic() {
            return idCardBackPic;
        }

        public void setIdCardBackPic(String idCardBackPic) {
            this.idCardBackPic = idCardBackPic;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getPersonPic() {
            return personPic;
        }

        public void setPersonPic(String personPic) {
            this.personPic = personPic;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /**
         * This boolean flag and the agreementAt string are stored separately. Setting one does not
         * change the other, so the two can disagree.
         */
        public boolean isAgreement() {
            return agreement;
        }

        public void setAgreement(boolean agreement) {
            this.agreement = agreement;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        /**
         * These fields are declared below the accessors that use them, which Java allows. Like the
         * fields above, they start at 0, false or null.
         */
        private int isAuth;
        private String appOpenid;
        private int status;
        private int id;

        private String idCard;
        private int channel;
        private String personPic;
        private String inviteCode;

        private boolean agreement;
    }
    /**
     * Its fields have package-private access, so code in the same package can read or write them
     * directly without going through the setters. The expiredTime value is kept as an unparsed
     * string.
     */
    public static class ChangeCardInfo {
      int enableCount;
      String expiredTime;

        public int getEnableCount() {
            return enableCount;
        }

        public void setEnableCount(int enableCount) {
            this.enableCount = enableCount;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }
    }
}
