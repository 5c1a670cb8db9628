/*
 * Models a group record together with its members and its reward entries, and makes the whole tree
 * Parcelable so Android can pass it between components. writeToParcel writes the scalar fields in
 * a fixed sequence and then the two lists, each element flattened by its own class's
 * writeToParcel; the protected Parcel constructor reads that sequence back and rebuilds the lists
 * through the nested classes' CREATOR fields. The nested static classes UserVoListBean and
 * RewardVoListBean each keep the same write-then-read contract over their own fields. No method
 * checks or relates values, such as minAmount against maxAmount.
 */
package com.obmelia.supervise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The int fields default to 0 and are parceled with writeInt, so a 0 cannot be told apart from a
 * value that was never set; String fields keep null through writeString.
 */
public class GroupVoBean implements Parcelable {

    private String createBy;   //创建人（群主uid）
    private String createTime;  //创建时间
    private String lastUpdateBy;
    private String lastUpdateTime;
    private String currentUser;
    private int groupId; //群编号
    private int userId;  //群主id
    private String account;  //群主账号
    private String groupName;    //群名称
    private String placard;  //群公告
    private String fabaoScale; //发包比例
    private String tuijianScale; //推荐比例
    private String contact;  //联系方式
    private String gameType; //游戏类型
    /**
     * Kept as text rather than boolean; nothing here parses it, so callers must compare it as a
     * string.
     */
    private String isChat;   //是否可以聊天（true可以）
    private String status;
    private int minAmount;   //最小金额
    private int maxAmount;   //最大金额
    private int hongbaoCount;    //红包个数
    private String multiple;
    private int maxPeople;   //最多人数
    private String mark;
    private String valide;
    /**
     * count is a String, while hongbaoCount and maxPeople are ints, so they go through writeString
     * and writeInt respectively.
     */
    private String count;
    private int isTop;

    /**
     * Each element must be a RewardVoListBean, because the reader rebuilds them with that class's
     * CREATOR.
     */
    private List<RewardVoListBean> rewardVoList;
    /**
     * Member order is kept across parceling, since elements are written and read in list order.
     */
    private List<UserVoListBean> userVoList; //群成员

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUpdateBy() {
        return lastUpdateBy;
    }

