/*
 * Turns an XML resource into a two-level map. The first attribute of each index element keys an
 * inner map, and in that map the first attribute of each node child maps to the node's text.
 * Parsing is a single pass over pull-parser events, with mapNode holding the index that is
 * currently open.
 */
package com.dalvivel.high.util;

import android.content.res.XmlResourceParser;

import androidx.collection.ArrayMap;

import org.xmlpull.v1.XmlPullParser;

public class XmlUtil {
    public static ArrayMap<String, ArrayMap<String, String>> parseNodes(XmlResourceParser parser) throws Exception {
        if (parser == null) {
            return null;
        }
        ArrayMap<String, ArrayMap<String, String>> map = null;
        ArrayMap<String, String> mapNode = null;
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // The outer map is created only when START_DOCUMENT is seen, so a parser that
                    // has already moved past it yields null.
                    map = new ArrayMap<>();
                    break;
                case XmlPullParser.START_TAG:
                    if ("index".equals(parser.getName())) {
                        String index = parser.getAttributeValue(0);
                        mapNode = new ArrayMap<>();
                        if (map != null) {
                            // A repeated index value replaces the earlier inner map.
                            map.put(index, mapNode);
                        }
                    } else if ("node".equals(parser.getName())) {
                        String key = parser.getAttributeValue(0);
                        // nextText leaves the parser on the node's END_TAG, so the next() call
                        // below moves past it. A later duplicate key overwrites the earlier value.
                        String value = parser.nextText();

                        if (mapNode != null) {
                            mapNode.put(key, value);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if ("index".equals(parser.getName())) {
                        // Clearing mapNode here drops any node that appears outside an index.
                        mapNode = null;
                    }
                    break;
                default:
                    break;
            }
            eventType = parser.next();
        }
        return map;
    }

}
