/*
 * Room maps each field to a same-named column through its getter and setter pair. The long and int
 * fields become NOT NULL columns defaulting to 0, and booleans are stored as 0 or 1. The table is
 * keyed by username and also has a unique index on id. An insert whose username or id matches an
 * existing row therefore conflicts unless the DAO picks a replace strategy.
 */
package tie.battery.qi.core.db.table;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The signed-in account as the old back end describes it, kept in BaseDb (table User, key username).
 */
@Entity(indices = {@Index(value = {"id"}, unique = true)})
public class User {
    // Primary key, so it must be non-null and set before insert. Two accounts cannot share a
    // username in this table.
    @PrimaryKey
    @NonNull
    private String username;
    private String password;
    // Carries the unique index declared on the entity, so two rows with the same non-null id are
    // rejected. SQLite lets several rows hold NULL in a unique column, so rows without an id do
    // not clash.
    private String id;
    // tenantId is an int, so a missing value reads as 0 rather than null.
    private int tenantId;
    private String personnelId;
    private String personnelName;
    private String nickname;
    private String avatar;
    private String mobile;
    private String email;
    // The time fields are longs with no unit fixed in this class; a value never set reads as 0.
    private long pwdExpireAt;
    // enabled, locked and deleted are stored as 0 or 1 and start false on a new object.
    private boolean enabled;
    private boolean locked;
    private boolean deleted;
    private String channel;
    private String channelType;
    private String source;
    private String sourceType;
    private String tag;
    // version is a String here, unlike the int version column of EmInspectionPlanRoute.
    private String version;
    private String extra;
    private String updatedBy;
    // lastLoginAt, createdAt and updatedAt are kept only as stored. Nothing in this class updates
    // them on save.
    private long lastLoginAt;
    private long createdAt;
    private long updatedAt;
    private String affiliationType;
    private String affiliationId;
    private String remark;
    private String creator;

    @NonNull
    public String getUsername() {
        return username;
    }

    // Changing the username of a loaded row and saving it targets a different key, so the row
    // under the old username is left unchanged.
    public void setUsername(@NonNull String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getPwdExpireAt() {
        return pwdExpireAt;
    }

    public void setPwdExpireAt(long pwdExpireAt) {
        this.pwdExpireAt = pwdExpireAt;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public long getLastLoginAt() {
        return lastLoginAt;
    }

    public void setLastLoginAt(long lastLoginAt) {
        this.lastLoginAt = lastLoginAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAffiliationType() {
        return affiliationType;
    }

    public void setAffiliationType(String affiliationType) {
        this.affiliationType = affiliationType;
    }

    public String getAffiliationId() {
        return affiliationId;
    }

    public void setAffiliationId(String affiliationId) {
        this.affiliationId = affiliationId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
