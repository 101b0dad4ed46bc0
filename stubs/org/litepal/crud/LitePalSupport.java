// Stands in for LitePal (org.litepal), which no registry serves: the base class of the app's models.
package org.litepal.crud;

/**
 * A model's own declared non-static, non-transient fields of type String, int, long, boolean,
 * double or float are the columns of its table (named after the class); other fields, such as
 * lists, are not stored.
 */
public abstract class LitePalSupport {

    /**
     * Inserts this model as a new row.
     *
     * @return true when the row was inserted
     */
    public boolean save() {
        // save() always inserts a new row here, whereas LitePal updates an object it has already
        // saved.
        return ModelMapper.insert(this);
    }

    /**
     * Writes every column of this model into the rows matching the conditions (all rows when
     * none are given).
     *
     * @return the number of rows updated
     */
    public int updateAll(String... conditions) {
        return ModelMapper.update(this, conditions);
    }
}
