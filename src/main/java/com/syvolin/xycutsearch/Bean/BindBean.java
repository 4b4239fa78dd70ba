/*
 * An immutable pair read back from the bind_bean table by BindBeanSqlUtil: an action and the group
 * it is shown in, both set once in the constructor.
 */
package com.syvolin.xycutsearch.Bean;

import com.syvolin.xycutsearch.SearchTool.Enum.ActionEnum;
import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;

/**
 * One action bound to a group.
 */
public class BindBean {
    private ActionEnum actionEnum;
    private GroupEnum groupEnum;

    public BindBean(ActionEnum actionEnum, GroupEnum groupEnum) {
        this.actionEnum = actionEnum;
        this.groupEnum = groupEnum;
    }

    public ActionEnum getActionEnum() {
        return actionEnum;
    }

    public GroupEnum getGroupEnum() {
        return groupEnum;
    }
}
