/*
 * Adds a type number and a name to the inherited HTTP status constants, with plain accessors.
 */
package com.calvera.yitai.base;

public class BaseModel extends HttpStatus {

    protected int type;
    protected String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
