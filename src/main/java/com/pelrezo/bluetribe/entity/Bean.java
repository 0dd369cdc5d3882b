/*
 * A single-label item: name is set once by the constructor and only read afterwards.
 */
package com.pelrezo.bluetribe.entity;

/**
 * One choice of a bottom pop-up list (DialogUtils.showPopDialog).
 */
public class Bean {
    private String name;

    public Bean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
