/*
 * Carries one set of playback and display settings for a single item: a long id, an int index, and
 * a run of boolean flags and int values, each reachable through a plain getter and setter pair.
 * Fields keep Java defaults (0, false, null) until a setter runs, and no setter validates or
 * clamps its argument. The only accessor with logic is getInsertDrawAdConfigStr, which turns null
 * into an empty string. toString prints every field for logging.
 */
package com.drarorel.bean;

public class ShortDramaBean{
    /**
     * Concatenates every field in declaration order. It reads insertDrawAdConfigStr directly, so
     * an unset value prints as 'null' in quotes. A fresh instance yields ShortDramaBean{id=0,
     * index=0, customAd=false, ... insertDrawAdConfigStr='null', ...}.
     */
    @Override
    public String toString() {
        return "ShortDramaBean{" +
                "id=" + id +
                ", index=" + index +
                ", customAd=" + customAd +
                ", freeSet=" + freeSet +
                ", lockSet=" + lockSet +
                ", infiniteScroll=" + infiniteScroll +
                ", continuesUnlock=" + continuesUnlock +
                ", playDuration=" + playDuration +
                ", insertDrawAd=" + insertDrawAd +
                ", insertDrawAdConfigStr='" + insertDrawAdConfigStr + '\'' +
                ", hideRewardDialog=" + hideRewardDialog +
                ", hideBack=" + hideBack +
                ", hideTopInfo=" + hideTopInfo +
                ", hideBottomInfo=" + hideBottomInfo +
                ", hideMore=" + hideMore +
                ", scriptTipsTopMargin=" + scriptTipsTopMargin +
                ", bottomOffset=" + bottomOffset +
                ", topOffset=" + topOffset +
                ", hideCellularToast=" + hideCellularToast +
                ", hideLikeButton=" + hideLikeButton +
                ", hideFavorButton=" + hideFavorButton +
                ", hideDoubleClick=" + hideDoubleClick +
                '}';
    }

    /**
     * Primitive fields start at 0 or false, so an instance that was never filled in reports id 0
     * and all flags off rather than failing.
     */
    private long id;
    private int index;
    private boolean customAd;
    /**
     * freeSet and lockSet are plain ints with no relation enforced between them; any value,
     * including a negative one, is stored as given.
     */
    private int freeSet;
    private int lockSet;
    private boolean infiniteScroll;
    private boolean continuesUnlock;
    /**
     * Stored as given, with no unit conversion or range check.
     */
    private int playDuration;
    private boolean insertDrawAd;
    /**
     * May be null; only the getter substitutes an empty string.
     */
    private String insertDrawAdConfigStr;
    private boolean hideRewardDialog;
    private boolean hideBack;
    private boolean hideTopInfo;
    private boolean hideBottomInfo;
    private boolean hideMore;
    /**
     * These three int values are stored without bounds checks, so callers own their range and
     * sign.
     */
    private int scriptTipsTopMargin;
    private int bottomOffset;
    private int topOffset;
    private boolean hideCellularToast;
    private boolean hideLikeButton;
    private boolean hideFavorButton;
    private boolean hideDoubleClick;

    public long getId() {
        return id;
    }

    /**
     * Any long is accepted; the default 0 cannot be told apart from an explicitly set 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isCustomAd() {
        return customAd;
    }

    public void setCustomAd(boolean customAd) {
        this.customAd = customAd;
    }

    public int getFreeSet() {
        return freeSet;
    }

    public void setFreeSet(int freeSet) {
        this.freeSet = freeSet;
    }

    public int getLockSet() {
        return lockSet;
    }

    public void setLockSet(int lockSet) {
        this.lockSet = lockSet;
    }

    public boolean isInfiniteScroll() {
        return infiniteScroll;
    }

    public void setInfiniteScroll(boolean infiniteScroll) {
        this.infiniteScroll = infiniteScroll;
    }

    public boolean isContinuesUnlock() {
        return continuesUnlock;
    }

    public void setContinuesUnlock(boolean continuesUnlock) {
        this.continuesUnlock = continuesUnlock;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public boolean isInsertDrawAd() {
        return insertDrawAd;
    }

    public void setInsertDrawAd(boolean insertDrawAd) {
        this.insertDrawAd = insertDrawAd;
    }

    /**
     * Returns an empty string instead of null, so callers can use String methods on the result
     * without a null check. After setInsertDrawAdConfigStr(null) this returns "" while toString
     * still shows null.
     */
    public String getInsertDrawAdConfigStr() {
        return insertDrawAdConfigStr == null ? "" : insertDrawAdConfigStr;
    }

    /**
     * Accepts null; the null-to-empty mapping happens on read, not here.
     */
    public void setInsertDrawAdConfigStr(String insertDrawAdConfigStr) {
        this.insertDrawAdConfigStr = insertDrawAdConfigStr;
    }

    public boolean isHideRewardDialog() {
        return hideRewardDialog;
    }

    public void setHideRewardDialog(boolean hideRewardDialog) {
        this.hideRewardDialog = hideRewardDialog;
    }

    public boolean isHideBack() {
        return hideBack;
    }

    public void setHideBack(boolean hideBack) {
        this.hideBack = hideBack;
    }

    public boolean isHideTopInfo() {
        return hideTopInfo;
    }

    public void setHideTopInfo(boolean hideTopInfo) {
        this.hideTopInfo = hideTopInfo;
    }

    public boolean isHideBottomInfo() {
        return hideBottomInfo;
    }

    public void setHideBottomInfo(boolean hideBottomInfo) {
        this.hideBottomInfo = hideBottomInfo;
    }

    public boolean isHideMore() {
        return hideMore;
    }

    public void setHideMore(boolean hideMore) {
        this.hideMore = hideMore;
    }

    public int getScriptTipsTopMargin() {
        return scriptTipsTopMargin;
    }

    public void setScriptTipsTopMargin(int scriptTipsTopMargin) {
        this.scriptTipsTopMargin = scriptTipsTopMargin;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public boolean isHideCellularToast() {
        return hideCellularToast;
    }

    public void setHideCellularToast(boolean hideCellularToast) {
        this.hideCellularToast = hideCellularToast;
    }

    public boolean isHideLikeButton() {
        return hideLikeButton;
    }

    public void setHideLikeButton(boolean hideLikeButton) {
        this.hideLikeButton = hideLikeButton;
    }

    public boolean isHideFavorButton() {
        return hideFavorButton;
    }

    public void setHideFavorButton(boolean hideFavorButton) {
        this.hideFavorButton = hideFavorButton;
    }

    public boolean isHideDoubleClick() {
        return hideDoubleClick;
    }

    public void setHideDoubleClick(boolean hideDoubleClick) {
        this.hideDoubleClick = hideDoubleClick;
    }
}
