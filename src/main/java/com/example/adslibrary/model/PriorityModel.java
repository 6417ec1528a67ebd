package com.example.adslibrary.model;

/**
 * One network in a priority list, e.g. ("1", "Full"). The priority stays a String: callers sort
 * with compareTo, so "10" comes before "2".
 */
public class PriorityModel {
    private final String priority;
    private final String name;

    public PriorityModel(String priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    public String getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }
}
