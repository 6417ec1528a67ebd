package com.example.adslibrary.model;

/**
 * One network in a priority list, e.g. ("1", "Full"). The priority stays a String: callers sort
 * it as a number, so "2" comes before "10".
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
