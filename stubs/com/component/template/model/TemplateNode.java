// Stand-in for the template engine, which is not part of this project: a template node, its name
// and its attributes.
package com.component.template.model;

import java.util.HashMap;
import java.util.Map;

public class TemplateNode {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();

    public TemplateNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public TemplateNode put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public String get(String key) {
        return attributes.get(key);
    }

    public String getProcess(String fallback) {
        String process = get("process");
        return process != null ? process : fallback;
    }
}
