/*
 * Holds three text values, gridNum, opNo and battery, each stored and returned unchanged with no
 * parsing.
 */
package tie.battery.qi.bean;

public class ScanCabinetBean {


    /**
     * gridNum : 5 仓位号
     * opNo : 用户编号
     * battery : 电池二维码
     */

    private String gridNum;
    private String opNo;
    private String battery;

    /**
     * gridNum stays a String, so a slot such as 5 arrives as the text "5" and must be parsed
     * before numeric use.
     */
    public String getGridNum() {
        return gridNum;
    }

    public void setGridNum(String gridNum) {
        this.gridNum = gridNum;
    }

    public String getOpNo() {
        return opNo;
    }

    public void setOpNo(String opNo) {
        this.opNo = opNo;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }
}
