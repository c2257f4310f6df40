package com.baidu.mobads.container.rewardvideo;

import com.baidu.mobads.container.util.ViewUtils;
import com.component.template.layout.TemplateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds layouts that stay hidden until the page proceeds, by level.
 */
public class LayoutManager {

    private final Map<Integer, List<TemplateLayout>> levels = new TreeMap<>();

    public void register(TemplateLayout layout, int level) {
        levels.computeIfAbsent(level, key -> new ArrayList<>()).add(layout);
    }

    /** Shows the registered layouts, lowest level first. */
    public void showAll() {
        for (List<TemplateLayout> layouts : levels.values()) {
            for (TemplateLayout layout : layouts) {
                ViewUtils.show(layout);
            }
        }
    }
}