    public void setLastUpdateBy(String lastUpdateBy) {
        this.lastUpdateBy = lastUpdateBy;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPlacard() {
        return placard;
    }

    public void setPlacard(String placard) {
        this.placard = placard;
    }

    public String getFabaoScale() {
        return fabaoScale;
    }

    public void setFabaoScale(String fabaoScale) {
        this.fabaoScale = fabaoScale;
    }

    public String getTuijianScale() {
        return tuijianScale;
    }

    public void setTuijianScale(String tuijianScale) {
        this.tuijianScale = tuijianScale;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getIsChat() {
        return isChat;
    }

    public void setIsChat(String isChat) {
        this.isChat = isChat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public int getHongbaoCount() {
        return hongbaoCount;
    }

    public void setHongbaoCount(int hongbaoCount) {
        this.hongbaoCount = hongbaoCount;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public int getMaxPeople() {
        return maxPeople;
    }

    public void setMaxPeople(int maxPeople) {
        this.maxPeople = maxPeople;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * Static accessor that returns the same CREATOR instance used for unparceling; it creates
     * nothing new.
     */
    public static Creator<GroupVoBean> getCREATOR() {
        return CREATOR;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getValide() {
        return valide;
    }

    public void setValide(String valide) {
        this.valide = valide;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<RewardVoListBean> getRewardVoList() {
        return rewardVoList;
    }

    public void setRewardVoList(List<RewardVoListBean> rewardVoList) {
        this.rewardVoList = rewardVoList;
    }

    public List<UserVoListBean> getUserVoList() {
        return userVoList;
    }

    public void setUserVoList(List<UserVoListBean> userVoList) {
        this.userVoList = userVoList;
    }

    /**
     * No-argument constructor: all Strings and lists start null and all ints start at 0.
     */
    public GroupVoBean() {
    }

    /**
     * Returns 0 because nothing here, nested elements included, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 27 entries: the 25 scalar fields in declaration order, then the two typed lists. The
     * Parcel constructor must read the same entries in the same order with matching types; an int
     * read back with readString, or one dropped line, misaligns every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.lastUpdateBy);
        dest.writeString(this.lastUpdateTime);
        dest.writeString(this.currentUser);
        dest.writeInt(this.groupId);
        dest.writeInt(this.userId);
        dest.writeString(this.account);
        dest.writeString(this.groupName);
        dest.writeString(this.placard);
        dest.writeString(this.fabaoScale);
        dest.writeString(this.tuijianScale);
        dest.writeString(this.contact);
        dest.writeString(this.gameType);
        dest.writeString(this.isChat);
        dest.writeString(this.status);
        dest.writeInt(this.minAmount);
        dest.writeInt(this.maxAmount);
        dest.writeInt(this.hongbaoCount);
        dest.writeString(this.multiple);
        dest.writeInt(this.maxPeople);
        dest.writeString(this.mark);
        dest.writeString(this.valide);
        dest.writeString(this.count);
        dest.writeInt(this.isTop);
        // writeTypedList writes the size, or -1 for a null list, and then each element through its
        // own writeToParcel, so RewardVoListBean controls its part of the layout.
        dest.writeTypedList(this.rewardVoList);
        dest.writeTypedList(this.userVoList);
    }

    /**
     * Reads back what writeToParcel wrote, with CREATOR as the caller; each read mirrors the
     * matching write in type and position.
     */
    protected GroupVoBean(Parcel in) {
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.lastUpdateBy = in.readString();
        this.lastUpdateTime = in.readString();
        this.currentUser = in.readString();
        this.groupId = in.readInt();
        this.userId = in.readInt();
        this.account = in.readString();
        this.groupName = in.readString();
        this.placard = in.readString();
        this.fabaoScale = in.readString();
        this.tuijianScale = in.readString();
        this.contact = in.readString();
        this.gameType = in.readString();
        this.isChat = in.readString();
        this.status = in.readString();
        this.minAmount = in.readInt();
        this.maxAmount = in.readInt();
        this.hongbaoCount = in.readInt();
        this.multiple = in.readString();
        this.maxPeople = in.readInt();
        this.mark = in.readString();
        this.valide = in.readString();
        this.count = in.readString();
        this.isTop = in.readInt();
        // createTypedArrayList needs the element CREATOR to build each item; it returns null where
        // -1 was written for a null list, and an empty ArrayList for size 0.
        this.rewardVoList = in.createTypedArrayList(RewardVoListBean.CREATOR);
        this.userVoList = in.createTypedArrayList(UserVoListBean.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling a GroupVoBean, so it must
     * stay public, static and keep that name.
     */
    public static final Creator<GroupVoBean> CREATOR = new Creator<GroupVoBean>() {
        @Override
        public GroupVoBean createFromParcel(Parcel source) {
            return new GroupVoBean(source);
        }

        @Override
        public GroupVoBean[] newArray(int size) {
            return new GroupVoBean[size];
        }
    };

    /**
     * Holds a member's name and photo string; being static, it can be created without a
     * GroupVoBean and parceled on its own through its CREATOR.
     */
    public static class UserVoListBean implements Parcelable {

        private String name;
        private String photo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes name and then photo; both are Strings, so if the reader swapped them nothing
         * would fail, but the two values would be exchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.photo);
        }

        public UserVoListBean() {
        }

        /**
         * Reads name before photo to match writeToParcel.
         */
        protected UserVoListBean(Parcel in) {
            this.name = in.readString();
            this.photo = in.readString();
        }

        /**
         * GroupVoBean's reader passes this CREATOR to createTypedArrayList to rebuild each member.
         */
        public static final Creator<UserVoListBean> CREATOR = new Creator<UserVoListBean>() {
            @Override
            public UserVoListBean createFromParcel(Parcel source) {
                return new UserVoListBean(source);
            }

            @Override
            public UserVoListBean[] newArray(int size) {
                return new UserVoListBean[size];
            }
        };
    }

    /**
     * Holds one reward entry, with audit fields, two ids, a name and two double amounts; it is
     * parceled as an element of rewardVoList and can also be parceled alone.
     */
    public static class RewardVoListBean implements Parcelable {

        private String createBy;
        private String createTime;
        private String lastUpdateBy;
        private String lastUpdateTime;
        private String currentUser;
        /**
         * Both ids are ints defaulting to 0, so an entry never given an id parcels as 0.
         */
        private int rewardId;   //红包id
        private int groupId;    //所属群id
        private String name;    //红包名称
        /**
         * Binary floating point, so a value like 0.1 is held approximately, though writeDouble and
         * readDouble carry it across unchanged.
         */
        private double amount;  //红包金额
        private double rewardAmount;    //红包赚取的金额

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastUpdateBy() {
            return lastUpdateBy;
        }

        public void setLastUpdateBy(String lastUpdateBy) {
            this.lastUpdateBy = lastUpdateBy;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        public int getRewardId() {
            return rewardId;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(double rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten entries: five Strings, two ints, one String, then two doubles. amount goes
         * before rewardAmount and must be read in that order; swapping either side would silently
         * exchange the two amounts, since both are doubles.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createBy);
            dest.writeString(this.createTime);
            dest.writeString(this.lastUpdateBy);
            dest.writeString(this.lastUpdateTime);
            dest.writeString(this.currentUser);
            dest.writeInt(this.rewardId);
            dest.writeInt(this.groupId);
            dest.writeString(this.name);
            dest.writeDouble(this.amount);
            dest.writeDouble(this.rewardAmount);
        }

        public RewardVoListBean() {
        }

        /**
         * Mirrors writeToParcel entry for entry.
         */
        protected RewardVoListBean(Parcel in) {
            this.createBy = in.readString();
            this.createTime = in.readString();
            this.lastUpdateBy = in.readString();
            this.lastUpdateTime = in.readString();
            this.currentUser = in.readString();
            this.rewardId = in.readInt();
            this.groupId = in.readInt();
            this.name = in.readString();
            this.amount = in.readDouble();
            this.rewardAmount = in.readDouble();
        }

        /**
         * GroupVoBean's reader passes this to createTypedArrayList to rebuild each reward entry.
         */
        public static final Creator<RewardVoListBean> CREATOR = new Creator<RewardVoListBean>() {
            @Override
            public RewardVoListBean createFromParcel(Parcel source) {
                return new RewardVoListBean(source);
            }

            @Override
            public RewardVoListBean[] newArray(int size) {
                return new RewardVoListBean[size];
            }
        };
    }
}
