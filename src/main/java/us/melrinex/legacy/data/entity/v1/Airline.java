/*
 * Holds one airline row with an id, name, code and active flag, read through getters, with getId
 * serving Identifier. Values are set only by the four-argument constructor, and the no-argument
 * one leaves every field null.
 */
package us.melrinex.legacy.data.entity.v1;

import us.melrinex.legacy.data.entity.Identifier;

public class Airline implements Identifier {
    private Long id;

    private String name;

    private String code;

    /**
     * Boxed, so callers must handle null as well as true and false.
     */
    private Boolean active;

    public Airline() {
        super();
    }

    public Airline(Long id, String name, String code, Boolean active) {
        super();
        this.id = id;
        this.name = name;
        this.code = code;
        this.active = active;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public Boolean getActive() {
        return this.active;
    }

}
