package com.bokecc.common.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for CC's log-upload client (CC's service cannot be had here): keeps its base info and
 * each entry it is handed, merged with the base info, instead of uploading them.
 */
public class CCLogManager {
    private static final CCLogManager INSTANCE = new CCLogManager();
    private final List<HashMap<String, Object>> logs = new ArrayList<>();
    private HashMap<String, Object> baseInfo = new HashMap<>();

    public static CCLogManager getInstance() {
        return INSTANCE;
    }

    public void init(String business, String appKey) {
    }

    public void setBaseInfo(HashMap<String, Object> baseInfo) {
        this.baseInfo = baseInfo;
    }

    public synchronized void log(HashMap<String, Object> entry) {
        HashMap<String, Object> merged = new HashMap<>(baseInfo);
        merged.putAll(entry);
        logs.add(merged);
    }

    /** The entries handed so far. */
    public synchronized List<HashMap<String, Object>> getLogs() {
        return new ArrayList<>(logs);
    }
}
