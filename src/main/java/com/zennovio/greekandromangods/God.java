/*
 * Holds one god's Greek name, Roman name, short description and long description, readable only
 * through getters; it is Serializable so instances can go through Java serialization.
 */
package com.zennovio.greekandromangods;

import java.io.Serializable;

public class God implements Serializable {

    private String greekName;
    private String romanName;

    private String longDescription;
    private String description;


    /**
     * Argument order is short description before long description, matching how every caller reads
     * the two description arrays.
     */
    public God(String greekName, String romanName, String description, String longDescription) {
        this.greekName = greekName;
        this.romanName = romanName;
        this.longDescription = longDescription;
        this.description = description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getGreekName() {
        return greekName;
    }

    public String getRomanName() {
        return romanName;
    }

    public String getDescription() {
        return description;
    }

}
