package com.syvolin.xycutsearch.SearchTool.Enum;

/**
 * The groups the actions are shown in, one grid each.
 */
public enum GroupEnum {
    text, img, other
}
