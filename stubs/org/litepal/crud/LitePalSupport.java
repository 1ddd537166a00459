// Replacement for LitePal's LitePalSupport (org.litepal.guolindev:core): a bean stored as a row of the table named
// after its class.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.Arrays;

public class LitePalSupport {

    /**
     * Inserts this bean as a new row.
     */
    public boolean save() {
        return LitePal.db(getClass()).insert(LitePal.table(getClass()), null, LitePal.values(this, false)) > 0;
    }

    /**
     * Updates the rows the conditions match (fields that hold a Java default are left as stored), or inserts this
     * bean when none match. The conditions are a where clause with ? followed by its values.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return LitePal.db(getClass()).update(LitePal.table(getClass()), LitePal.values(this, true), conditions[0], args) > 0
                || save();
    }
}
