package com.evnomex.gameserverstatusapp;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders player rows by their "Score" value, highest first. The value is the text after "Score:"
 * in the player's string form, so it has a leading space and may be negative.
 */
public class MapComparator implements Comparator<HashMap<String, String>> {

    @Override
    public int compare(HashMap<String, String> first, HashMap<String, String> second) {
        return Integer.compare(score(second), score(first));
    }

    private int score(HashMap<String, String> row) {
        return Integer.parseInt(row.get("Score").trim());
    }
}
