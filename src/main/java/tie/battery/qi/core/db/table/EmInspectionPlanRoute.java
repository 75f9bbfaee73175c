/*
 * Room maps each field to a column of the same name, reading and writing it through the getter and
 * setter pair, so every private field needs both. Primitive int fields become NOT NULL columns
 * that default to 0, while String fields may hold null. planId is the only non-null column and the
 * primary key, so inserting a second row with the same planId conflicts unless the DAO picks a
 * replace strategy.
 */
package tie.battery.qi.core.db.table;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * One inspection plan route, kept in PrivateDb (table EmInspectionPlanRoute, key planId).
 */
@Entity
public class EmInspectionPlanRoute {
    /**
     * Primary key, so Room requires it to be non-null. A row must get its planId before insert,
     * because no value is generated for it.
     */
    @PrimaryKey
    @NonNull
    private String planId;
    /**
     * Several fields come in id and name pairs: set, department, org, shifts, line group, belonged
     * group, post, examine. Nothing here keeps a name in step with its id.
     */
    private String setId;
    private String setName;
    /**
     * inspectionStatus is a String column, separate from the int status column below; the two are
     * set independently.
     */
    private String inspectionStatus;
    private String departmentId;
    private String departmentName;
    private String orgId;
    private String orgName;
    /**
     * The shifts group has an id, a value and a name, all stored as text.
     */
    private String shiftsId;
    private String shiftsValue;
    private String shiftsName;
    private String lineGroupId;
    private String lineGroupName;
    private String belongedGroupId;
    private String belongedGroupName;
    private String postId;
    private String postName;
    /**
     * The dates are Strings, so SQL ordering or comparison follows text order. That matches time
     * order only for fixed-width formats: "2024-01-05" sorts before "2024-01-10", but "5/1" sorts
     * after "10/1".
     */
    private String planBeginDate;
    private String planEndDate;
    private String examineId;
    private String examineName;
    /**
     * examineString, examineRes and examineView are free text columns with no format checked here.
     */
    private String examineString;
    private String examineRes;
    private String examineView;
    private String remark;
    /**
     * sorting is an int defaulting to 0, so rows never given a value all tie at 0 in any ORDER BY
     * sorting.
     */
    private int sorting;
    /**
     * status is an int column; this class gives its values no meaning.
     */
    private int status;
    private String createBy;
    /**
     * createAt and updateAt are Strings here, unlike the long timestamps in User.
     */
    private String createAt;
    private String updateBy;
    private String updateAt;
    /**
     * This version column has no link to the schema version declared for the database; it is an
     * ordinary int defaulting to 0.
     */
    private int version;
    private String updateByName;
    private String createByName;
    /**
     * toolType defaults to 0 when never set.
     */
    private int toolType;

    @NonNull
    public String getPlanId() {
        return planId;
    }

    /**
     * Changing the planId of a loaded row and saving it targets a different key, so the old row is
     * not updated under that key.
     */
    public void setPlanId(@NonNull String planId) {
        this.planId = planId;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getShiftsId() {
        return shiftsId;
    }

    public void setShiftsId(String shiftsId) {
        this.shiftsId = shiftsId;
    }

    public String getShiftsValue() {
        return shiftsValue;
    }

    public void setShiftsValue(String shiftsValue) {
        this.shiftsValue = shiftsValue;
    }

    public String getShiftsName() {
        return shiftsName;
    }

    public void setShiftsName(String shiftsName) {
        this.shiftsName = shiftsName;
    }

    public String getLineGroupId() {
        return lineGroupId;
    }

    public void setLineGroupId(String lineGroupId) {
        this.lineGroupId = lineGroupId;
    }

    public String getLineGroupName() {
        return lineGroupName;
    }

    public void setLineGroupName(String lineGroupName) {
        this.lineGroupName = lineGroupName;
    }

    public String getBelongedGroupId() {
        return belongedGroupId;
    }

    public void setBelongedGroupId(String belongedGroupId) {
        this.belongedGroupId = belongedGroupId;
    }

    public String getBelongedGroupName() {
        return belongedGroupName;
    }

    public void setBelongedGroupName(String belongedGroupName) {
        this.belongedGroupName = belongedGroupName;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPlanBeginDate() {
        return planBeginDate;
    }

    public void setPlanBeginDate(String planBeginDate) {
        this.planBeginDate = planBeginDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getExamineId() {
        return examineId;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }

    public String getExamineName() {
        return examineName;
    }

    public void setExamineName(String examineName) {
        this.examineName = examineName;
    }

    public String getExamineString() {
        return examineString;
    }

    public void setExamineString(String examineString) {
        this.examineString = examineString;
    }

    public String getExamineRes() {
        return examineRes;
    }

    public void setExamineRes(String examineRes) {
        this.examineRes = examineRes;
    }

    public String getExamineView() {
        return examineView;
    }

    public void setExamineView(String examineView) {
        this.examineView = examineView;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUpdateByName() {
        return updateByName;
    }

    public void setUpdateByName(String updateByName) {
        this.updateByName = updateByName;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }
}
