/*
 * Catalog of the screen actions the app offers, each bundling a group (text, image or other), a
 * display name, an icon drawable resource id and a one-line remark. Entries are declared group by
 * group: seven text actions, then five image actions, then three others. Any list built from
 * values() shows them in that same order.
 */
package com.syvolin.xycutsearch.SearchTool.Enum;

import com.syvolin.xycutsearch.R;

public enum ActionEnum {
    OCR(GroupEnum.text,"提取文字", R.drawable.s_ocr,"提取图片内容"),
    Language(GroupEnum.text,"翻译文字", R.drawable.s_lan,"翻译手机屏幕文字"),
    Baidu(GroupEnum.text,"百度搜索", R.drawable.s_bd,"通过百度搜索屏幕文字内容"),
    JingDong(GroupEnum.text,"京东搜索", R.drawable.s_jd,"京东搜索目标文字相关信息"),
    Taobao(GroupEnum.text,"淘宝搜索", R.drawable.s_tb,"淘宝搜索目标文字相关信息"),
    DouBan(GroupEnum.text,"豆瓣搜索", R.drawable.s_db,"豆瓣搜索目标文字相关信息"),
    ZhiHu(GroupEnum.text,"知乎搜索", R.drawable.s_zh,"知乎搜索目标文字相关信息"),

    /**
     * The image-search entries reuse the drawables of the matching text-search entries (s_jd,
     * s_tb), so the icon alone does not tell the two kinds apart.
     */
    JingDonBuy(GroupEnum.img,"商品搜索(京东)", R.drawable.s_jd,"对屏幕截图，然后发送到京东拍照购"),
    TaoBaoBuy(GroupEnum.img,"商品搜索(淘宝)", R.drawable.s_tb,"对屏幕截图，然后发送到淘宝拍立淘"),
    WxCut(GroupEnum.img,"微信收藏",R.drawable.s_love,"可将截图内容直接添加到微信收藏"),
    WxSend(GroupEnum.img,"发给微信好友",R.drawable.s_wx,"可以截图，然后发送给微信好友"),
    Zxing(GroupEnum.img,"二维码识别",R.drawable.s_zxing,"提取二维码内容，并自从自动调整"),

    ShortCut(GroupEnum.other,"编辑图片",R.drawable.s_edit,"截图屏幕区域，并支持分享"),
    Matool(GroupEnum.other,"智能打码",R.drawable.s_ma,"对屏幕进行全屏截图打码"),
    ShortCutFull(GroupEnum.other,"保存到相册",R.drawable.s_save,"对屏幕进行全屏截图，并支持分享");


    /**
     * The fields are not final, and every instance is a single shared enum constant.
     */
    private GroupEnum groupEnum;
    private String actionName;
    private int actionImg;
    private String actionRemark;

    private ActionEnum(GroupEnum groupEnum,String actionName,int actionImg,String actionRemark){
        this.groupEnum = groupEnum;
        this.actionName = actionName;
        this.actionImg = actionImg;
        this.actionRemark = actionRemark;
    }


    public GroupEnum getGroupEnum() {
        return groupEnum;
    }

    /**
     * A setter changes the constant itself, so the new value is seen by every user of that action
     * for the rest of the process.
     */
    public void setGroupEnum(GroupEnum groupEnum) {
        this.groupEnum = groupEnum;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getActionImg() {
        return actionImg;
    }

    public void setActionImg(int actionImg) {
        this.actionImg = actionImg;
    }

    public String getActionRemark() {
        return actionRemark;
    }

    public void setActionRemark(String actionRemark) {
        this.actionRemark = actionRemark;
    }
}
