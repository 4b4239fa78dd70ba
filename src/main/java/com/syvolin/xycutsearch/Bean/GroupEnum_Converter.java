/*
 * Lets greenDAO store a GroupEnum in a String column by writing it to JSON with Gson and parsing
 * it back. A null value in either direction gives null. Any exception while converting is also
 * caught and returns null, so an unreadable stored value loads as a null group.
 */
package com.syvolin.xycutsearch.Bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvolin.xycutsearch.SearchTool.Enum.GroupEnum;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GroupEnum_Converter  implements PropertyConverter<GroupEnum,String> {
    @Override
    public GroupEnum convertToEntityProperty(String databaseValue) {
        if (databaseValue==null){
            return null;
        }

        try {
            // The anonymous subclass captures GroupEnum as the target type for fromJson.
            TypeToken<GroupEnum> token = new TypeToken<GroupEnum>() {
            };
            Gson gson = new Gson();
            return gson.fromJson(databaseValue, token.getType());
        } catch (Exception e) {
            return null;

        }
    }

    @Override
    public String convertToDatabaseValue(GroupEnum groupEnum) {
        if (groupEnum==null){
            return null;
        }
        try {
            Gson gson = new Gson();
            // This JSON is what convertToEntityProperty parses, so changing the format breaks rows
            // already stored.
            return gson.toJson(groupEnum);
        } catch (Exception e) {
            return null;
        }


    }
}
