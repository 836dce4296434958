/*
 * Plain Firebase data holder for a club's name and number, read back through two getters that
 * return the raw fields.
 */
package com.cylavan.svwtt.data;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Club {
    public String Nr;
    public String Name;

    public Club() {
    }

    public Club(String Name, String Nr) {
        this.Name = Name;
        this.Nr = Nr;
    }

    public String getVereinName() {
        return Name;
    }

    public String getVereinNr() {
        return Nr;
    }
}
