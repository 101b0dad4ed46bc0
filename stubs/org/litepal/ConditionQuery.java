// Stands in for LitePal (org.litepal), which no registry serves: what LitePal.where(...) returns.
package org.litepal;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelMapper;

import java.util.List;

public final class ConditionQuery {

    private final String[] conditions;

    ConditionQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The rows of the model's table that match the conditions, in insertion order.
     */
    public <T extends LitePalSupport> List<T> find(Class<T> modelClass) {
        return ModelMapper.find(modelClass, conditions);
    }
}
