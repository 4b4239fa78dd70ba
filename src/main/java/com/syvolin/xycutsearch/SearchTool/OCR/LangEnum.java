/*
 * Languages offered for translation, each pairing a display name with the code that is passed to
 * the translation call. Declaration order is the order shown in the language pickers.
 */
package com.syvolin.xycutsearch.SearchTool.OCR;

public enum LangEnum {
    zh("简体中文","zh"),en("英文","en"),kor("韩语","kor"),jp("日语","jp"),fra("法语","fra"),ru("俄语","ru"),de("德语","de"),th("泰语","th"),cht("繁体中文","cht");

    private String name;
    private String value;
    private LangEnum(String name,String value){
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * Changing the name or value alters the shared constant for the whole process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
